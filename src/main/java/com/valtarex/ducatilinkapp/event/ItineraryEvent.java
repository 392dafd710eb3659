/*
 * Wraps one DisplayRow, exposed as the public itinerary field.
 */
package com.valtarex.ducatilinkapp.event;

import bluetooth.DisplayRow;

public class ItineraryEvent {
    public DisplayRow itinerary;

    public ItineraryEvent(DisplayRow displayRow) {
        this.itinerary = displayRow;
    }
}
