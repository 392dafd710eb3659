package com.valtarex.ducatilinkapi.realm;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.MapDataSet;

import d.e.a.a.g.b.a;
import d.e.a.a.g.b.e_2;

import f.b.y;

interface RealmDataSetInterface {

    y<e_2> getSpeedDataSet(@NonNull String bikeId, double yAxisRange);
    y<e_2> getSpeedDataSet(double yAxisRange);

    y<e_2> getRpmDataSet(@NonNull String bikeId);
    y<e_2> getRpmDataSet();

    y<e_2> getLeanDataSet(@NonNull String bikeId);
    y<e_2> getLeanDataSet();

    y<e_2> getHpDataSet(@NonNull String bikeId);
    y<e_2> getHpDataSet();

    y<e_2> getRidingModeDataSet(@NonNull String bikeId);
    y<e_2> getRidingModeDataSet();

    y<e_2> getApsDataSet(@NonNull String bikeId);
    y<e_2> getApsDataSet();

    y<MapDataSet> getMapDataSet(@NonNull String bikeId);
    y<MapDataSet> getMapDataSet();

    y<e_2> getAltitudeDataSet(@NonNull String bikeId, double yAxisRange);
    y<e_2> getAltitudeDataSet(double yAxisRange);

    y<a> getRidingModeBarDataSet(@NonNull String bikeId, int nEvents);
    y<a> getRidingModeBarDataSet(int nEvents);

    y<e_2> getAltitudeDataSet(@NonNull String itineraryId, String bikeId, double yAxisRange);

    y<e_2> getDistanceDataSet(int nEvents, double yAxisRange);
    y<e_2> getDurationDataSet(int nEvents);
    y<e_2> getItineraryCountDataSet(int nEvents);

    /**
     * Returns y<a> like the RidingModeBar methods, not y<e_2> like the other ForBike methods.
     */
    y<a> getRidingModeDataSetForBike(@NonNull String bikeId, int nEvents);

    y<e_2> getGpsDistanceDataSetForBike(@NonNull String bikeId, int nEvents, double yAxisRange);
    y<e_2> getDistanceDataSetForBike(@NonNull String bikeId, int nEvents, double yAxisRange);
    y<e_2> getDurationDataSetForBike(@NonNull String bikeId, int nEvents);
    y<e_2> getItineraryCountDataSetForBike(@NonNull String bikeId, int nEvents);
    y<e_2> getGpsSpeedDataSet(@NonNull String bikeId, double yAxisRange);
    y<e_2> getGpsSpeedDataSet(double yAxisRange);
}
