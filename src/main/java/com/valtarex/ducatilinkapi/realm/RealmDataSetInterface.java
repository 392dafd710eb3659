/*
 * Declares the queries that turn stored ride data into chart and map data, each returned as a
 * Single. Ten of them come as a pair of overloads, one taking an itinerary id and one taking none.
 * Speed, altitude and distance queries take a unitFactor, the riding-mode bar queries take a
 * ridingModesNumber, and the monthly queries take a monthOffset; the ForBike variants select by
 * bike id instead of itinerary id.
 */
package com.valtarex.ducatilinkapi.realm;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.MapDataSet;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.reactivex.Single;

interface RealmDataSetInterface {

    Single<ILineDataSet> getSpeedDataSet(@NonNull String itineraryId, double unitFactor);
    Single<ILineDataSet> getSpeedDataSet(double unitFactor);

    Single<ILineDataSet> getRpmDataSet(@NonNull String itineraryId);
    Single<ILineDataSet> getRpmDataSet();

    Single<ILineDataSet> getLeanDataSet(@NonNull String itineraryId);
    Single<ILineDataSet> getLeanDataSet();

    Single<ILineDataSet> getHpDataSet(@NonNull String itineraryId);
    Single<ILineDataSet> getHpDataSet();

    Single<ILineDataSet> getRidingModeDataSet(@NonNull String itineraryId);
    Single<ILineDataSet> getRidingModeDataSet();

    Single<ILineDataSet> getApsDataSet(@NonNull String itineraryId);
    Single<ILineDataSet> getApsDataSet();

    Single<MapDataSet> getMapDataSet(@NonNull String itineraryId);
    Single<MapDataSet> getMapDataSet();

    Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, double unitFactor);
    Single<ILineDataSet> getAltitudeDataSet(double unitFactor);

    Single<IBarDataSet> getRidingModeBarDataSet(@NonNull String itineraryId, int ridingModesNumber);
    Single<IBarDataSet> getRidingModeBarDataSet(int ridingModesNumber);

    /**
     * Third altitude overload, taking both a local itinerary id and itineraryIdServer.
     */
    Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, String itineraryIdServer, double unitFactor);

    /**
     * These three take neither an itinerary nor a bike id and select only by monthOffset.
     */
    Single<ILineDataSet> getDistanceDataSet(int monthOffset, double unitFactor);
    Single<ILineDataSet> getDurationDataSet(int monthOffset);
    Single<ILineDataSet> getItineraryCountDataSet(int monthOffset);

    /**
     * Returns Single<IBarDataSet> like the RidingModeBar methods, not Single<ILineDataSet> like the other ForBike methods.
     */
    Single<IBarDataSet> getRidingModeDataSetForBike(@NonNull String bikeId, int ridingModesNumber);

    /**
     * Has both a monthOffset and a unitFactor, like getDistanceDataSetForBike below.
     */
    Single<ILineDataSet> getGpsDistanceDataSetForBike(@NonNull String bikeId, int monthOffset, double unitFactor);
    Single<ILineDataSet> getDistanceDataSetForBike(@NonNull String bikeId, int monthOffset, double unitFactor);
    Single<ILineDataSet> getDurationDataSetForBike(@NonNull String bikeId, int monthOffset);
    Single<ILineDataSet> getItineraryCountDataSetForBike(@NonNull String bikeId, int monthOffset);
    Single<ILineDataSet> getGpsSpeedDataSet(@NonNull String itineraryId, double unitFactor);
    Single<ILineDataSet> getGpsSpeedDataSet(double unitFactor);
}
