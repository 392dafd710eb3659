/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.maploader;

/** A running download; cancel() stops it before it completes. */
public final class MapDownloaderTask {
    volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
