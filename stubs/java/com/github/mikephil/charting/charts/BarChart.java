// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Draws each entry as a bar from 0 to its value, with its value text above when asked. */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDataChanged() {
        super.onDataChanged();
        if (mData != null) {
            float half = mData.getBarWidth() / 2f;
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        mDataPaint.setStyle(Paint.Style.FILL);
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                mDataPaint.setColor(set.getColor(i));
                float top = yToPixel(e.getY());
                canvas.drawRect(xToPixel(e.getX() - half), top, xToPixel(e.getX() + half), yToPixel(0f), mDataPaint);
                if (set.isDrawValuesEnabled()) {
                    mLabelPaint.setColor(set.getValueTextColor(i));
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler)
                            : String.valueOf(e.getY());
                    canvas.drawText(text, xToPixel(e.getX() - half), top, mLabelPaint);
                }
            }
        }
    }
}
