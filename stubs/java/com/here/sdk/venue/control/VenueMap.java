/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.venue.control;

/** Stand-in: the indoor venue layer of a map (no venues here). */
public final class VenueMap {
    private VenueMap() {
    }
}
