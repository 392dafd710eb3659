/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core;

/** ISO 3166-1 alpha-3 country codes (a few). */
public enum CountryCode {
    AUT, BEL, CHE, DEU, ESP, FRA, GBR, ITA, NLD, PRT, USA
}
