/*
 * Returns a new BikeSettingsCardAdapter, with no dependencies, to the factory named after
 * BikeSettingsListAdapter.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsCardAdapter;

public abstract class BikeSettingsListAdapterModule {

    static BikeSettingsCardAdapter providesBikeSettingsListAdapter() {
        return new BikeSettingsCardAdapter();
    }
}
