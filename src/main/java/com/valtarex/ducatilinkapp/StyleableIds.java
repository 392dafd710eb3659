/*
 * Static holder of fixed integer id arrays, one array per named group, with no methods. The array
 * references are final but their elements can still be changed, and the entries keep the order
 * listed.
 */
package com.valtarex.ducatilinkapp;

public final class StyleableIds {
    public static final int[] styleableA = new int[] { 2130968611, 2130968612 };
    public static final int[] hideMeWhenToolbarBehavior = new int[] { 2130969602 };
    public static final int[] styleableC = new int[] { 2130968664 };
    public static final int[] loaderLayout = new int[] { 2130968625, 2130969031, 2130969110 };
    public static final int[] styleableE = new int[] { 2130969625, 2130969626 };
    public static final int[] styleableF = new int[] { 2130969429, 2130969624 };
    public static final int[] styleableG = new int[] { 2130968988, 2130969412, 2130969595 };
}
