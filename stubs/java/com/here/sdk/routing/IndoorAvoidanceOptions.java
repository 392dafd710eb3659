/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import java.util.ArrayList;
import java.util.List;

/** Indoor features a route avoids. */
public final class IndoorAvoidanceOptions {
    public List<IndoorFeatures> indoorFeatures = new ArrayList<>();
}
