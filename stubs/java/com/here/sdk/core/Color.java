/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core;

/** An RGBA colour with components 0..1. */
public final class Color {
    private final float red, green, blue, alpha;

    private Color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public static Color valueOf(float red, float green, float blue, float alpha) {
        return new Color(red, green, blue, alpha);
    }
}
