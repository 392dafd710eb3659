/*
 * Supplies chart data sets that hold nothing, for the MPAndroidChart bar and line interfaces, so
 * code that expects an IBarDataSet or ILineDataSet can be given a set with no entries instead of
 * null. Each static factory builds a new private instance on every call, and the instances have no
 * fields, so they share no state. In both nested classes every query gives a fixed answer (null,
 * 0, false or an empty array) and every setter or mutator ignores its input. Many getters return
 * null, so a caller that draws or formats one of these sets must check for null or stop at
 * getEntryCount, which is always 0.
 */
package com.valtarex.ducatilinkapi.realm;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Holds only the two factories and is the common superclass of both nested sets; it has no state
 * of its own.
 */
public class EmptyDataSet {

    /**
     * Allocates a new bar set on each call, so two results are never the same object even though
     * they behave the same; compare them by behavior, not by identity.
     */
    public static IBarDataSet getBarInstance() {
        return new EmptyBarDataSet();
    }

    /**
     * Line counterpart of getBarInstance, also creating a fresh object per call.
     */
    public static ILineDataSet getLineInstance() {
        return new EmptyLineDataSet();
    }

    /**
     * Bar variant: for the methods both nested classes declare it answers the same as
     * EmptyLineDataSet, and it adds the bar-only stack, shadow and border queries.
     */
    private static class EmptyBarDataSet extends EmptyDataSet implements IBarDataSet  {
        @Override
        public List<Integer> getColors() {
            // No color list exists, and the result is null rather than an empty list, so a caller
            // that loops over the colors must check for null first.
            return null;
        }

        @Override
        public int getColor() {
            // 0 as an Android color int has zero alpha, so anything painted with this color is
            // fully transparent; getColor(int) below gives the same 0 for every index.
            return 0;
        }

        @Override
        public int getColor(int index) {
            return 0;
        }

        @Override
        public int getEntryCount() {
            // Because the count is 0, no index is valid for getEntryForIndex, and any loop bounded
            // by this count runs zero times and never reaches the null-returning entry getters.
            return 0;
        }

        @Override
        public BarEntry getEntryForIndex(int index) {
            // Null for every index, including negative or out-of-range ones; nothing is thrown.
            return null;
        }

        @Override
        public BarEntry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding) {
            // No lookup by x value finds anything: both getEntryForXValue overloads give null, and
            // getEntriesForXValue gives null rather than an empty list.
            return null;
        }

        @Override
        public BarEntry getEntryForXValue(float xValue, float closestToY) {
            return null;
        }

        @Override
        public List<BarEntry> getEntriesForXValue(float xValue) {
            return null;
        }

        @Override
        public int getEntryIndex(BarEntry e) {
            // Reports 0 for any entry, including null or one never added; with no entries stored,
            // 0 is not a position that can be read back.
            return 0;
        }

        public int getEntryIndex(float xValue, float closestToY, DataSet.Rounding rounding) {
            return 0;
        }

        @Override
        public float getYMin() {
            // The four bounds are all 0, so any range taken from them has zero width on both axes.
            return 0;
        }

        @Override
        public float getYMax() {
            return 0;
        }

        @Override
        public float getXMin() {
            return 0;
        }

        @Override
        public float getXMax() {
            return 0;
        }

        /**
         * Nothing is recomputed here or in calcMinMax, so the bounds stay 0 whatever range is
         * passed.
         */
        @Override
        public void calcMinMaxY(float fromX, float toX) {

        }

        @Override
        public void calcMinMax() {

        }

        /**
         * None of the add, remove or clear methods change anything: the boolean ones return false
         * and the void ones return at once, so no entry can ever be put into this set.
         */
        public boolean removeFirst() {
            return false;
        }

        public boolean removeLast() {
            return false;
        }

        @Override
        public boolean removeEntry(BarEntry e) {
            return false;
        }

        public boolean removeEntry(int xIndex) {
            return false;
        }

        public boolean removeEntryByXValue(float xValue) {
            return false;
        }

        public void addEntryOrdered(BarEntry e) {

        }

        public boolean addEntry(BarEntry e) {
            return false;
        }

        /**
         * False for any argument, null included, because the set never holds entries.
         */
        public boolean contains(BarEntry e) {
            return false;
        }

        public void clear() {

        }

        /**
         * This and the other style setters ignore their argument, so the matching getter keeps its
         * fixed answer; for example, after setValueTextSize(12f), getValueTextSize still returns
         * 0.
         */
        public void setValueTextColors(List<Integer> colors) {

        }

        @Override
        public int getValueTextColor(int index) {
            return 0;
        }

        @Override
        public void setValueTextColor(int color) {

        }

