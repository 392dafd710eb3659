/* Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking; not on Maven Central). Called members only: a GET that answers a JSON object. */
package com.androidnetworking.error;

/** A failed request: the HTTP code (0 when there was no answer) and the body or cause. */
public class ANError extends Exception {
    private final int errorCode;
    private final String errorBody;

    public ANError(int errorCode, String errorBody, Throwable cause) {
        super(errorBody, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
