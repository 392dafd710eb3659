// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Entries drawn as a line. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /** How the line goes from one entry to the next. */
    public enum Mode {
        /**
         * Only two modes exist here, whereas the library also has STEPPED and CUBIC_BEZIER, so
         * isDrawSteppedEnabled stays false.
         */
        LINEAR, HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = 2.5f;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private int mCircleHoleColor = Color.WHITE;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private boolean mDrawFilled = false;
    private boolean mDrawVerticalHighlight = true;
    private boolean mDrawHorizontalHighlight = true;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private int mHighLightColor = Color.rgb(255, 187, 115);

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) { mMode = mode; }
    @Override public Mode getMode() { return mMode; }
    public void setLineWidth(float width) { mLineWidth = Math.max(0.2f, Math.min(10f, width)); }
    @Override public float getLineWidth() { return mLineWidth; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { mDrawVerticalHighlight = enabled; }
    @Override public boolean isVerticalHighlightIndicatorEnabled() { return mDrawVerticalHighlight; }
    @Override public boolean isHorizontalHighlightIndicatorEnabled() { return mDrawHorizontalHighlight; }
    @Override public float getCircleRadius() { return mCircleRadius; }
    @Override public float getCircleHoleRadius() { return mCircleHoleRadius; }
    /**
     * Circle colours come from the data set's own colours in this stub, whereas the library keeps
     * a separate list of circle colours.
     */
    @Override public int getCircleColor(int index) { return getColor(index); }
    @Override public int getCircleColorCount() { return mColors.size(); }
    @Override public int getCircleHoleColor() { return mCircleHoleColor; }
    @Override public DashPathEffect getDashPathEffect() { return null; }
    @Override public boolean isDashedLineEnabled() { return false; }
    @Override public float getCubicIntensity() { return 0.2f; }
    @Override public boolean isDrawSteppedEnabled() { return false; }
    @Override public float getHighlightLineWidth() { return 0.5f; }
    @Override public DashPathEffect getDashPathEffectHighlight() { return null; }
    /**
     * Null in this stub, whereas the library gives a default fill formatter unless one is set.
     */
    @Override public IFillFormatter getFillFormatter() { return null; }
    @Override public Drawable getFillDrawable() { return null; }
    @Override public int getFillColor() { return mFillColor; }
    @Override public int getFillAlpha() { return mFillAlpha; }
    @Override public int getHighLightColor() { return mHighLightColor; }
}
