/*
 * Provides a LogBookNoteAdapter under the providesItineraryNotesAdapter name, built around the
 * given PrettyTime instance.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ride.LogBookNoteAdapter;

import org.ocpsoft.prettytime.PrettyTime;

public abstract class ItineraryNotesAdapterModule {

    static LogBookNoteAdapter providesItineraryNotesAdapter(PrettyTime prettyTime) {
        return new LogBookNoteAdapter(prettyTime);
    }
}
