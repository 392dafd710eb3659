/*
 * Simulates a connected bike by driving the shared Peripheral for one address with RxJava timers
 * instead of radio traffic. After field injection, initialize must run before anything else, since
 * every method uses the peripheral it fetches. It marks the peripheral connecting and, two seconds
 * later, connected, then restores broadcasting and starts a fault-code read. Each read or write
 * first flags or timestamps the peripheral, then fills it with fixed values after a delay, logs
 * them and pushes them through the injected API interface. All timer callbacks run on the Android
 * main thread. dispose stops only the connection timer and the data ticker.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import android.util.Log;
import android.util.Pair;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.DTCTableConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import bluetooth.NavigationFrame;
import bluetooth.NavigationStatus;
import bluetooth.DisplayRow;
import bluetooth.DisplayPacket;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FakePeripheralController implements IPeripheralController {

    private static final String TAG = "FakePeripheralControlle";

    @Inject
    InjectingApplication baseApplication;

    @Inject
    IPeripheralManager peripheralManager;

    @Inject
    ILoggerManager loggerManager;

    /**
     * Fallback used whenever the logger manager has no session or itinerary logger for this
     * address.
     */
    @Inject
    ILogger noOpLogger;

    @Inject
    DucatiInterface ducatiInterface;

    /**
     * Shared with any earlier controller for the same address, since the manager creates or reuses
     * it by address; null until initialize runs.
     */
    private Peripheral peripheral;
    private IBluetoothDevice fakeBluetoothDevice;
    /**
     * ZERO_SPEED pins the simulated rear speed at 0; FULL lets it climb.
     */
    private MockMode mockMode = MockMode.FULL;
    private Disposable dataBroadcaster;
    private Disposable connectionSimulation;
    // The write under way: what the bike holds at its end, and what runs then.
    private BikeSettings written;
    private Runnable onWritten;

    public FakePeripheralController(IBluetoothDevice fakeBluetoothDevice) {
        this.fakeBluetoothDevice = fakeBluetoothDevice;
    }

    @Override
    public void initialize() {

        // May return a peripheral left by an earlier controller, so flags such as broadcasting can
        // carry over from it.
        peripheral = peripheralManager.createOrGetPeripheral(fakeBluetoothDevice.getAddress());
        peripheral.setStatus(Peripheral.Status.CONNECTING);
        peripheral.setModel("Multistrada 1260 S");
        peripheral.setYear("2021");

        // The delay runs on a background scheduler. observeOn moves the callback to the main
        // thread, so the peripheral is only touched there. The subscription is kept, so
        // dispose() cancels it along with dataBroadcaster.
        connectionSimulation = Observable.just(true)
                // SIMULATE CONNECTION
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::simulateConnection);
    }

    private void simulateConnection(Boolean _void) throws Exception {
        peripheral.setStatus(Peripheral.Status.CONNECTED);
        peripheral.setVin("fake_peripheral_vin");
        // Success is ignored and errors are only printed, so a failed VIN upload does not stop the
        // connection sequence.
        ducatiInterface.updatePeripheralVin(fakeBluetoothDevice.getAddress(), "fake_peripheral_vin")
                .subscribe(ignored -> { }, Throwable::printStackTrace);
        getSessionLogger().log(TAG, "Connected");
        // Re-applies the peripheral's stored flag, so a peripheral that was already broadcasting
        // starts ticking again once connected.
        setDataBroadcastEnabled(peripheral.isBroadcasting());
        readDTC();
    }

    @Override
    public void dispose() {
        // Status is set before the timers are cancelled, so observers see DISPOSED even if a
        // callback is still pending.
        peripheral.setStatus(Peripheral.Status.DISPOSED);

        if (connectionSimulation != null) {
            connectionSimulation.dispose();
            connectionSimulation = null;
        }

        if (dataBroadcaster != null) {
            dataBroadcaster.dispose();
            dataBroadcaster = null;
        }
    }

    @Override
    public void readDTC() {

        // Stamped when the read is requested, three seconds before any data arrives.
        peripheral.setLastDTCRead(new Date());

        Observable.just(true)
                // SIMULATE DTC READ
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::simulateDtcRead);
    }

    private void simulateDtcRead(Boolean _void) throws Exception {
        // Fixed service values; the same five numbers go to the peripheral, both loggers and the
        // API call.
        Integer year = 2004, month = 5, day = 22, oilYear = 2019, desmoYear = 2100;
        peripheral.setAnnualServiceYear(year);
        peripheral.setAnnualServiceMonth(month);
        peripheral.setAnnualServiceDay(day);
        peripheral.setOilService(oilYear);
        peripheral.setDesmoService(desmoYear);

        ArrayList<Peripheral.DTCRow> dtcRows = new ArrayList<>();
        // A single fake fault row, so the peripheral always reports exactly one DTC after this
        // read.
        Peripheral.DTCRow row = new Peripheral.DTCRow();
        row.canID = 44;
        row.DTCCode = 22;
        row.odometer = 665;
        dtcRows.add(row);

        peripheral.setRows(dtcRows);
        getSessionLogger().log("device_dtc", new Date(), year, month, day, oilYear, desmoYear, dtcRows);
        getItineraryLogger().log("device_dtc", new Date(), year, month, day, oilYear, desmoYear, dtcRows);

        ducatiInterface.updatePeripheralDTC(fakeBluetoothDevice.getAddress(), year, month, day, oilYear, desmoYear, new Date()).subscribe();
    }

    @Override
    public void readInfoService() {
        Log.d(TAG, "READ INFO SERVICE");
        peripheral.setLastInfoServiceRead(new Date());

        Observable.just(true)
                // SIMULATE INFO SERVICE READ
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::simulateInfoService);
    }

    /**
     * Same flow as the DTC read, but it never calls setRows, so rows from an earlier DTC read stay
     * on the peripheral.
     */
    private void simulateInfoService(Boolean _void) throws Exception {
        Integer year = 2020, month = 1, day = 1, oilYear = 2500, desmoYear = 3000;
        peripheral.setAnnualServiceYear(year);
        peripheral.setAnnualServiceMonth(month);
        peripheral.setAnnualServiceDay(day);
        peripheral.setOilService(oilYear);
        peripheral.setDesmoService(desmoYear);

        // Logged under the same "device_dtc" key as a fault read, with an empty row list.
        getSessionLogger().log("device_dtc", new Date(), year, month, day, oilYear, desmoYear, new ArrayList<>());
        getItineraryLogger().log("device_dtc", new Date(), year, month, day, oilYear, desmoYear, new ArrayList<>());
        ducatiInterface.updatePeripheralDTC(fakeBluetoothDevice.getAddress(), year, month, day, oilYear, desmoYear, new Date()).subscribe();
    }

    @Override
    public void readSettings() {

        // Resolved before the delay from the model and year set in initialize; the callback
        // receives this value, not a later one.
        BikeMapPerformances.BikeMapCode map = BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(
                peripheral.getModel(),
                peripheral.getYear()
        );

        peripheral.setLastSettingsRead(new Date());
        // Stays true for the three-second delay and is cleared first thing in the callback.
        peripheral.setReading(true);

        Observable.just(true)
                // SIMULATE SETTINGS READ
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((_void) -> simulateSettingsRead(map, _void));
    }

    private void simulateSettingsRead(BikeMapPerformances.BikeMapCode map, Boolean _void) throws Exception {
        peripheral.setReading(false);
        // isMySpin picks the fake settings variant, and default and current settings get the same
        // variant.
        peripheral.setDefaultSettings(map.isMySpin() ? BikeSettings.fake1706s() :BikeSettings.fake());
        peripheral.setSettings(map.isMySpin() ? BikeSettings.fake1706s() :BikeSettings.fake());
        // Pushes both serialized sets together with the read timestamp set when the request began.
        ducatiInterface.updatePeripheralBikeSettings(
                fakeBluetoothDevice.getAddress(),
                peripheral.getDefaultSettings().getSerializableSettings(),
                peripheral.getSettings().getSerializableSettings(),
                peripheral.getLastSettingsRead()
        ).subscribe();
    }

    @Override
    public void sendRecordingState(boolean isRecording) {
        Log.d(TAG, "SEND RECORDING STATE: " + isRecording);
    }

    @Override
    public void sendNavigationState(NavigationStatus state) {
        Log.d(TAG, "SEND NAVIGATION STATE: " + state);
    }

    @Override
    public void sendFavoriteAddresses(DisplayRow[] favoriteAddresses) {

    }

    @Override
    public void sendNavigationInfoUpdate(DisplayPacket[] rows) {
        Log.d(TAG, "SEND NAVIGATION INFO UPDATE: " + Arrays.toString(rows));
    }

    @Override
    public void sendNavigationDynamicInfo(NavigationFrame dynamicInfo) {
        Log.d(TAG, "SEND NAVIGATION DYNAMIC INFO: " + dynamicInfo);
    }

    @Override
    public void writeSettings(BikeSettings settings, boolean defaultSettingsWrite, Runnable onComplete) {

        // Simulate write
        written = settings;
        onWritten = onComplete;
        // Four progress steps in total; the count starts at 0 of 4 before the first tick.
        peripheral.setWriteProgress(0, 4);
        peripheral.setWriting(true);

        // Five ticks three seconds apart: ticks 0 to 3 report progress 1 to 4 of 4 at 3, 6, 9 and
        // 12 s, and tick 4 finishes the write at 15 s.
        Observable.interval(3000, TimeUnit.MILLISECONDS)
                .take(5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::advanceWriteProgress);
    }

    @Override
    public void setUpVehicle(VehicleConfigMap map, DTCTableConfig config,
                             BidirectionalConfig globalDesConfig, BidirectionalConfig speedSensitiveDesConfig) {
    }

    @Override
    public void setUpVehicle(Pair<String, String> vehicleConfig) {
    }

    /**
     * At the end of the write the bike holds the written settings, as a real bike reports them
     * after the write, and the caller's completion runs.
     */
    private void advanceWriteProgress(Long tick) throws Exception {
        // True only for tick 4, the fifth and last one that take(5) lets through.
        if (tick + 1 == 5) {
            Log.d(TAG, "SETTINGS WRITTEN: " + written.getSerializableSettings());
            peripheral.setSettings(written);
            peripheral.setWriting(false);
            // Stamped as a fresh read, since the peripheral now holds the written settings.
            peripheral.setLastSettingsRead(new Date());
            if (onWritten != null) {
                onWritten.run();
            }
        } else {
            peripheral.setWriteProgress((int) (tick + 1), 4);
        }
    }

    @Override
    public void setDataBroadcastEnabled(boolean enabled) {

        // Cancelling first keeps at most one ticker alive; calling again with true restarts its
        // one-second timer.
        if (dataBroadcaster != null) {
            dataBroadcaster.dispose();
            dataBroadcaster = null;
        }

        if (enabled) {
            dataBroadcaster = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::simulateVehicleDataTick);
        }

        // Set only on change, so re-applying the current flag from simulateConnection causes no
        // extra update.
        if (peripheral.isBroadcasting() != enabled) {
            peripheral.setBroadcasting(enabled);
        }
    }

    @Override
    public void setMockMode(MockMode mockMode) {
        this.mockMode = mockMode;
    }

    private void simulateVehicleDataTick(Long _void) throws Exception {

        int ticksCount = 12;
        // The tick count as decimal text, e.g. tick 10 gives "10".
        String key = String.valueOf(_void);

        // Each tick updates one vehicle value, chosen by the hash of the tick number
        switch (key.hashCode() % ticksCount) {
            case 0:
                peripheral.setVehicleData("DSB_Odo1", String.valueOf(peripheral.getDistance() + 1));
                break;
            case 1:
                // Adds 0.09 and wraps modulo 2, so the value stays below 2.
                peripheral.setVehicleData("ABS_LongAcc", String.valueOf((peripheral.getAcceleration() + 0.09f) % 2));
                break;
            case 2:
                // Climbs by 22 and wraps at 4000, e.g. 3990 becomes 12.
                peripheral.setVehicleData("ECU_RPM", String.valueOf((peripheral.getRpm() + 22) % 4000));
                break;
            case 3:
                if (mockMode == MockMode.ZERO_SPEED) {
                    peripheral.setVehicleData("BBS_RSpeed", String.valueOf(0));
                } else {
                    // Climbs by 0.4 and wraps at 180.
                    peripheral.setVehicleData("BBS_RSpeed", String.valueOf((peripheral.getSpeedRaw() + 0.4f) % 180));
                }

                break;
            case 4:
                // Shifted into -30..29 when the lean is non-negative, e.g. 0 gives 38 % 60 - 30 =
                // 8, and 8 then gives 16.
                peripheral.setVehicleData("ABS_Lean", String.valueOf(((peripheral.getLean() + 38) % 60) - 30));
                break;
            case 5:
                peripheral.setVehicleData("BBS_FuelLev", String.valueOf((peripheral.getFuelLevel() + 1) % 10));
                break;
            case 6:
                peripheral.setVehicleData("ECU_FuelCons", String.valueOf((peripheral.getFuelConsumption() + 0.4f) % 300));
                break;
            case 7:
                peripheral.setVehicleData("DSB_AirTemp", String.valueOf((peripheral.getTemperature() + 0.1f) % 30));
                break;
            case 8:
                peripheral.setVehicleData("DSB_RidingMode", String.valueOf((peripheral.getRidingMode() + 1) % 4));
                break;
            case 9:
                String val = "1a";

                // A blank gear starts at "1a"; otherwise the first character is read as the gear
                // digit.
                if (peripheral.getGear().trim().length() > 0) {
                    int intVal = Integer.valueOf(peripheral.getGear().substring(0, 1));
                    // Gear g becomes ((g + 1) % 4) + 1, so "1a" gives "3a" and "3a" gives "1a".
                    val = (((intVal + 1) % 4) + 1) + "a";
                }

                peripheral.setVehicleData("ECU_Gear", val);
                break;
            case 10:
                peripheral.setVehicleData("ECU_ActNmClutch", String.valueOf((peripheral.getClutch() + 1) % 100));
                break;
            case 11:
                // Key and value are both built from the tick text, so each such tick adds a new
                // entry instead of updating a fixed one.
                peripheral.setVehicleData("par" + key, "val" + key);
                break;
            // Java's % keeps the sign of the hash, so a tick whose text hashes negative lands here
            // and changes no value.
            default:
                break;
        }

        // Logs the peripheral's last key and value, which repeat the previous tick's entry when
        // this tick changed nothing.
        getSessionLogger().log(peripheral.getLastVehicleDataKey(), peripheral.getLastVehicleDataValue());
        getItineraryLogger().log("device_data", new Date(), peripheral.getLastVehicleDataKey(), peripheral.getLastVehicleDataValue());
        // Sent on every tick, not only when one of these four values changed.
        ducatiInterface.updatePeripheralVehicleData(fakeBluetoothDevice.getAddress(),
                peripheral.getRidingMode(),
                peripheral.getFuelLevel(),
                peripheral.getDistance(),
                peripheral.getLastUpdate()).subscribe();
    }

    private ILogger getItineraryLogger() {
        ILogger itineraryLogger = loggerManager.getItineraryLoggerByDevice(fakeBluetoothDevice.getAddress());

        // Falls back to the no-op logger so callers can log without a null check.
        return itineraryLogger == null ? noOpLogger : itineraryLogger;
    }

    private ILogger getSessionLogger() {
        ILogger sessionLogger = loggerManager.getSessionLogger(fakeBluetoothDevice.getAddress());

        return sessionLogger == null ? noOpLogger : sessionLogger;

    }
}
