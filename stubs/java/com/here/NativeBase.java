/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here;

/** Stand-in for the HERE SDK's base of native-backed objects: it only keeps the handle and its disposer. */
public abstract class NativeBase {
    /** Frees the native side of a handle. */
    public interface Disposer {
        void disposeNative(long handle);
    }

    private final long nativeHandle;
    private final Disposer disposer;

    protected NativeBase(long handle, Disposer disposer) {
        this.nativeHandle = handle;
        this.disposer = disposer;
    }
}
