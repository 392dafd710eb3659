/*
 * Gson-mapped definition of one signal in a channel: start bit (key "start"), bit length (key
 * "lenght"), range, step, offset, unit and optional legend.
 */
package com.valtarex.ducatilinkcommons.map.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignalConfig {
    public String name;
    @SerializedName("lenght")
    public int bitLenght;
    public List<String> legend;
    public double max;
    public double min;
    public double step;
    public String unit;
    public double offset;

    @SerializedName("start")
    public int startBit;

}
