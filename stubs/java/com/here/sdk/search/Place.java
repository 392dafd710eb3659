/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.search;

import com.here.sdk.core.Address;
import com.here.sdk.core.GeoCoordinates;

/** A place a search finds. */
public final class Place {
    private final String title;
    private final Address address;
    private final GeoCoordinates geoCoordinates;

    Place(String title, Address address, GeoCoordinates geoCoordinates) {
        this.title = title;
        this.address = address;
        this.geoCoordinates = geoCoordinates;
    }

    public String getTitle() {
        return title;
    }

    public Address getAddress() {
        return address;
    }

    public GeoCoordinates getGeoCoordinates() {
        return geoCoordinates;
    }
}
