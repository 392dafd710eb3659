/* Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking; not on Maven Central). Called members only: a GET that answers a JSON object. */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
