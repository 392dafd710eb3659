/*
 * Creates a PerformanceAdapter with no arguments, returning a new instance on each call.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.PerformanceAdapter;

public abstract class PerformanceRowAdapterModule {

    static PerformanceAdapter providesPerformanceRowAdapter () {
        return new PerformanceAdapter();
    }

}
