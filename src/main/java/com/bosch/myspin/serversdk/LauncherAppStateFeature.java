package com.bosch.myspin.serversdk;

import android.os.Bundle;

import androidx.annotation.MainThread;

import com.bosch.myspin.keyboardlib.MySpinInterface;
import com.bosch.myspin.serversdk.utils.Logger;

/**
 * Class representing LauncherAppStateFeature.
 *
 */
@MainThread
public class LauncherAppStateFeature {

    /** Object to hold component for logging. */
    private static final Logger.LogComponent logComponent = Logger.LogComponent.LauncherSDK;

    /**
     * Stores interface to mySPIN core
     */
    private MySpinInterface spinInterface;

    /**
     * Static, so every instance shares one state. It starts as UNKNOWN, a value that must never be
     * sent to core.
     */
    private static LauncherAppState appState = LauncherAppState.UNKNOWN;

    /** Initialize LauncherAppStateFeature class */
    public void initialize(MySpinInterface mySpinInterface) {
        Logger.logDebug(logComponent, "LauncherAppStateFeature/initialize() called with: mySpinInterface = [" + mySpinInterface + "]");
        spinInterface = mySpinInterface;
    }

    /**
     * On connected.
     */
    public void onConnected() {
        Logger.logDebug(logComponent, "LauncherAppStateFeature/onConnected() called");
        // This guard keeps onConnected from reaching the UNKNOWN check in forwardLauncherAppState,
        // which would throw.
        if (appState != LauncherAppState.UNKNOWN) {
            forwardLauncherAppState();
        }
    }

    /** Deinitialize the class. */
    public void deinitialize() {
        Logger.logDebug(logComponent, "LauncherAppStateFeature/deinitialize() called");
        spinInterface = null;
    }


    /**
     * Enumeration containing the states of the LauncherApp
     */
    public enum LauncherAppState {
        /** The LauncherApp is in background or closed. */
        NotVisible,
        /** The LauncherApp is the first visible App on display */
        VisibleFirst,
        /** The LauncherApp is visible, but not the first App on display */
        VisibleOther,
        /* this is the initial state which is not allowed to be send to core */
        UNKNOWN
    }

    private void forwardLauncherAppState() {
        Logger.logDebug(logComponent, "LauncherAppStateFeature/forwardLauncherAppState() called");
        if (appState == LauncherAppState.UNKNOWN) {
            throw new IllegalStateException("forwardLauncherAppState for state UNKNOWN is not possible.");
        }
        if (spinInterface != null) {
            Bundle bundle = new Bundle();
            // The state is sent as its ordinal: 0 NotVisible, 1 VisibleFirst, 2 VisibleOther.
            // Reordering or inserting enum constants changes the values the receiver sees.
            bundle.putInt("com.bosch.myspin.KEY_LAUNCHER_APP_STATE", appState.ordinal());
            // 21 is the message type for the launcher app state
            spinInterface.sendMessage(21, bundle);
        } else {
            // Forwarding before initialize or after deinitialize throws rather than dropping the
            // state.
            throw new IllegalStateException("forwardLauncherAppState not possible, as LauncherAppStateFeature is not initialized.");
        }
    }
}
