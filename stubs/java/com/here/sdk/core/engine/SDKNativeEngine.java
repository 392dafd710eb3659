/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core.engine;

import android.content.Context;

import java.io.File;

/** The engine all SDK objects share. The stand-in holds its options and the app's context. */
public final class SDKNativeEngine {
    private static SDKNativeEngine sharedInstance;

    private final SDKOptions options;
    private final Context context;

    public SDKNativeEngine(Context context, SDKOptions options) {
        this.options = options;
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Stand-in: the application context the engine was made with (the location engine reads the device's positions through it). */
    public Context getContext() {
        return context;
    }

    public static SDKNativeEngine getSharedInstance() {
        return sharedInstance;
    }

    /** Makes the shared engine with its cache under the app's cache folder. */
    public static void makeSharedInstance(Context context, SDKOptions options) {
        if (options.cachePath == null) {
            options.cachePath = new File(context.getCacheDir(), "here-sdk").getAbsolutePath();
        }
        sharedInstance = new SDKNativeEngine(context, options);
    }

    public SDKOptions getOptions() {
        return options;
    }
}
