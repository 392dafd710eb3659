package com.here.dao;

import com.google.gson.annotations.SerializedName;

/**
 * One weather observation of the HERE Destination Weather report (product "observation").
 */
public class TBTObservation {

    @SerializedName("iconName")
    public String iconName;

    @SerializedName("description")
    public String description;

    @SerializedName("temperature")
    public String temperature;
}
