/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

public enum RoadFeatures {
    CONTROLLED_ACCESS_HIGHWAY, FERRY, TOLL_ROAD
}
