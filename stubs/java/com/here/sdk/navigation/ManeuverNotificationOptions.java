/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.UnitSystem;

public final class ManeuverNotificationOptions {
    private final LanguageCode language;
    private final UnitSystem unitSystem;

    public ManeuverNotificationOptions(LanguageCode language, UnitSystem unitSystem) {
        this.language = language;
        this.unitSystem = unitSystem;
    }
}
