/*
 * Wraps one AddressCategory value in a public type field.
 */
package com.valtarex.ducatilinkapp.event;

import bluetooth.AddressCategory;

public class TypeEvent {
    public AddressCategory type;

    public TypeEvent(AddressCategory addressCategory) {
        this.type = addressCategory;
    }
}
