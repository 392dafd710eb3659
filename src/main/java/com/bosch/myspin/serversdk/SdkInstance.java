/*
 * Holds one SdkInstance for the process, created lazily through a holder class that the JVM
 * initializes once on first use.
 */
package com.bosch.myspin.serversdk;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.bosch.myspin.keyboardlib.SdkListener;
import com.bosch.myspin.serversdk.utils.Logger;

import java.lang.ref.WeakReference;

/**
 * This is container class for the SDK
 */
@MainThread
public final class SdkInstance {

    static {
        Logger.LogComponent component = Logger.LogComponent.LauncherSDK;
    }

    /**
     * The holder idiom already makes creation thread-safe, and synchronized only serializes
     * callers.
     */
    @AnyThread
    public static synchronized SdkInstance getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @AnyThread
    void registerListener(SdkListener listener) {
        new WeakReference<>(listener);
    }

    private SdkInstance() {
        new WeakReference<>(null);
    }

    /**
     * INSTANCE is built when getInstance first reads this class.
     */
    private static class InstanceHolder {
        private static final SdkInstance INSTANCE = new SdkInstance();
    }

    public interface Named {
        @NonNull
        String getName();
    }
}
