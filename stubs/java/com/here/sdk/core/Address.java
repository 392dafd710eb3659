/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core;

/** A postal address. */
public final class Address {
    public String addressText;

    public Address(String addressText) {
        this.addressText = addressText;
    }
}
