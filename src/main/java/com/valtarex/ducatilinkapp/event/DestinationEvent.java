/*
 * Carries a single destination Coordinate in a public field.
 */
package com.valtarex.ducatilinkapp.event;

import bluetooth.DisplayRow.Coordinate;

public class DestinationEvent {
    public Coordinate destination;

    public DestinationEvent(Coordinate coordinate) {
        this.destination = coordinate;
    }
}
