/*
 * Builds a LogAdapter around the single SimpleDateFormat it receives, through one static method.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.LogAdapter;

import java.text.SimpleDateFormat;

public abstract class LogAdapterModule {

    static LogAdapter providesLogAdapter (SimpleDateFormat dateFormat) {
        return new LogAdapter(dateFormat);
    }

}
