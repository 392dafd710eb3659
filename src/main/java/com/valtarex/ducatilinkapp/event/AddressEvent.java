/*
 * Wraps one DisplayRow in a public field that the constructor sets.
 */
package com.valtarex.ducatilinkapp.event;

import bluetooth.DisplayRow;

public class AddressEvent {
    public DisplayRow address;

    public AddressEvent(DisplayRow address) {
        this.address = address;
    }
}
