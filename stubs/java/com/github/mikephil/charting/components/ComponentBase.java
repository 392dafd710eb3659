// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served on Maven Central):
// a plain replacement with only the members the project calls; charts hold their data and draw plainly.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart part has: on/off, offsets, text colour and size. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public boolean isEnabled() { return mEnabled; }
    public void setXOffset(float xOffset) { mXOffset = xOffset; }
    public void setYOffset(float yOffset) { mYOffset = yOffset; }
    public float getTextSize() { return mTextSize; }
    public void setTextColor(int color) { mTextColor = color; }
    public int getTextColor() { return mTextColor; }
}
