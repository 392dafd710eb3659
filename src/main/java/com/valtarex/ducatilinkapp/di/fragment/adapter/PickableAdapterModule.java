/*
 * Creates a PickableAdapter with no arguments, a new instance per call.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;

public abstract class PickableAdapterModule {

    static PickableAdapter providesPickableAdapter () {
        return new PickableAdapter();
    }
}
