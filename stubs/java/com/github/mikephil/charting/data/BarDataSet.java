// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Entries drawn as bars. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private int mBarBorderColor = Color.BLACK;
    private float mBarBorderWidth = 0f;
    private int mHighLightAlpha = 120;
    private int mHighLightColor = Color.BLACK;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override public boolean isStacked() { return false; }
    @Override public int getStackSize() { return 1; }
    @Override public int getBarShadowColor() { return mBarShadowColor; }
    @Override public int getBarBorderColor() { return mBarBorderColor; }
    @Override public float getBarBorderWidth() { return mBarBorderWidth; }
    @Override public String[] getStackLabels() { return new String[0]; }
    @Override public int getHighLightAlpha() { return mHighLightAlpha; }
    @Override public int getHighLightColor() { return mHighLightColor; }
}
