/*
 * Creates a new list ProfileAdapter, with no dependencies, on each call.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.ProfileAdapter;

public abstract class UserAdapterModule {

    static ProfileAdapter providesUserAdapter() {
        return new ProfileAdapter();
    }
}
