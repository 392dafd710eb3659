/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core.errors;

/** Thrown when an object of the SDK cannot be made. */
public final class InstantiationErrorException extends Exception {
    public enum InstantiationErrorCode {
        SHARED_SDK_ENGINE_NOT_INSTANTIATED, TOO_FEW_VERTICES, ILLEGAL_ARGUMENTS
    }

    public final InstantiationErrorCode error;

    public InstantiationErrorException(InstantiationErrorCode error) {
        super(error.name());
        this.error = error;
    }
}
