package com.here.dao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The HERE Destination Weather "observation" report: observations.location[].observation[].
 */
public class TBTObservationResponse {

    @SerializedName("observations")
    public Observations observations;

    public static class Observations {
        @SerializedName("location")
        public List<ObservationLocation> location;
    }

    public static class ObservationLocation {
        @SerializedName("observation")
        public List<TBTObservation> observation;
    }

    /**
     * The first observation of the first location, or null when the report holds none.
     */
    public TBTObservation getForecastInfo() {
        if (observations == null || observations.location == null || observations.location.isEmpty()) {
            return null;
        }
        List<TBTObservation> list = observations.location.get(0).observation;
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