        public int getValueTextColor() {
            return 0;
        }

        @Override
        public void setHighlightEnabled(boolean enabled) {

        }

        @Override
        public boolean isHighlightEnabled() {
            return false;
        }

        @Override
        public void setValueFormatter(IValueFormatter f) {

        }

        public void setValueTypeface(Typeface tf) {

        }

        public void setVisible(boolean visible) {

        }

        /**
         * Reports the set as not visible, whatever setVisible was given.
         */
        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public boolean isStacked() {
            return false;
        }

        @Override
        public boolean isDrawValuesEnabled() {
            return false;
        }

        public void setDrawValues(boolean enabled) {

        }

        @Override
        public boolean isDrawIconsEnabled() {
            return false;
        }

        public void setDrawIcons(boolean enabled) {

        }

        @Override
        public com.github.mikephil.charting.components.YAxis.AxisDependency getAxisDependency() {
            // No axis is named; code that picks the left or right axis from this value must handle
            // null.
            return null;
        }

        public void setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency dependency) {

        }

        @Override
        public IValueFormatter getValueFormatter() {
            return null;
        }

        /**
         * No formatter is asked for, which matches getValueFormatter returning null.
         */
        @Override
        public boolean needsFormatter() {
            return false;
        }

        @Override
        public Typeface getValueTypeface() {
            return null;
        }

        @Override
        public void setValueTextSize(float size) {

        }

        @Override
        public float getValueTextSize() {
            return 0;
        }

        @Override
        public com.github.mikephil.charting.components.Legend.LegendForm getForm() {
            return null;
        }

        @Override
        public float getFormSize() {
            return 0;
        }

        @Override
        public float getFormLineWidth() {
            return 0;
        }

        @Override
        public DashPathEffect getFormLineDashEffect() {
            return null;
        }

        @Override
        public int getHighLightColor() {
            return 0;
        }

        @Override
        public String getLabel() {
            return null;
        }

        @Override
        public int getStackSize() {
            // A stack size of 0 goes with isStacked being false.
            return 0;
        }

        public int getIndexInEntries(int xIndex) {
            return 0;
        }

        @Override
        public int getBarShadowColor() {
            return 0;
        }

        @Override
        public int getBarBorderColor() {
            return 0;
        }

        @Override
        public float getBarBorderWidth() {
            return 0;
        }

        @Override
        public String[] getStackLabels() {
            // Unlike the other reference getters this returns a new empty array rather than null,
            // so it can be iterated without a check.
            return new String[0];
        }

        @Override
        public int getHighLightAlpha() {
            return 0;
        }

        public void setLabel(String label) {

        }

        @Override
        public com.github.mikephil.charting.utils.MPPointF getIconsOffset() {
            return null;
        }

        public void setIconsOffset(com.github.mikephil.charting.utils.MPPointF offsetDp) {

        }
    }

    /**
     * Line variant with the same fixed answers as the bar set, plus the line-only queries for
     * mode, circles, fill, dashes and highlight lines.
     */
    private static class EmptyLineDataSet extends EmptyDataSet implements ILineDataSet  {
        @Override
        public List<Integer> getColors() {
            return null;
        }

        @Override
        public int getColor(int index) {
            return 0;
        }

        @Override
        public int getEntryCount() {
            return 0;
        }

        @Override
        public Entry getEntryForIndex(int index) {
            return null;
        }

        @Override
        public Entry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding) {
            return null;
        }

        @Override
        public Entry getEntryForXValue(float xValue, float closestToY) {
            return null;
        }

        @Override
        public List<Entry> getEntriesForXValue(float xValue) {
            // Null rather than an empty list, as in the bar set.
            return null;
        }

        @Override
        public int getEntryIndex(Entry e) {
            return 0;
        }

        public int getEntryIndex(float xValue, float closestToY, DataSet.Rounding rounding) {
            return 0;
        }

        @Override
        public float getYMin() {
            return 0;
        }

        @Override
        public float getYMax() {
            return 0;
        }

        @Override
        public float getXMin() {
            return 0;
        }

        @Override
        public float getXMax() {
            return 0;
        }

        @Override
        public void calcMinMaxY(float fromX, float toX) {

        }

        @Override
        public void calcMinMax() {

        }

        public boolean removeFirst() {
            return false;
        }

        public void addEntryOrdered(Entry e) {

        }

        public boolean addEntry(Entry e) {
            return false;
        }

        public boolean contains(Entry e) {
            return false;
        }

        public void clear() {

        }

        public void setValueTextColors(List<Integer> colors) {

        }

        @Override
        public int getValueTextColor(int index) {
            return 0;
        }

        @Override
        public void setValueTextColor(int color) {

        }

        public int getValueTextColor() {
            return 0;
        }

        @Override
        public void setHighlightEnabled(boolean enabled) {

        }

        @Override
        public boolean isHighlightEnabled() {
            return false;
        }

        @Override
        public void setValueFormatter(IValueFormatter f) {

        }

        public void setValueTypeface(Typeface tf) {

        }

        public void setVisible(boolean visible) {

        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public boolean isDrawValuesEnabled() {
            return false;
        }

        public void setDrawValues(boolean enabled) {

        }

        @Override
        public boolean isDrawIconsEnabled() {
            return false;
        }

        public void setDrawIcons(boolean enabled) {

        }

        @Override
        public boolean removeEntry(Entry e) {
            return false;
        }

        public boolean removeLast() {
            return false;
        }

        public int getIndexInEntries(int xIndex) {
            return 0;
        }

        public boolean removeEntry(int xIndex) {
            return false;
        }

        public boolean removeEntryByXValue(float xValue) {
            return false;
        }

        @Override
        public com.github.mikephil.charting.components.YAxis.AxisDependency getAxisDependency() {
            return null;
        }

        public void setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency dependency) {

        }

        @Override
        public boolean needsFormatter() {
            return false;
        }

        @Override
        public IValueFormatter getValueFormatter() {
            return null;
        }

        @Override
        public Typeface getValueTypeface() {
            return null;
        }

        @Override
        public void setValueTextSize(float size) {

        }

        @Override
        public float getValueTextSize() {
            return 0;
        }

        @Override
        public com.github.mikephil.charting.components.Legend.LegendForm getForm() {
            return null;
        }

        @Override
        public float getFormSize() {
            return 0;
        }

        @Override
        public float getFormLineWidth() {
            return 0;
        }

        @Override
        public DashPathEffect getFormLineDashEffect() {
            return null;
        }

        @Override
        public int getHighLightColor() {
            return 0;
        }

        @Override
        public String getLabel() {
            return null;
        }

        public void setLabel(String label) {

        }

        /**
         * No drawing mode is given; a switch over this enum result throws NullPointerException on
         * null, so callers must test for null first.
         */
        @Override
        public LineDataSet.Mode getMode() {
            return null;
        }

        public void setDrawFilled(boolean filled) {

        }

        @Override
        public boolean isDrawFilledEnabled() {
            // Fill is reported off, and getFillFormatter and getFillDrawable below both return
            // null.
            return false;
        }

        @Override
        public float getCircleRadius() {
            return 0;
        }

        @Override
        public float getCircleHoleRadius() {
            return 0;
        }

        @Override
        public int getCircleColor(int index) {
            return 0;
        }

        /**
         * A circle color count of 0 means no index is valid for getCircleColor, which returns 0
         * for any index.
         */
        @Override
        public int getCircleColorCount() {
            return 0;
        }

        @Override
        public boolean isDrawCircleHoleEnabled() {
            return false;
        }

        @Override
        public int getCircleHoleColor() {
            return 0;
        }

        @Override
        public DashPathEffect getDashPathEffect() {
            // No dash effect exists; isDashedLineEnabled returns false to match.
            return null;
        }

        @Override
        public boolean isDashedLineEnabled() {
            return false;
        }

        @Override
        public float getLineWidth() {
            return 0;
        }

        @Override
        public int getColor() {
            return 0;
        }

        @Override
        public boolean isDrawCirclesEnabled() {
            return false;
        }

        public boolean isDrawCubicEnabled() {
            return false;
        }

        @Override
        public float getCubicIntensity() {
            // Gives 0 regardless of isDrawCubicEnabled, which is also false.
            return 0;
        }

        @Override
        public boolean isDrawSteppedEnabled() {
            return false;
        }

        @Override
        public float getHighlightLineWidth() {
            return 0;
        }

        @Override
        public DashPathEffect getDashPathEffectHighlight() {
            return null;
        }

        @Override
        public com.github.mikephil.charting.formatter.IFillFormatter getFillFormatter() {
            return null;
        }

        @Override
        public Drawable getFillDrawable() {
            return null;
        }

        @Override
        public int getFillColor() {
            return 0;
        }

        @Override
        public int getFillAlpha() {
            return 0;
        }

        @Override
        public boolean isHorizontalHighlightIndicatorEnabled() {
            return false;
        }

        @Override
        public boolean isVerticalHighlightIndicatorEnabled() {
            return false;
        }

        public void setIconsOffset(com.github.mikephil.charting.utils.MPPointF offsetDp) {

        }

        @Override
        public com.github.mikephil.charting.utils.MPPointF getIconsOffset() {
            // Null like the other object getters, whatever setIconsOffset received.
            return null;
        }
    }
}
