/*
 * Holds a single int position in a public field that the constructor sets.
 */
package com.valtarex.ducatilinkapp.event;

public class PositionOnlyEvent {
    public int position;

    public PositionOnlyEvent(int position) {
        this.position = position;
    }
}
