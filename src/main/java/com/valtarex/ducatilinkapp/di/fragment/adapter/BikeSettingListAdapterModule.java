/*
 * Returns a new BikeSettingListAdapter, which takes no dependencies, to the factory that serves
 * it.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingListAdapter;

public abstract class BikeSettingListAdapterModule {

    static BikeSettingListAdapter providesBikeSettingListAdapter() {
        return new BikeSettingListAdapter();
    }
}
