// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** A chart with x and y axes: maps values to the drawing area and draws axes, grid and labels. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    /**
     * Maps x values over the x axis range and y values over the left axis range into the content
     * rectangle set in onDraw, then draws grid, labels, the subclass's values and the marker.
     */
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground = false;
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoom = false;
    protected boolean mDoubleTapToZoom = true;
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mContent = new RectF();

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    /**
     * The flag is only stored and nothing draws a grid background here, whereas MPAndroidChart
     * fills the grid area when it is true.
     */
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    /**
     * These four gesture flags are only stored and no touch handling reads them, whereas
     * MPAndroidChart turns dragging, scaling, pinch zoom and double-tap zoom on or off with them.
     */
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoom = enabled; }

    @Override
    protected void onDataChanged() {
        if (mData == null) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
    }

    protected float xToPixel(float x) {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return mContent.left + (x - mXAxis.getAxisMinimum()) / range * mContent.width();
    }

    protected float yToPixel(float y) {
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        return mContent.bottom - (y - mAxisLeft.getAxisMinimum()) / range * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        mContent.set(40 * density, 10 * density, getWidth() - 10 * density,
                getHeight() - (20 + mExtraBottomOffset) * density);
        super.onDraw(canvas);
    }

    @Override
    protected void drawData(Canvas canvas) {
        mGridPaint.setColor(Color.LTGRAY);
        mLabelPaint.setColor(mAxisLeft.getTextColor());
        mLabelPaint.setTextSize(mAxisLeft.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            int count = mAxisLeft.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = mAxisLeft.getAxisMinimum()
                        + (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) * i / (count - 1);
                float y = yToPixel(value);
                if (mAxisLeft.isDrawGridLinesEnabled()) canvas.drawLine(mContent.left, y, mContent.right, y, mGridPaint);
                canvas.drawText(mAxisLeft.getFormattedLabel(value), 0, y, mLabelPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mLabelPaint.setColor(mXAxis.getTextColor());
            int count = mXAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = mXAxis.getAxisMinimum()
                        + (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) * i / (count - 1);
                String label = mXAxis.getFormattedLabel(value);
                // from its point, but the last one kept whole inside the chart (its descenders above the bottom edge)
                canvas.drawText(label, Math.min(xToPixel(value), getWidth() - mLabelPaint.measureText(label)),
                        getHeight() - mLabelPaint.descent(), mLabelPaint);
            }
        }
        drawValues(canvas);
        if (mHighlight != null && mMarker != null) {
            mMarker.draw(canvas, xToPixel(mHighlight.getX()), yToPixel(mHighlight.getY()));
        }
    }

    protected abstract void drawValues(Canvas canvas);

    /** A tap selects the entry of the first data set nearest to it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps only highlight an entry here, while MPAndroidChart also drags and zooms the chart.
        if (!mHighlightPerTapEnabled || mData == null || mData.getDataSetCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
            float x = mXAxis.getAxisMinimum() + (event.getX() - mContent.left) / mContent.width() * range;
            Entry e = mData.getDataSetByIndex(0).getEntryForXValue(x, Float.NaN);
            highlightValue(e == null ? null : new Highlight(e.getX(), e.getY(), 0));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
