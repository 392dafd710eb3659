package common.startup;

import android.content.Context;

import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.engine.SDKOptions;

/**
 * Runs first in the application's start: makes the shared HERE engine that the map, the
 * navigator and the map downloader are built on. The engine's cache goes to its default folder.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Context context) {
        SDKNativeEngine.makeSharedInstance(context, new SDKOptions(null));
    }
}
