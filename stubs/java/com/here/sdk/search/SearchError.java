/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.search;

public enum SearchError {
    NO_RESULTS_FOUND, HTTP_ERROR
}
