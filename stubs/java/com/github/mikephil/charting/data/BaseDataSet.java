// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/** The styling part of a data set: label, colours, value text and flags. */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    private String mLabel = "DataSet";
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected IValueFormatter mValueFormatter;
    protected Typeface mValueTypeface;
    protected float mValueTextSize = 17f;
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected boolean mVisible = true;
    protected MPPointF mIconsOffset = new MPPointF();

    public BaseDataSet(String label) {
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        mLabel = label;
    }

    @Override public List<Integer> getColors() { return mColors; }
    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    @Override public int getValueTextColor(int index) { return mValueColors.get(index % mValueColors.size()); }

    @Override public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }

    @Override public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    @Override public boolean isHighlightEnabled() { return mHighlightEnabled; }
    @Override public void setValueFormatter(IValueFormatter f) { mValueFormatter = f; }
    /**
     * Gives null when no formatter is set. MPAndroidChart hands back its default value formatter
     * in that case.
     */
    @Override public IValueFormatter getValueFormatter() { return mValueFormatter; }
    @Override public boolean needsFormatter() { return mValueFormatter == null; }
    @Override public boolean isVisible() { return mVisible; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public boolean isDrawIconsEnabled() { return mDrawIcons; }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    @Override public Typeface getValueTypeface() { return mValueTypeface; }
    /**
     * The size is stored as given. MPAndroidChart converts it from dp to pixels first.
     */
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    @Override public Legend.LegendForm getForm() { return Legend.LegendForm.DEFAULT; }
    @Override public float getFormSize() { return Float.NaN; }
    @Override public float getFormLineWidth() { return Float.NaN; }
    @Override public DashPathEffect getFormLineDashEffect() { return null; }
    @Override public String getLabel() { return mLabel; }
    @Override public MPPointF getIconsOffset() { return mIconsOffset; }
}
