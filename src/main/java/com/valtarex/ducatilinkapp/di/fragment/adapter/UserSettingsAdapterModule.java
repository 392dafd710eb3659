/*
 * Creates a new SettingsAdapter, with no dependencies, on every call.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.SettingsAdapter;

public abstract class UserSettingsAdapterModule {

    static SettingsAdapter providesUserSettingsAdapter() {
        return new SettingsAdapter();
    }
}
