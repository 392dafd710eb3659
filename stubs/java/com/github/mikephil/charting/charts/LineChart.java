// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each data set as straight segments from entry to entry. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        mDataPaint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            mDataPaint.setColor(set.getColor());
            mDataPaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            Entry previous = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (previous != null) {
                    canvas.drawLine(xToPixel(previous.getX()), yToPixel(previous.getY()),
                            xToPixel(e.getX()), yToPixel(e.getY()), mDataPaint);
                }
                previous = e;
            }
        }
    }
}
