/*
 * Turns the ordered steps of an itinerary into map drawing data. The result holds a polyline
 * through every step's coordinates, the bounding box that contains them, and each step's elapsed
 * time.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.MapDataSet;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryStep;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import io.reactivex.functions.Function;

import io.realm.RealmResults;

public class ItineraryStepToMapDataSetMapper implements Function<RealmResults<RealmItineraryStep>, MapDataSet> {

    /**
     * Results are read in their query order, so the polyline follows that order. Index i of the
     * elapsed times matches the i-th polyline point.
     */
    @Override
    public MapDataSet apply(RealmResults<RealmItineraryStep> realmItinerarySteps) throws Exception {
        PolylineOptions polyline = new PolylineOptions();
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        // Sized once from the results, so an empty result gives an empty array.
        float[] elapsedTimes = new float[realmItinerarySteps.size()];
        for (int i = 0; i < realmItinerarySteps.size(); i++) {

            RealmItineraryStep step = realmItinerarySteps.get(i);
            LatLng position = new LatLng(step.getLatitude(), step.getLongitude());
            polyline.add(position);
            boundsBuilder.include(position);
            elapsedTimes[i] = step.getElapsedTime();
        }
        // Bounds are null for an empty result, because the bounds builder cannot build without at
        // least one included point. Callers must handle that case.
        return MapDataSet.builder()
                .setPolyline(polyline)
                .setElapsedTimes(elapsedTimes)
                .setBounds(realmItinerarySteps.size() > 0 ? boundsBuilder.build() : null)
                .build();
    }

}
