/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core;

/** ISO 3166-1 alpha-3 country codes: the app names none. */
public enum CountryCode {
}
