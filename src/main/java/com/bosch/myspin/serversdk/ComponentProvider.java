/*
 * Lazily creates each internal component on first request and then returns that same object, since
 * no field is ever reset in this class. Getters marked for the main thread use a plain null check
 * and assume single-threaded calls. The other getters can be called from any thread, so they use
 * double-checked locking on this provider with volatile fields. Each component is built with a
 * no-argument constructor, so creating one never creates or wires another.
 */
package com.bosch.myspin.serversdk;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;

import com.bosch.myspin.keyboardlib.CoreFeature;
import com.bosch.myspin.keyboardlib.DisplayFeature;
import com.bosch.myspin.keyboardlib.InputFeature;
import com.bosch.myspin.keyboardlib.KeyboardAdapter;
import com.bosch.myspin.keyboardlib.KeyboardController;
import com.bosch.myspin.keyboardlib.KeyboardFeature;
import com.bosch.myspin.keyboardlib.KeyboardLayout;
import com.bosch.myspin.keyboardlib.KeyboardSettings;
import com.bosch.myspin.keyboardlib.RendererFeature;
import com.bosch.myspin.keyboardlib.RendererUtil;
import com.bosch.myspin.keyboardlib.TextInputFeature;
import com.bosch.myspin.keyboardlib.TouchFeature;
import com.bosch.myspin.serversdk.audiomanagement.AudioManager2;
import com.bosch.myspin.serversdk.focuscontrol.FocusControlManager;
import com.bosch.myspin.serversdk.service.client.opengl.OpenGlServiceClient;
import com.bosch.myspin.serversdk.vehicledata.VehicleDataManager;

/**
 * This class takes care of creating and managing the instances of all internal components
 *
 */
@AnyThread
public class ComponentProvider {

    /**
     * Fields read by any-thread getters are volatile, so a thread that sees a non-null reference
     * also sees the object's constructor writes.
     */
    private volatile CoreFeature coreFeature;

    /**
     * Non-volatile fields are only read and written by main-thread getters, which rely on that
     * single thread instead of locking.
     */
    private RendererUtil rendererUtil;

    private KeyboardAdapter keyboardAdapter;

    private volatile AudioManager2 audioManager;

    private volatile DisplayFeature displayFeature;

    private volatile InputFeature inputFeature;

    private volatile VehicleDataManager vehicleDataManager;

    private TextInputFeature textInputFeature;

    private volatile KeyboardFeature keyboardFeature;

    /** The keyboardController. */
    private KeyboardController keyboardController;
    /** The keyboard layout. */
    private KeyboardLayout keyboardLayout;
    /** The keyboard settings. */
    private KeyboardSettings keyboardSettings;

    private volatile TouchFeature touchFeature;
    private LauncherAppStateFeature launcherAppState;
    private volatile FocusControlManager focusManager;

    private volatile RendererFeature rendererFeature;

    private OpenGlServiceClient glClient;

    /**
     * The constructor is package-private, so only code in this package can create a provider.
     */
    ComponentProvider(){

    }

    /**
     * Unsynchronized lazy creation: two threads calling this at once could each build and return a
     * different RendererUtil.
     */
    @MainThread
    public RendererUtil getRendererUtil() {
        if (rendererUtil == null) {
            rendererUtil = new RendererUtil();
        }
        return rendererUtil;
    }

    @MainThread
    public KeyboardAdapter getKeyboardAdapter() {
        if (keyboardAdapter == null) {
            keyboardAdapter = new KeyboardAdapter();
        }
        return keyboardAdapter;
    }

    /**
     * The first null check skips the lock once the manager exists. The second check, inside the
     * lock, matters when threads A and B both see null: A creates the manager, and B then finds it
     * set and reuses it instead of replacing it.
     */
    public AudioManager2 getAudioManager() {
        if (audioManager == null) {
            synchronized (this) {
                if (audioManager == null) {
                    audioManager = new AudioManager2();
                }
            }
        }
        return audioManager;
    }

