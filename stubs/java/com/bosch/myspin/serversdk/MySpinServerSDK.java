// Stand-in for the mySPIN server SDK's entry point (com.bosch.myspin.serversdk.MySpinServerSDK), not
// served by any public registry. It is not the vendor's code: it holds the members the app calls and
// plays the SDK's end of the link to the mySPIN host (the launcher app that links the phone to the
// vehicle's display). As the real SDK reaches its host over a channel, this one reaches it through
// broadcasts: registerApplication registers a receiver on the application for the host's actions
//   com.bosch.myspin.host.DISPLAY_LINKED   a display is linked; every connection listener is told; int
//                                          "navigationCapabilityState": the host's navigation (0 offered,
//                                          -1 not supported, the default; -2 data missing)
//   com.bosch.myspin.host.DISPLAY_GONE     the display is gone; open OEM senders close, listeners are told
//   com.bosch.myspin.host.FOCUS_CONTROL    the vehicle's knob or a button: int extras "action", "keyCode"
//   com.bosch.myspin.host.VEHICLE_DATA     a new value of a vehicle data key: long "key", "value"
//   com.bosch.myspin.host.OEM_DATA         a block of OEM data from the vehicle: int "key", byte[] "data"
// and reports each block the app writes on the OEM channel with a broadcast of its own,
//   com.bosch.myspin.host.OEM_DATA_WRITTEN int "key", byte[] "data",
// and each destination the app hands it to navigate to,
//   com.bosch.myspin.host.NAVIGATE_TO      double "latitude", "longitude", String "description".
// A new application (a new process) registering starts the host's link afresh. Callbacks to the app
// run on the main thread; OEM data reaches the app on the handler it registered.
package com.bosch.myspin.serversdk;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlEvent;
import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlListener;
import com.bosch.myspin.serversdk.vehicledata.MySpinVehicleData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MySpinServerSDK {

    /** The navigation capability state of a host that does not tell its own: no navigation. */
    private static final int NAVIGATION_UNSUPPORTED = -1;

    private static final String HOST = "com.bosch.myspin.host.";
    private static final String DISPLAY_LINKED = HOST + "DISPLAY_LINKED";
    private static final String DISPLAY_GONE = HOST + "DISPLAY_GONE";
    private static final String FOCUS_CONTROL = HOST + "FOCUS_CONTROL";
    private static final String VEHICLE_DATA = HOST + "VEHICLE_DATA";
    private static final String OEM_DATA = HOST + "OEM_DATA";
    private static final String OEM_DATA_WRITTEN = HOST + "OEM_DATA_WRITTEN";
    private static final String NAVIGATE_TO = HOST + "NAVIGATE_TO";

    public interface ConnectionStateListener {
        void onConnectionStateChanged(boolean isConnected);
    }

    private static MySpinServerSDK instance;

    private volatile boolean connected;
    private volatile int navigationCapabilityState = NAVIGATION_UNSUPPORTED;
    private Application application;
    private final List<ConnectionStateListener> connectionListeners = new ArrayList<>();
    private final List<OemDataManager> oemDataManagers = new ArrayList<>();
    private MySpinFocusControlListener focusControlListener;
    private final Map<Long, MySpinVehicleData> vehicleData = new HashMap<>();
    private final Map<Long, List<VehicleDataListener>> vehicleDataListeners = new HashMap<>();

    private final BroadcastReceiver hostReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case DISPLAY_LINKED:
                    navigationCapabilityState = intent.getIntExtra("navigationCapabilityState", NAVIGATION_UNSUPPORTED);
                    setConnected(true);
                    break;
                case DISPLAY_GONE:
                    disconnect();
                    break;
                case FOCUS_CONTROL:
                    focusControlEvent(new MySpinFocusControlEvent(intent.getIntExtra("action", 0), intent.getIntExtra("keyCode", 0)));
                    break;
                case VEHICLE_DATA:
                    vehicleDataUpdate(intent.getLongExtra("key", 0), intent.getExtras().get("value"));
                    break;
                case OEM_DATA:
                    oemData(intent.getIntExtra("key", 0), intent.getByteArrayExtra("data"));
                    break;
            }
        }
    };

    private MySpinServerSDK() {
    }

    public static synchronized MySpinServerSDK sharedInstance() {
        if (instance == null) {
            instance = new MySpinServerSDK();
        }
        return instance;
    }

    /** Links the app to the host: from here the host's broadcasts reach it. */
    public synchronized void registerApplication(Application application) {
        if (application == this.application) {
            return;
        }
        connected = false;
        synchronized (connectionListeners) {
            connectionListeners.clear();
        }
        synchronized (oemDataManagers) {
            oemDataManagers.clear();
        }
        synchronized (vehicleData) {
            vehicleData.clear();
            vehicleDataListeners.clear();
        }
        removeFocusControlListener();
        this.application = application;
        IntentFilter filter = new IntentFilter();
        for (String action : new String[] {DISPLAY_LINKED, DISPLAY_GONE, FOCUS_CONTROL, VEHICLE_DATA, OEM_DATA}) {
            filter.addAction(action);
        }
        application.registerReceiver(hostReceiver, filter, Context.RECEIVER_EXPORTED);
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

    public synchronized void setFocusControlListener(MySpinFocusControlListener listener) {
        focusControlListener = listener;
    }

    public synchronized void removeFocusControlListener() {
        focusControlListener = null;
    }

    /** The host shares every key of the vehicle with the app. */
    public boolean canAccessVehicleData(long key) throws MySpinException {
        checkConnected();
        return true;
    }

    public void registerVehicleDataListenerForKey(VehicleDataListener listener, long key) {
        synchronized (vehicleData) {
            List<VehicleDataListener> list = vehicleDataListeners.get(key);
            if (list == null) {
                list = new ArrayList<>();
                vehicleDataListeners.put(key, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    /** Returns the key's current value and tells its listeners that value again. */
    public MySpinVehicleData getVehicleData(long key) throws MySpinException {
        checkConnected();
        MySpinVehicleData data;
        synchronized (vehicleData) {
            data = vehicleData.get(key);
        }
        if (data != null) {
            notifyVehicleData(key, data);
        }
        return data;
    }

    /** The navigation state the host told when it linked the display. */
    public int getNavigationCapabilityState() {
        return navigationCapabilityState;
    }

    /** The destination, handed to the host. */
    public void initiateNavigationByLocation(Location location, String description) {
        Application target = application;
        if (target != null) {
            post(() -> target.sendBroadcast(new Intent(NAVIGATE_TO).putExtra("latitude", location.getLatitude())
                    .putExtra("longitude", location.getLongitude()).putExtra("description", description)));
        }
    }

    // ---- the host's side of the link ----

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

    private void disconnect() {
        setConnected(false);
        List<OemDataManager> managers;
        synchronized (oemDataManagers) {
            managers = new ArrayList<>(oemDataManagers);
        }
        for (OemDataManager manager : managers) {
            manager.onDisconnected();
        }
        synchronized (vehicleData) {
            vehicleDataListeners.clear();
        }
    }

    private void focusControlEvent(MySpinFocusControlEvent event) {
        MySpinFocusControlListener listener;
        synchronized (this) {
            listener = focusControlListener;
        }
        if (listener != null) {
            listener.onFocusControlEvent(event);
        }
    }

    private void vehicleDataUpdate(long key, Object value) {
        MySpinVehicleData data = new MySpinVehicleData(Collections.singletonMap("value", value));
        synchronized (vehicleData) {
            vehicleData.put(key, data);
        }
        notifyVehicleData(key, data);
    }

    private void notifyVehicleData(long key, MySpinVehicleData data) {
        List<VehicleDataListener> targets;
        synchronized (vehicleData) {
            List<VehicleDataListener> list = vehicleDataListeners.get(key);
            targets = list == null ? Collections.<VehicleDataListener>emptyList() : new ArrayList<>(list);
        }
        for (VehicleDataListener listener : targets) {
            post(() -> listener.onVehicleDataUpdate(key, data));
        }
    }

    private void oemData(int key, byte[] data) {
        List<OemDataManager> managers;
        synchronized (oemDataManagers) {
            managers = new ArrayList<>(oemDataManagers);
        }
        for (OemDataManager manager : managers) {
            manager.receive(key, data);
        }
    }

    // ---- internal ----

    boolean isConnected() {
        return connected;
    }

    /** A block the app wrote, reported to the host. */
    void deliverToVehicle(int key, byte[] data) {
        Application target = application;
        if (target != null) {
            post(() -> target.sendBroadcast(new Intent(OEM_DATA_WRITTEN).putExtra("key", key).putExtra("data", data)));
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
