// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.utils;

/** Keeps the zoom limits of a chart. */
public class ViewPortHandler {
    private float minScaleX = 1f, maxScaleX = Float.MAX_VALUE, minScaleY = 1f, maxScaleY = Float.MAX_VALUE;

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        this.minScaleX = Math.max(1f, minScaleX);
        this.maxScaleX = maxScaleX;
    }

    public void setMinMaxScaleY(float minScaleY, float maxScaleY) {
        this.minScaleY = Math.max(1f, minScaleY);
        this.maxScaleY = maxScaleY;
    }
}
