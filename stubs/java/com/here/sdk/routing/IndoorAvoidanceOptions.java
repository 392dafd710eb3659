/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

/** Indoor features a route avoids (the app makes them empty and sets none). */
public final class IndoorAvoidanceOptions {
}
