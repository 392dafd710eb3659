/* Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking; not on Maven Central). Called members only: a GET that answers a JSON object. */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    private AndroidNetworking() {
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
