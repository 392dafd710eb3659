// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface ILineDataSet extends IDataSet<Entry> {
    LineDataSet.Mode getMode();
    boolean isDrawFilledEnabled();
    float getCircleRadius();
    float getCircleHoleRadius();
    int getCircleColor(int index);
    int getCircleColorCount();
    boolean isDrawCircleHoleEnabled();
    int getCircleHoleColor();
    DashPathEffect getDashPathEffect();
    boolean isDashedLineEnabled();
    float getLineWidth();
    boolean isDrawCirclesEnabled();
    float getCubicIntensity();
    boolean isDrawSteppedEnabled();
    float getHighlightLineWidth();
    DashPathEffect getDashPathEffectHighlight();
    IFillFormatter getFillFormatter();
    Drawable getFillDrawable();
    int getFillColor();
    int getFillAlpha();
    boolean isHorizontalHighlightIndicatorEnabled();
    boolean isVerticalHighlightIndicatorEnabled();
    int getHighLightColor();
}
