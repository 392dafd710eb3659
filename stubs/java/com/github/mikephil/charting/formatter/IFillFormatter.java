// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.formatter;

/** Gives the y position down to which a line data set is filled. */
public interface IFillFormatter {
}
