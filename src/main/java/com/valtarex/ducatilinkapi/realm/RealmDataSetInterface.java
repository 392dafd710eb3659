package com.valtarex.ducatilinkapi.realm;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.MapDataSet;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.reactivex.Single;

interface RealmDataSetInterface {

    Single<ILineDataSet> getSpeedDataSet(@NonNull String bikeId, double yAxisRange);
    Single<ILineDataSet> getSpeedDataSet(double yAxisRange);

    Single<ILineDataSet> getRpmDataSet(@NonNull String bikeId);
    Single<ILineDataSet> getRpmDataSet();

    Single<ILineDataSet> getLeanDataSet(@NonNull String bikeId);
    Single<ILineDataSet> getLeanDataSet();

    Single<ILineDataSet> getHpDataSet(@NonNull String bikeId);
    Single<ILineDataSet> getHpDataSet();

    Single<ILineDataSet> getRidingModeDataSet(@NonNull String bikeId);
    Single<ILineDataSet> getRidingModeDataSet();

    Single<ILineDataSet> getApsDataSet(@NonNull String bikeId);
    Single<ILineDataSet> getApsDataSet();

    Single<MapDataSet> getMapDataSet(@NonNull String bikeId);
    Single<MapDataSet> getMapDataSet();

    Single<ILineDataSet> getAltitudeDataSet(@NonNull String bikeId, double yAxisRange);
    Single<ILineDataSet> getAltitudeDataSet(double yAxisRange);

    Single<IBarDataSet> getRidingModeBarDataSet(@NonNull String bikeId, int nEvents);
    Single<IBarDataSet> getRidingModeBarDataSet(int nEvents);

    Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, String bikeId, double yAxisRange);

    Single<ILineDataSet> getDistanceDataSet(int nEvents, double yAxisRange);
    Single<ILineDataSet> getDurationDataSet(int nEvents);
    Single<ILineDataSet> getItineraryCountDataSet(int nEvents);

    /**
     * Returns y<a> like the RidingModeBar methods, not y<e_2> like the other ForBike methods.
     */
    Single<IBarDataSet> getRidingModeDataSetForBike(@NonNull String bikeId, int nEvents);

    Single<ILineDataSet> getGpsDistanceDataSetForBike(@NonNull String bikeId, int nEvents, double yAxisRange);
    Single<ILineDataSet> getDistanceDataSetForBike(@NonNull String bikeId, int nEvents, double yAxisRange);
    Single<ILineDataSet> getDurationDataSetForBike(@NonNull String bikeId, int nEvents);
    Single<ILineDataSet> getItineraryCountDataSetForBike(@NonNull String bikeId, int nEvents);
    Single<ILineDataSet> getGpsSpeedDataSet(@NonNull String bikeId, double yAxisRange);
    Single<ILineDataSet> getGpsSpeedDataSet(double yAxisRange);
}
