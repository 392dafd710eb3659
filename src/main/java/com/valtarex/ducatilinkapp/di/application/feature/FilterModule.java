/*
 * Static factory methods that build the filter objects used elsewhere in the app. LocationFilter
 * and RideFilter are built from a LocationState the caller supplies, and the other four filters
 * are constructed with no arguments.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.filter.NewsFilterState;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.filter.SortFilter;
import com.valtarex.ducatilinkapp.filter.TextQueryFilter;

import app.util.LocationState;

public abstract class FilterModule {
    /**
     * The filter is built from whichever LocationState instance the caller passes in, so it works
     * with the same location object as that caller.
     */
    static LocationFilter providesFilterEvent(LocationState location){return new LocationFilter(location);}
    static EventFilter providesFilterNews(){return new EventFilter();}
    static NewsFilterState providesDownloadedNewsFilter(){return new NewsFilterState();}
    static SortFilter providesFilterPeople() {return new SortFilter();}
    static RideFilter providesFilterItinerary(LocationState location) {return new RideFilter(location);}
    static TextQueryFilter providesFilterExplore(){return new TextQueryFilter();}
}
