/*
 * Creates a new BikeAdapter, with no dependencies, each time it is called.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.BikeAdapter;

public abstract class TechnicalBikeAdapterModule {

    static BikeAdapter providesTechnicalBikeAdapter() {
        return new BikeAdapter();
    }
}
