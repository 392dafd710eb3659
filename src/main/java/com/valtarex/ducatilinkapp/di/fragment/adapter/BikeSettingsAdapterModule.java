/*
 * Wraps the AppNavigator it receives in a new BikeSettingsListAdapter, which the
 * ProvidesBikeSettingsMainAdapter factory requests.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsListAdapter;

public abstract class BikeSettingsAdapterModule {

    static BikeSettingsListAdapter providesBikeSettingsMainAdapter(AppNavigator navigationManager) {
        return new BikeSettingsListAdapter(navigationManager);
    }
}
