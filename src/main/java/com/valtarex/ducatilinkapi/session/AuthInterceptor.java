/*
 * OkHttp interceptor that rewrites every outgoing request to accept any content type. When the
 * shared User holds a non-empty token, it also adds a bearer Authorization header.
 */
package com.valtarex.ducatilinkapi.session;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private User mUser;

    public AuthInterceptor(User user) {
        mUser = user;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Accept", "*/*");

        // The token is read from the User on each request, so a token change applies to later
        // calls. A null or empty token sends no Authorization header.
        if (mUser.getToken() != null && mUser.getToken().length() > 0) {
            builder.addHeader("Authorization", "Bearer " + mUser.getToken());
        }

        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }

}
