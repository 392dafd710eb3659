/*
 * Runs a runnable on the main thread by posting it to the main looper; a null runnable is ignored.
 */
package com.valtarex.ducatilinkmyspin.utils;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

    public static void runOnMainThread(Runnable runnable) {
        if (runnable != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Posting always queues the runnable, even on the main thread, so it runs later.
            mainHandler.post(runnable);
        }
    }
}