    /**
     * Same double-checked pattern as getAudioManager; every such getter locks on this, so creating
     * one component briefly blocks the others.
     */
    public CoreFeature getCoreFeature() {
        if (coreFeature == null) {
            synchronized (this) {
                if (coreFeature == null) {
                    coreFeature = new CoreFeature();
                }
            }
        }
        return coreFeature;
    }

    /**
     * Main-thread only, with no locking.
     */
    @MainThread
    public TextInputFeature getTextInputFeature() {
        if (textInputFeature == null) {
            textInputFeature = new TextInputFeature();
        }
        return textInputFeature;
    }

    /**
     * Any-thread getter that uses double-checked locking.
     */
    public FocusControlManager getFocusManager() {
        if (focusManager == null) {
            synchronized (this) {
                if(focusManager == null) {
                    focusManager = new FocusControlManager();
                }
            }
        }
        return focusManager;
    }

    /**
     * Any-thread getter that uses double-checked locking.
     */
    public RendererFeature getRendererFeature() {
        if (rendererFeature == null) {
            synchronized (this) {
                if (rendererFeature == null) {
                    rendererFeature = new RendererFeature();
                }
            }
        }
        return rendererFeature;
    }

    /**
     * Main-thread only; the layout object lives until this provider is discarded.
     */
    @MainThread
    public KeyboardLayout getKeyboardLayout() {
        if (keyboardLayout == null) {
            keyboardLayout = new KeyboardLayout();
        }
        return keyboardLayout;
    }

    /**
     * Main-thread only; the field is not volatile.
     */
    @MainThread
    public LauncherAppStateFeature getLauncherAppState() {
        if (launcherAppState == null) {
            launcherAppState = new LauncherAppStateFeature();
        }
        return launcherAppState;
    }

    /**
     * Any-thread getter that uses double-checked locking.
     */
    public DisplayFeature getDisplayFeature() {
        if (displayFeature == null) {
            synchronized (this) {
                if (displayFeature == null) {
                    displayFeature = new DisplayFeature();
                }
            }
        }
        return displayFeature;
    }

    /**
     * Main-thread only; the first call creates the GL client.
     */
    @MainThread
    public OpenGlServiceClient getGlClient() {
        if (glClient == null) {
            glClient = new OpenGlServiceClient();
        }
        return glClient;
    }


    /**
     * Any-thread getter that uses double-checked locking, so concurrent first calls still share
     * one object.
     */
    public KeyboardFeature getKeyboardFeature() {
        if (keyboardFeature == null) {
            synchronized (this) {
                if (keyboardFeature == null) {
                    keyboardFeature = new KeyboardFeature();
                }
            }
        }
        return keyboardFeature;
    }

    /**
     * Any-thread getter that uses double-checked locking.
     */
    public TouchFeature getTouchFeature() {
        if (touchFeature == null) {
            synchronized (this) {
                if (touchFeature == null) {
                    touchFeature = new TouchFeature();
                }
            }
        }
        return touchFeature;
    }

    /**
     * Main-thread only; the controller is not shared with the layout or settings objects.
     */
    @MainThread
    public KeyboardController getKeyboardController() {
        if (keyboardController == null) {
            keyboardController = new KeyboardController();
        }
        return keyboardController;
    }


    /**
     * Any-thread getter that uses double-checked locking.
     */
    public VehicleDataManager getVehicleDataManager() {
        if (vehicleDataManager == null) {
            synchronized (this) {
                if (vehicleDataManager == null) {
                    vehicleDataManager = new VehicleDataManager();
                }
            }
        }
        return vehicleDataManager;
    }

    /**
     * Main-thread only, with no locking.
     */
    @MainThread
    public KeyboardSettings getKeyboardSettings() {
        if (keyboardSettings == null) {
            keyboardSettings = new KeyboardSettings();
        }
        return keyboardSettings;
    }

    /**
     * Any-thread getter that uses double-checked locking; it is the last of the volatile-backed
     * getters.
     */
    public InputFeature getInputFeature() {
        if (inputFeature == null) {
            synchronized (this) {
                if (inputFeature == null) {
                    inputFeature = new InputFeature();
                }
            }
        }
        return inputFeature;
    }

}
