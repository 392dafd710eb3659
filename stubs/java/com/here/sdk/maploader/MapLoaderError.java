/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.maploader;

/** Why a map loader operation failed; value is the error's number. */
public enum MapLoaderError {
    NETWORK_CONNECTION_ERROR(5), NOT_FOUND(12);

    public final int value;

    MapLoaderError(int value) {
        this.value = value;
    }
}
