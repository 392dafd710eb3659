// Stand-in for the mySPIN server SDK's entry point (com.bosch.myspin.serversdk.MySpinServerSDK), not
// served by any public registry. It is not the vendor's code: it plays the part of the mySPIN host (the
// launcher app that links the phone to the vehicle's display) with the members the app calls, plus a
// few host-side ones (marked "Host side") with which a run or a test connects a display, turns the
// vehicle's knob, reports vehicle data and answers on the OEM data channel. Callbacks to the app run
// on the main thread; OEM data reaches the app on the handler it registered.
package com.bosch.myspin.serversdk;

import android.app.Application;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.bosch.myspin.serversdk.focuscontrol.FocusControlManager;
import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlEvent;
import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlListener;
import com.bosch.myspin.serversdk.vehicledata.MySpinVehicleData;
import com.bosch.myspin.serversdk.vehicledata.VehicleDataManager;

import java.util.ArrayList;
import java.util.List;

public final class MySpinServerSDK {

    /** The navigation capability state the host reports: this host offers no navigation. */
    private static final int NAVIGATION_UNSUPPORTED = -1;

    public interface ConnectionStateListener {
        void onConnectionStateChanged(boolean isConnected);
    }

    /** Host side: the vehicle's end of the OEM data channel, told each block the app writes. */
    public interface OemDataPeer {
        void onOemDataWritten(int key, byte[] data);
    }

    private static MySpinServerSDK instance;

    private volatile boolean connected;
    private OemDataPeer oemDataPeer;
    private final List<ConnectionStateListener> connectionListeners = new ArrayList<>();
    private final List<OemDataManager> oemDataManagers = new ArrayList<>();
    private final FocusControlManager focusControlManager = new FocusControlManager();
    private final VehicleDataManager vehicleDataManager = new VehicleDataManager();

    private MySpinServerSDK() {
    }

    public static synchronized MySpinServerSDK sharedInstance() {
        if (instance == null) {
            instance = new MySpinServerSDK();
        }
        return instance;
    }

    public void registerApplication(Application application) {
    }

    /** A listener registered while a display is connected is told so at once. */
    public void registerConnectionStateListener(ConnectionStateListener listener) {
        synchronized (connectionListeners) {
            if (!connectionListeners.contains(listener)) {
                connectionListeners.add(listener);
            }
        }
        if (connected) {
            post(() -> listener.onConnectionStateChanged(true));
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean requiresFocusControl() throws MySpinException {
        checkConnected();
        return true;
    }

    public boolean isTwoWheeler() throws MySpinException {
        checkConnected();
        return true;
    }

    /** A knob with press, long press and the four directions. */
    public int getFocusControlCapability() throws MySpinException {
        checkConnected();
        return 1;
    }

    public void setFocusControlListener(MySpinFocusControlListener listener) {
        focusControlManager.setListener(listener);
    }

    public void removeFocusControlListener() {
        focusControlManager.removeListener();
    }

    public boolean canAccessVehicleData(long key) throws MySpinException {
        checkConnected();
        return vehicleDataManager.canAccess(key);
    }

    public void registerVehicleDataListenerForKey(VehicleDataListener listener, long key) {
        vehicleDataManager.register(listener, key);
    }

    /** Returns the key's current value and tells its listeners that value again. */
    public MySpinVehicleData getVehicleData(long key) throws MySpinException {
        checkConnected();
        vehicleDataManager.refresh(key);
        return vehicleDataManager.get(key);
    }

    public int getNavigationCapabilityState() {
        return NAVIGATION_UNSUPPORTED;
    }

    /** The host offers no navigation (getNavigationCapabilityState), so a destination goes nowhere. */
    public void initiateNavigationByLocation(Location location, String description) {
    }

    // ---- Host side ----

    /** Host side: a display is linked; every connection listener is told. */
    public void connect() {
        setConnected(true);
    }

    /** Host side: the display is gone; open OEM senders close and listeners are told. */
    public void disconnect() {
        setConnected(false);
        List<OemDataManager> managers;
        synchronized (oemDataManagers) {
            managers = new ArrayList<>(oemDataManagers);
        }
        for (OemDataManager manager : managers) {
            manager.onDisconnected();
        }
        vehicleDataManager.clear();
    }

    private void setConnected(boolean state) {
        connected = state;
        List<ConnectionStateListener> listeners;
        synchronized (connectionListeners) {
            listeners = new ArrayList<>(connectionListeners);
        }
        for (ConnectionStateListener listener : listeners) {
            post(() -> listener.onConnectionStateChanged(state));
        }
    }

    /** Host side: the host starts afresh; every registration, value and setting is dropped. */
    public void reset() {
        disconnect();
        synchronized (connectionListeners) {
            connectionListeners.clear();
        }
        synchronized (oemDataManagers) {
            oemDataManagers.clear();
        }
        oemDataPeer = null;
        focusControlManager.removeListener();
        vehicleDataManager.reset();
    }

    /** Host side: the rider uses the vehicle's knob or a button. */
    public void sendFocusControlEvent(int action, int keyCode) {
        focusControlManager.dispatch(new MySpinFocusControlEvent(action, keyCode));
    }

    /** Host side: the vehicle reports a new value of a vehicle data key. */
    public void sendVehicleData(long key, Object value) {
        vehicleDataManager.update(key, value);
    }

    /** Host side: the vehicle's end of the OEM channel. */
    public void setOemDataPeer(OemDataPeer peer) {
        this.oemDataPeer = peer;
    }

    /** Host side: the vehicle sends a block of OEM data to the app. */
    public void sendOemData(int key, byte[] data) {
        List<OemDataManager> managers;
        synchronized (oemDataManagers) {
            managers = new ArrayList<>(oemDataManagers);
        }
        for (OemDataManager manager : managers) {
            manager.receive(key, data);
        }
    }

    // ---- internal ----

    void deliverToVehicle(int key, byte[] data) {
        OemDataPeer peer = oemDataPeer;
        if (peer != null) {
            peer.onOemDataWritten(key, data);
        }
    }

    void addOemDataManager(OemDataManager manager) {
        synchronized (oemDataManagers) {
            oemDataManagers.add(manager);
        }
    }

    void removeOemDataManager(OemDataManager manager) {
        synchronized (oemDataManagers) {
            oemDataManagers.remove(manager);
        }
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void checkConnected() throws MySpinException {
        if (!connected) {
            throw new MySpinException("No mySPIN display connected");
        }
    }
}
