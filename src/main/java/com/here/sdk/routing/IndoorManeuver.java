package com.here.sdk.routing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.NativeBase;
import com.here.sdk.core.IndoorLocationData;

/**
 * Represents a maneuver of routes within indoor spaces.
 */
public final class IndoorManeuver extends NativeBase {
    /**
     * The only constructor this final class declares, so every instance wraps a handle passed in
     * here; skipConstructor is never read.
     */
    protected IndoorManeuver(long handle, Object skipConstructor) {
        // Built inside the super(...) call, the disposer has no enclosing instance and holds no
        // reference back to this wrapper; it works only from the handle it is given.
        super(handle, new NativeBase.Disposer() {
            @Override
            public void disposeNative(long handle) {
                disposeNativeHandle(handle);
            }
        });
    }

    /**
     * Static because the disposer has no instance to call through.
     */
    private static native void disposeNativeHandle (long handle);

    /**
     * Represents a getter for determining the indoor location of the maneuver.
     *
     * @return The indoor location of the maneuver.
     */
    @NonNull public native IndoorLocationData getIndoorLocation();

    /**
     * Transforms a connector identifier to its mapped `IndoorFeatures` type.
     *
     * @param input The connector identifier.
     * @return An `IndoorFeatures` value.
     */
    static native @NonNull IndoorFeatures toIndoorFeature(@NonNull String input);

    /**
     * Represents a getter to describe the action of a maneuver for entering a space.
     *
     * @return The getter returns a valid data object only if the indoor space action for
     * entering a space is known, otherwise, it returns a null object.
     */
    @Nullable public native IndoorSpaceAction getEnterAction();

    /**
     * Represents a getter to describe the action of a maneuver for leaving a space.
     *
     * @return The getter returns a valid data object only if the indoor space action for
     * leaving a space is known, otherwise, it returns a null object.
     */
    @Nullable public native IndoorSpaceAction getLeaveAction();

    /**
     * Represents a getter that provides information about the level change maneuver.
     *
     * @return The getter returns the IndoorLevelChangeAction object containing
     * information about the level change.
     * Returns \c null if no level change is detected in the maneuver.
     *
     */
    @Nullable public native IndoorLevelChangeAction getLevelChangeAction();
}
