// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.data;

/** One bar: x and its height y. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    @Override
    public BarEntry copy() {
        BarEntry e = new BarEntry(getX(), getY());
        e.setData(getData());
        return e;
    }
}
