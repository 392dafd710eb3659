/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import com.here.sdk.core.LocalizedTexts;

/** Names and numbers of a road. */
public final class RoadTexts {
    public LocalizedTexts names = new LocalizedTexts();
    public LocalizedTexts numbers = new LocalizedTexts();
}
