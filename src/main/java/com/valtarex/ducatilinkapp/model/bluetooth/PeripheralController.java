/*
 * Connects the app to one Bluetooth bike device, known by its string address. It owns the raw
 * BluetoothPeripheral, mirrors its state into a shared Peripheral model, and runs PeripheralAction
 * objects that read or write data. Dependencies are assigned to its package-visible fields after
 * construction. Then initialize fetches the Peripheral model and starts the connection, and the
 * connection callback looks up the bike's model and year and calls setUpVehicle to choose the
 * config maps. EventBus events (responses, page data, vehicle data, errors) arrive on the main
 * thread and are passed to every running action under a key until dispose unregisters the
 * controller.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.peripheral.PeripheralAction;
import com.valtarex.ducatilinkapp.model.bluetooth.peripheral.ReadBikeSettingsAction;
import com.valtarex.ducatilinkapp.model.bluetooth.peripheral.ReadDTCAction;
import com.valtarex.ducatilinkapp.model.bluetooth.peripheral.ReadInfoServiceAction;
import com.valtarex.ducatilinkapp.model.bluetooth.peripheral.VehicleDataAction;
import com.valtarex.ducatilinkapp.model.bluetooth.peripheral.WriteBikeSettingsAction;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.DTCTableConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import bluetooth.BluetoothPeripheral;
import bluetooth.DisplayPacket;
import bluetooth.DisplayRow;
import bluetooth.NavigationFrame;
import bluetooth.NavigationStatus;

import bidi.protocol.BidiError;
import bidi.protocol.DeviceError;
import bidi.protocol.PageData;
import bidi.protocol.Placeholder;
import bidi.protocol.ResponsePacket;
import bidi.protocol.ResultStatus;
import bidi.protocol.VehicleData;

import io.reactivex.Single;

import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeripheralController implements IPeripheralController {

    /**
     * The six package-visible fields from here down to noOpLogger are assigned by
     * PeripheralController_MembersInjector. They are null until that injection has run.
     */
    DucatiInterface ducatiInterface;

    InjectingApplication baseApplication;

    IBikeSettingsManager bikeSettingsManager;

    IPeripheralManager peripheralManager;

    ILoggerManager loggerManager;

    /**
     * Fallback logger used when loggerManager has no itinerary or session logger for this address.
     * It is also passed to every action this class creates.
     */
    ILogger noOpLogger;

    /**
     * Shared model for this address, assigned only in initialize. Until then it is null, so
     * dispose, onSetupData, onVehicleData, readSettings and the connection callbacks depend on
     * initialize having run first.
     */
    private Peripheral peripheral;

    private final Context context;

    private BluetoothPeripheral rawPeripheral;

    /**
     * One callback instance, handed to the raw peripheral by the connect call in initialize.
     */
    private BluetoothPeripheral.ConnectionCallback myConnectionDelegate = new MyConnectionDelegate();

    /**
     * Running actions by key. Starting an action under a key that is already present replaces the
     * earlier entry, so at most one action per key gets events from here. The keys used are "dtc",
     * "read_info_service_action", "read_bike_settings_action", "vehicle_data" and
     * "write_bike_settings_action".
     */
    private HashMap<String, PeripheralAction> actions = new HashMap<>();

    private String address;
    /**
     * These config maps are set only in setUpVehicle. Any action created before that receives null
     * maps.
     */
    private VehicleConfigMap vehicleConfigMap;
    private DTCTableConfig dtcTableConfig;
    private BidirectionalConfig bidirectionalConfigMap;
    /**
     * Besides configuring actions, this map decides how PageData is routed: while it is null,
     * every page goes to the page-data key.
     */
    private BidirectionalConfig infoServiceConfigMap;


    /**
     * The constructor registers with EventBus right away, so subscriber methods may be called
     * before injection or initialize.
     */
    public PeripheralController(Context context, BluetoothPeripheral rawPeripheral, String address) {
        this.context = context;
        this.rawPeripheral = rawPeripheral;
        this.address = address;
        // The log sink is attached before startLogging so that log output from the start goes
        // through MyDLLogger.
        rawPeripheral.setLogSink(new MyDLLogger());
        rawPeripheral.startLogging();

        EventBus.getDefault().register(this);
    }

    /**
     * Every event goes to every registered action, tagged with a key. The key is what tells
     * onInfoServiceData and onPageData apart, since both carry PageData: a page parsed from the
     * info-service config goes under the info-service key only, any other under the page key.
     */
    private void deliverNextToActions(String key, Object data) {
        for (PeripheralAction action : actions.values()) {
            action.next(key, data);
        }
    }

    /**
     * A null pair is replaced with two empty strings before the lookup, so callers may pass null
     * when the model and year are unknown. The three sibling helpers follow the same rule.
     */
    public static BidirectionalConfig getBidirectionalConfigFromModel(Context context, Pair<String, String> bikeModelAndYear) {
        if (bikeModelAndYear == null)
            bikeModelAndYear = new Pair<>("", "");
        return BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(bikeModelAndYear.first, bikeModelAndYear.second).getBidirectionalConfig(context);
    }

    public static BidirectionalConfig getBidirectionalInfoServiceConfigFromModel(Context context, Pair<String, String> bikeModelAndYear) {
        if (bikeModelAndYear == null)
            bikeModelAndYear = new Pair<>("", "");
        return BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(bikeModelAndYear.first, bikeModelAndYear.second).getBidirectionalInfoServiceConfig(context);
    }

    public static DTCTableConfig getDtcTableConfigFromModel(Context context, Pair<String, String> bikeModelAndYear) {
        if (bikeModelAndYear == null)
            bikeModelAndYear = new Pair<>("", "");
        return BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(bikeModelAndYear.first, bikeModelAndYear.second).getDtcTableConfig(context);
    }

    /**
     * The logger is looked up again on every call, so a logger created for this address after
     * connection is used as soon as it exists. The local named noOpLogger holds the manager's
     * result, and this.noOpLogger is the fallback when that result is null.
     */
    private ILogger getItineraryLogger() {
        ILogger noOpLogger = loggerManager.getItineraryLoggerByDevice(address);
        return noOpLogger == null ? this.noOpLogger : noOpLogger;
    }

    /**
     * Same lookup-or-fallback rule as getItineraryLogger, applied to the session logger.
     */
    private ILogger getSessionLogger() {
        ILogger noOpLogger = loggerManager.getSessionLogger(address);
        return noOpLogger == null ? this.noOpLogger : noOpLogger;
    }

    public static VehicleConfigMap getVehicleConfigMapFromModel(Context context, Pair<String, String> bikeModelAndYear) {
        if (bikeModelAndYear == null)
            bikeModelAndYear = new Pair<>("", "");
        return BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(bikeModelAndYear.first, bikeModelAndYear.second).getVehicleConfigMap(context);
    }

    /**
     * The action is put in the map before start, so any event delivered while start runs already
     * reaches it.
     */
    private void startAction(String actionKey, PeripheralAction action) {
        actions.put(actionKey, action);
        action.start();
    }

    @Override
    public void dispose() {
        // Disconnects, marks the shared model DISPOSED, and unregisters from EventBus so that no
        // further events reach the actions. The actions map itself is left untouched.
        rawPeripheral.disconnect();
        peripheral.setStatus(Peripheral.Status.DISPOSED);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initialize() {
        // The first request for this address may block while the manager loads the stored record
        // through ducatiInterface.
        peripheral = peripheralManager.createOrGetPeripheral(address);
        // The connection outcome comes back through MyConnectionDelegate, which sets CONNECTED or
        // ERROR.
        rawPeripheral.connect(myConnectionDelegate, 10000L);
        peripheral.setStatus(Peripheral.Status.CONNECTING);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDTCTable(ResponsePacket p) {
        deliverNextToActions("event_read_dtc_result", p);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorData(BidiError p) {
        // Error events are logged after delivery. The session log gets only the message, while the
        // itinerary log also gets a timestamp and an ERROR tag.
        deliverNextToActions("event_write_error_result", p);
        getSessionLogger().log("device_data", p.message);
        getItineraryLogger().log("device_data", new Date(), "ERROR", p.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoServiceData(PageData p) {
        if (infoServiceConfigMap != null && infoServiceConfigMap.contains(p.page))
            deliverNextToActions("event_info_service_data_result", p);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageData(PageData p) {
        if (infoServiceConfigMap == null || !infoServiceConfigMap.contains(p.page))
            deliverNextToActions("event_page_data_result", p);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRidePause(RideBikeFragment f) {
        // A ride pause starts two actions under different keys, so neither replaces the other, and
        // sends a recording flag of false between them.
        readDTC();
        sendRecordingState(false);
        readInfoService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendErrorData(DeviceError p) {
        deliverNextToActions("event_send_error_result", p);
        getSessionLogger().log("device_data", p.message);
        getItineraryLogger().log("device_data", new Date(), "ERROR", p.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetupData(Placeholder p) {
        // Restarts the vehicle_data action with the model's current broadcasting flag, replacing
        // any action already running under that key.
        setDataBroadcastEnabled(peripheral.isBroadcasting());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVehicleData(VehicleData p) {
        deliverNextToActions("event_vehicle_data_result", p);

        // Vehicle data is delivered first, then DTCs are re-read if the last read is older than
        // DTC_UPDATE_TIME_MILLIS. For example, with a last read at 1000000 ms and now at 1300001
        // ms, 1000000 + 300000 = 1300000 < 1300001, so readDTC runs; at exactly 1300000 it does
        // not.
        if (peripheral.getLastDTCRead().getTime() + DTC_UPDATE_TIME_MILLIS < new Date().getTime()) {
            readDTC();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWriteSuccessData(ResultStatus p) {
        deliverNextToActions("event_write_success_result", p);
    }

    @Override
    public void readDTC() {
        startAction("dtc", new ReadDTCAction(loggerManager, noOpLogger, address, ducatiInterface, rawPeripheral, peripheral));
    }

    @Override
    public void readInfoService() {
        startAction("read_info_service_action", new ReadInfoServiceAction(loggerManager, noOpLogger, address, infoServiceConfigMap, ducatiInterface, rawPeripheral, peripheral));
    }

    @Override
    public void readSettings() {
        // The last argument is true when the shared model has no default settings yet.
        startAction("read_bike_settings_action", new ReadBikeSettingsAction(loggerManager, noOpLogger, address, bidirectionalConfigMap, ducatiInterface, rawPeripheral, peripheral, peripheral.getDefaultSettings().isEmpty()));
    }

    @Override
    public void sendFavoriteAddresses(DisplayRow[] addresses) {
        rawPeripheral.sendFavoriteAddresses(addresses);
    }

    @Override
    public void sendNavigationDynamicInfo(NavigationFrame navigationFrame) {
        rawPeripheral.sendNavigationInfo(navigationFrame);
    }

    @Override
    public void sendNavigationInfoUpdate(DisplayPacket[] displayPackets) {
        rawPeripheral.sendRouteEntries(displayPackets);
    }

    @Override
    public void sendNavigationState(NavigationStatus navigationStatus) {
        rawPeripheral.sendNavigationStatus(navigationStatus);
    }

    @Override
    public void sendRecordingState(boolean isRecording) {
        rawPeripheral.sendEnabledFlag(isRecording);
    }

    @Override
    public void setDataBroadcastEnabled(boolean enabled) {
        startAction("vehicle_data", new VehicleDataAction(loggerManager, noOpLogger, address, ducatiInterface, vehicleConfigMap, rawPeripheral, peripheral, enabled));
    }

    @Override
    public void setMockMode(MockMode mockMode) {
        // Mock mode is not supported here: every call throws, whatever the argument.
        throw new IllegalStateException("Cannot set mock mode on a real peripheral controller");
    }

    @Override
    public void setUpVehicle(VehicleConfigMap vehicle, DTCTableConfig dtc, BidirectionalConfig bidirectionalConfig, BidirectionalConfig infoServiceConfigMap) {
        this.vehicleConfigMap = vehicle;
        this.dtcTableConfig = dtc;
        this.bidirectionalConfigMap = bidirectionalConfig;
        this.infoServiceConfigMap = infoServiceConfigMap;
        rawPeripheral.configureVehicle(vehicle, dtc);
    }

    @Override
    public void writeSettings(BikeSettings settings, boolean overrideDateToNow, final Runnable successAction) {

        // The write action is started on the main thread after a short delay
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Posting to the main looper runs this startAction on the same thread as the
                // MAIN-mode subscribers that iterate over actions. The settings, overrideDateToNow
                // and successAction values are captured as they were at call time.
                new Handler(Looper.getMainLooper()).post(() ->
                        startAction("write_bike_settings_action", new WriteBikeSettingsAction(loggerManager, noOpLogger, address, bidirectionalConfigMap, ducatiInterface, rawPeripheral, peripheral, settings, overrideDateToNow, successAction)));
            }
        }, 100);

    }

    @Override
    public void setUpVehicle(Pair<String, String> bikeModelAndYear) {
        // Each helper maps a null pair to empty strings on its own, so a null argument is accepted
        // here.
        setUpVehicle(
                PeripheralController.getVehicleConfigMapFromModel(this.context, bikeModelAndYear),
                PeripheralController.getDtcTableConfigFromModel(this.context, bikeModelAndYear),
                PeripheralController.getBidirectionalConfigFromModel(this.context, bikeModelAndYear),
                PeripheralController.getBidirectionalInfoServiceConfigFromModel(this.context, bikeModelAndYear)
        );
    }

    /**
     * Forwards every raw peripheral log event to whichever session logger exists at that moment.
     * startLogging and stopLogging do nothing.
     */
    private class MyDLLogger implements BluetoothPeripheral.LogSink {
        @Override
        public void logEvent(BluetoothPeripheral.LogLevel logLevel, String s, byte[] bytes, Exception e) {
            getSessionLogger().log(logLevel, s, bytes, e);
        }

        @Override
        public void startLogging(BluetoothPeripheral bluetoothPeripheral) {
        }

        public void stopLogging(BluetoothPeripheral bluetoothPeripheral) {
        }
    }

    private class MyConnectionDelegate implements BluetoothPeripheral.ConnectionCallback {

        /**
         * Declared to throw so that it can be used as the RxJava success consumer. Model and year
         * are stored on the shared model before the configs are chosen from them.
         */
        private void applyModelAndYear(Pair<String, String> bikeModelAndYear) throws Exception {
            peripheral.setModel(bikeModelAndYear.first);
            peripheral.setYear(bikeModelAndYear.second);

            PeripheralController.this.setUpVehicle(bikeModelAndYear);
        }

        @Override
        public void connected(BluetoothPeripheral deviceInfo) {
            // Reading and writing flags are cleared on every successful connect.
            peripheral.setStatus(Peripheral.Status.CONNECTED);
            peripheral.setReading(false);
            peripheral.setWriting(false);

            // The device name is stored locally as the VIN and also sent through ducatiInterface.
            peripheral.setVin(deviceInfo.getDeviceName());
            // A failed VIN update is only printed. The bike lookup below turns errors into an
            // empty pair, so applyModelAndYear runs after both a successful and a failed lookup.
            ducatiInterface.updatePeripheralVin(PeripheralController.this.address, deviceInfo.getDeviceName())
                    .subscribe(ignored -> { }, Throwable::printStackTrace);

            // Falls back to an empty model and year when the bike lookup fails
            ducatiInterface.getBikeByDeviceAddress(PeripheralController.this.address)
                    .map(bike -> new Pair<>(bike.model(), bike.year()))
                    .onErrorResumeNext(e -> Single.just(new Pair<>("", "")))
                    .subscribe(bikeModelAndYear -> applyModelAndYear(bikeModelAndYear), Throwable::printStackTrace);

            getSessionLogger().log("device_data", Peripheral.Status.CONNECTED.name());
            getItineraryLogger().log("device_data", new Date(), "STATUS", Peripheral.Status.CONNECTED.name());
        }

        @Override
        public void connectionError(BluetoothPeripheral deviceInfo, Exception e) {
            // On a connection error, the status becomes ERROR and is logged. Nothing in this class
            // retries the connection.
            peripheral.setStatus(Peripheral.Status.ERROR);
            getSessionLogger().log("device_data", Peripheral.Status.ERROR.name());
            getItineraryLogger().log("device_data", new Date(), "STATUS", Peripheral.Status.ERROR.name());
        }
    }


    /**
     * 5 * 60 * 1000 = 300000 ms, the maximum age of the last DTC read before onVehicleData starts
     * a new read.
     */
    private final static long DTC_UPDATE_TIME_MILLIS = 5 * 60 * 1000;
}
