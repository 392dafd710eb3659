/*
 * Stops an OkHttp request before it reaches the network when the device has no connected active
 * network, by throwing NoConnectivityException; otherwise the request goes on unchanged. The
 * static online check can also be called on its own with any Context.
 */
package com.valtarex.ducatilinkapi.session;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.valtarex.ducatilinkapi.session.dao.NoConnectivityException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once with NoConnectivityException when the phone has no network, instead of
 * letting it wait for a time-out.
 */
public class ConnectivityInterceptor implements Interceptor {

    private final Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    /**
     * A missing ConnectivityManager counts as offline, as do no active network at all and an
     * active network that is not connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isOnline(context)) {
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }
}
