/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.maploader;

/** Why a map loader operation failed; value is the error's number. */
public enum MapLoaderError {
    INTERNAL_ERROR(1), NOT_READY(2), OPERATION_CANCELLED(3), INVALID_ARGUMENT(4), NETWORK_CONNECTION_ERROR(5),
    NOT_ENOUGH_SPACE(6), DOWNLOAD_FAILED(7), STORAGE_LOCKED(8), INVALID_CATALOG(9), MAP_UPDATE_IN_PROGRESS(10),
    PENDING_OPERATION(11), NOT_FOUND(12);

    public final int value;

    MapLoaderError(int value) {
        this.value = value;
    }
}
