/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.venue.service;

/** Stand-in: the indoor venue data service (no venues here). */
public final class VenueService {
    private VenueService() {
    }
}
