/*
 * An RxJava two-argument function that takes an Event as its second argument, passes both
 * arguments to EventFragment.toggleEventInScheduler, and returns that same Event; one shared
 * instance is exposed.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.dao.Event;

import io.reactivex.functions.BiFunction;

public final class EventUpdater implements BiFunction {
    public static final EventUpdater INSTANCE = new EventUpdater();

    private EventUpdater() {
    }

    @Override
    public final Object apply(Object first, Object second) throws Exception {
        return a(first, second);
    }

    public final Object a(Object first, Object second) throws Exception {
        // The cast throws ClassCastException before the scheduler call if the second argument is
        // not an Event.
        Event event = (Event) second;
        EventFragment.toggleEventInScheduler(first, event);
        return event;
    }
}
