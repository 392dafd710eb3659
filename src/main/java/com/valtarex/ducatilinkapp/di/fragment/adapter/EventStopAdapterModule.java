/*
 * Holds one static factory method that builds an EventStopAdapter from two SimpleDateFormat
 * instances, passing the date format first and the time format second.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.EventStopAdapter;

import java.text.SimpleDateFormat;

public abstract class EventStopAdapterModule {

    static EventStopAdapter providesEventStopAdapter (SimpleDateFormat dateFormat,
                                                      SimpleDateFormat timeFormat) {
        return new EventStopAdapter(dateFormat, timeFormat);
    }

}
