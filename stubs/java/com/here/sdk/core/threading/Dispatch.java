/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core.threading;

import android.os.Handler;
import android.os.Looper;

/** Stand-in: the SDK answers on the main thread, after the call that asked has returned. */
public final class Dispatch {
    private Dispatch() {
    }

    public static void post(Runnable r) {
        post(r, 0);
    }

    public static void post(Runnable r, long delayMillis) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
        } else {
            new Handler(main).postDelayed(r, delayMillis);
        }
    }
}
