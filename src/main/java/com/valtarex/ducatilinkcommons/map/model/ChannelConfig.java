/*
 * Gson-mapped description of one channel: its central unit (key "cu"), name, sampling frequency
 * ("freq"), numeric id ("id") and the signals it carries.
 */
package com.valtarex.ducatilinkcommons.map.model;

import bidi.protocol.SampleRate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelConfig {
    @SerializedName("cu")
    public String centralUnit;
    public String name;
    public List<SignalConfig> signals;
    @SerializedName("freq")
    public SampleRate frequency;

    @SerializedName("id")
    public int canID;

}
