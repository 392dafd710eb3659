/*
 * Carries one destination Coordinate in a public field that the constructor sets.
 */
package com.valtarex.ducatilinkapp.event;

import bluetooth.DisplayRow.Coordinate;

public class DestinationOnlyEvent {
    public Coordinate destination;

    public DestinationOnlyEvent(Coordinate coordinate) {
        this.destination = coordinate;
    }
}
