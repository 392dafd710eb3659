/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core.engine;

/** Options the engine is made with. */
public final class SDKOptions {
    public String cachePath;

    public SDKOptions(String cachePath) {
        this.cachePath = cachePath;
    }
}
