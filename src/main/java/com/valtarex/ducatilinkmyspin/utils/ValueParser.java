/*
 * Reads numbers from a map of strings, with zero when a value is missing, and turns numeric event
 * and key codes into display labels.
 */
package com.valtarex.ducatilinkmyspin.utils;

import android.view.KeyEvent;

import java.util.Map;

public class ValueParser {

    public static float getFloat(Map<String, String> map, String varName) {
        if (map.containsKey(varName)) {
            String valueString = map.get(varName);
            // A missing key, a null value or text that fails to parse gives 0.
            try {
                return Float.parseFloat(valueString);
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public static int getInt(Map<String, String> map, String varName) {
        // Rounds the float exactly as getLong does, then narrows it to int.
        return (int) getLong(map, varName);
    }

    public static long getLong(Map<String, String> map, String varName) {
        // Math.round rounds halves upward, so "2.5" gives 3 and "-2.5" gives -2.
        return Math.round(getFloat(map, varName));
    }

    /**
     * Any code not listed below returns "---".
     */
    public static String toEventName(int event) {
        switch (event) {
            case 0:
                return "PRESS";
            case 1:
                return "RELEASE";
            case 1010:
                return "LONG PRESS";
            case 1011:
                return "CLICK";
            case 2000:
                return "ABORT";
            default:
                return "---";
        }
    }

    /**
     * Android key codes map to their names, except that ENTER is shown as OK. The listed numbers
     * 1000 to 1003 get their own labels, and anything else gives "---".
     */
    public static String toKeyName(int key) {
        switch (key) {
            case KeyEvent.KEYCODE_BACK:
                return "BACK";
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return "DPAD_DOWN";
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return "DPAD_LEFT";
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return "DPAD_RIGHT";
            case KeyEvent.KEYCODE_DPAD_UP:
                return "DPAD_UP";
            case KeyEvent.KEYCODE_ENTER:
                return "OK";
            case 1002:
                return "PREVIOUS";
            case 1003:
                return "NEXT";
            case 1000:
                return "KNOB_TICK_CCW";
            case 1001:
                return "KNOB_TICK_CW";
            default:
                return "---";
        }
    }

}
