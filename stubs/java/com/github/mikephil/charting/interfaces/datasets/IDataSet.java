// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/** A list of entries with their styling. */
public interface IDataSet<T extends Entry> {
    List<Integer> getColors();
    int getColor();
    int getColor(int index);
    int getEntryCount();
    T getEntryForIndex(int index);
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);
    T getEntryForXValue(float xValue, float closestToY);
    List<T> getEntriesForXValue(float xValue);
    int getEntryIndex(T e);
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    void calcMinMaxY(float fromX, float toX);
    void calcMinMax();
    boolean removeEntry(T e);
    int getValueTextColor(int index);
    void setValueTextColor(int color);
    void setHighlightEnabled(boolean enabled);
    boolean isHighlightEnabled();
    void setValueFormatter(IValueFormatter f);
    IValueFormatter getValueFormatter();
    boolean needsFormatter();
    boolean isVisible();
    boolean isDrawValuesEnabled();
    boolean isDrawIconsEnabled();
    YAxis.AxisDependency getAxisDependency();
    Typeface getValueTypeface();
    void setValueTextSize(float size);
    float getValueTextSize();
    Legend.LegendForm getForm();
    float getFormSize();
    float getFormLineWidth();
    DashPathEffect getFormLineDashEffect();
    String getLabel();
    MPPointF getIconsOffset();
}
