/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

/** A reference to one road segment. */
public final class SegmentReference {
    private SegmentReference() {
    }
}
