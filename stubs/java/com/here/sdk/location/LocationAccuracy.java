/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.location;

public enum LocationAccuracy {
    BEST_AVAILABLE, NAVIGATION
}
