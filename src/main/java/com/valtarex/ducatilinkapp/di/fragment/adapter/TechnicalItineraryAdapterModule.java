/*
 * Creates a new ItineraryAdapter, with no dependencies, on every call.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.ItineraryAdapter;

public abstract class TechnicalItineraryAdapterModule {

    static ItineraryAdapter providesTechnicalItineraryAdapter() {
        return new ItineraryAdapter();
    }
}
