package com.here.sdk.routing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.NativeBase;

/**
 * @exclude
 * Represents a maneuver of routes within indoor spaces.
 */
class IndoorManeuverInternal extends NativeBase {
    /**
     * Sole constructor, so every instance wraps a handle passed in here; skipConstructor is never
     * read.
     */
    protected IndoorManeuverInternal(long handle, Object skipConstructor) {
        // The disposer is created in the super(...) argument list, a static context, and keeps no
        // reference to this wrapper, only the handle.
        super(handle, new NativeBase.Disposer() {
            @Override
            public void disposeNative(long handle) {
                disposeNativeHandle(handle);
            }
        });
    }

    /**
     * Static so the disposer can call it without an instance.
     */
    private static native void disposeNativeHandle (long handle);

    /**
     * Represents a getter for determining the indoor location of the maneuver.
     *
     * @return The indoor location of the maneuver.
     */
    @NonNull native IndoorLocationDataInternal getIndoorLocation();

    /**
     * Represents a getter to describe the action of a maneuver for entering a space.
     *
     * @return The getter returns a valid data object only if the indoor space action for
     * entering a space is known, otherwise, it returns a null object.
     */
    @Nullable native IndoorSpaceActionInternal getEnterAction();

    /**
     * Represents a getter to describe the action of a maneuver for leaving a space.
     *
     * @return The getter returns a valid data object only if the indoor space action for
     * leaving a space is known, otherwise, it returns a null object.
     */
    @Nullable native IndoorSpaceActionInternal getLeaveAction();

    /**
     * Represents a getter that provides information about the level change maneuver.
     *
     * @return The getter returns the IndoorLevelChangeActionInternal object containing
     * information about the level change.
     * Returns \c null if no level change is detected in the maneuver.
     *
     */
    @Nullable native IndoorLevelChangeActionInternal getLevelChangeAction();
}
