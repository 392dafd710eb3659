/*
 * Pairs a destination Coordinate with an int position, both held in public fields.
 */
package com.valtarex.ducatilinkapp.event;

import bluetooth.DisplayRow.Coordinate;

public class DestinationPositionEvent {
    public Coordinate destination;
    public int position;

    public DestinationPositionEvent(Coordinate destination, int position) {
        this.destination = destination;
        this.position = position;
    }
}
