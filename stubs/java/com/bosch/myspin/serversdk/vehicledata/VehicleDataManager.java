// Stand-in for the mySPIN SDK's VehicleDataManager (com.bosch.myspin.serversdk.vehicledata), not served
// by any public registry: keeps the values that the host reports per key and the app's listeners per
// key, and tells the listeners of a key each value set for it (on the main thread).
package com.bosch.myspin.serversdk.vehicledata;

import android.os.Handler;
import android.os.Looper;

import com.bosch.myspin.serversdk.VehicleDataListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleDataManager {

    private final Map<Long, MySpinVehicleData> values = new HashMap<>();
    private final Map<Long, List<VehicleDataListener>> listeners = new HashMap<>();

    /** The host shares every key of the vehicle with the app. */
    public synchronized boolean canAccess(long key) {
        return true;
    }

    public synchronized void register(VehicleDataListener listener, long key) {
        List<VehicleDataListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public synchronized void clear() {
        listeners.clear();
    }

    /** Host side: drops every value and listener. */
    public synchronized void reset() {
        values.clear();
        listeners.clear();
    }

    public synchronized MySpinVehicleData get(long key) {
        return values.get(key);
    }

    /** Host side: a new value of a key; each listener of the key is told. */
    public void update(long key, Object value) {
        MySpinVehicleData data = new MySpinVehicleData(Collections.singletonMap("value", value));
        List<VehicleDataListener> targets;
        synchronized (this) {
            values.put(key, data);
            List<VehicleDataListener> list = listeners.get(key);
            targets = list == null ? Collections.<VehicleDataListener>emptyList() : new ArrayList<>(list);
        }
        notify(key, data, targets);
    }

    /** Tells the listeners of a key its current value again, if it has one. */
    public void refresh(long key) {
        MySpinVehicleData data;
        List<VehicleDataListener> targets;
        synchronized (this) {
            data = values.get(key);
            List<VehicleDataListener> list = listeners.get(key);
            targets = list == null ? Collections.<VehicleDataListener>emptyList() : new ArrayList<>(list);
        }
        if (data != null) {
            notify(key, data, targets);
        }
    }

    private void notify(long key, MySpinVehicleData data, List<VehicleDataListener> targets) {
        Handler main = new Handler(Looper.getMainLooper());
        for (VehicleDataListener listener : targets) {
            main.post(() -> listener.onVehicleDataUpdate(key, data));
        }
    }
}
