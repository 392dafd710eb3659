/*
 * Builds one chart bar data set from a list of itineraries, with one bar per riding mode. Each bar
 * height comes from ItineraryList.avgRidingModeForBikeWithIndex for the bike id fixed at
 * construction.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryList;
import com.valtarex.ducatilinkapi.realm.EmptyDataSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ItineraryListToBarChartDataSetMapper implements Function<List<Itinerary>, IBarDataSet> {

    private String bikeId;
    private int ridingModesNumber;

    public ItineraryListToBarChartDataSetMapper(String bikeId, int ridingModesNumber) {
        this.bikeId = bikeId;
        this.ridingModesNumber = ridingModesNumber;
    }

    @Override
    public IBarDataSet apply(List<Itinerary> itineraries) throws Exception {
        // An empty list returns the shared EmptyDataSet bar instance; a null list throws on
        // size().
        if (itineraries.size() == 0)
            return EmptyDataSet.getBarInstance();

        ItineraryList itineraryList = new ItineraryList();
        itineraryList.addAll(itineraries);
        ArrayList<BarEntry> entries = new ArrayList<>();
        // With ridingModesNumber 3 the bars sit at x 0, 1 and 2; a count of zero or less gives a
        // BarDataSet with no entries, not the empty instance.
        for (int i = 0; i < ridingModesNumber; i++)
            entries.add(new BarEntry(i, itineraryList.avgRidingModeForBikeWithIndex(bikeId, i)));
        return new BarDataSet(entries, null);
    }
}
