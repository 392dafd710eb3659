/*
 * Creates a LogLineAdapter with no dependencies, a new one per call.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.LogLineAdapter;

public abstract class LogLinesAdapterModule {

    static LogLineAdapter providesLogLinesAdapter () {
        return new LogLineAdapter();
    }

}
