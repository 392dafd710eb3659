/* Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking; not on Maven Central). Called members only: a GET that answers a JSON object. */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A GET request, run on a background thread; the answer is delivered on the main thread. */
public class ANRequest {
    private final String url;

    ANRequest(String url) {
        this.url = url;
    }

    public static class GetRequestBuilder {
        private final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public ANRequest build() {
            return new ANRequest(url);
        }
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(15000);
                int code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    in.close();
                }
                String body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                if (code >= 400) {
                    main.post(() -> listener.onError(new ANError(body, null)));
                } else {
                    JSONObject json = new JSONObject(body);
                    main.post(() -> listener.onResponse(json));
                }
            } catch (Exception e) {
                main.post(() -> listener.onError(new ANError(String.valueOf(e.getMessage()), e)));
            }
        }, "android-networking").start();
    }
}
