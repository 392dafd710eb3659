/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import com.here.sdk.core.LanguageCode;

/** Language of the maneuver texts. */
public final class RouteTextOptions {
    public LanguageCode language = LanguageCode.EN_US;
}
