/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

/** Traffic on a stretch of a section; jamFactor 0 (free) .. 10 (closed), null when unknown. */
public final class TrafficSpeed {
    public Double jamFactor;

    private TrafficSpeed() {
    }
}
