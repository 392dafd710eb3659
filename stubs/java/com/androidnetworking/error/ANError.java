/* Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking; not on Maven Central). Called members only: a GET that answers a JSON object. */
package com.androidnetworking.error;

/** A failed request: the message is the answer's body or the cause's message. */
public class ANError extends Exception {
    public ANError(String errorBody, Throwable cause) {
        super(errorBody, cause);
    }
}
