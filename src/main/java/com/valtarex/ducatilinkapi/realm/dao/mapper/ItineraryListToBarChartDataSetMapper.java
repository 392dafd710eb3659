package com.valtarex.ducatilinkapi.realm.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryList;
import com.valtarex.ducatilinkapi.realm.EmptyDataSet;

import d.e.a.a.d.b;
import d.e.a.a.d.c_2;
import d.e.a.a.g.b.a;

import f.b.f0.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Produces one entry per riding mode index, from 0 to ridingModesNumber - 1. Each entry holds the
 * list's average for bikeId at that index; 3 modes give entries at 0, 1 and 2.
 */
public class ItineraryListToBarChartDataSetMapper implements o<List<Itinerary>, a> {

    private String bikeId;
    private int ridingModesNumber;

    public ItineraryListToBarChartDataSetMapper(String bikeId, int ridingModesNumber) {
        this.bikeId = bikeId;
        this.ridingModesNumber = ridingModesNumber;
    }

    @Override
    public a apply(List<Itinerary> itineraries) throws Exception {
        // An empty list returns EmptyDataSet's bar instance and skips averaging. A null list
        // throws on size().
        if (itineraries.size() == 0)
            return EmptyDataSet.getBarInstance();

        ItineraryList itineraryList = new ItineraryList();
        itineraryList.addAll(itineraries);
        ArrayList<c_2> entries = new ArrayList<>();
        // A ridingModesNumber of zero or less yields no entries.
        for (int i = 0; i < ridingModesNumber; i++)
            entries.add(new c_2(i, itineraryList.avgRidingModeForBikeWithIndex(bikeId, i)));
        return new b(entries, null);
    }
}
