/*
 * Holds the live state of one connected bike: identity and service counters, DTC rows, current and
 * default settings, and a string map of named vehicle signals that typed getters parse on demand.
 * Each setter stores its value and then calls notifyChanges, which stamps lastUpdate and tells
 * ChangeNotifier listeners. setVehicleData also keeps two bounded, newest-first histories of speed
 * and fuel samples, which the real-time fuel consumption getters sum over the last five seconds.
 * Riding mode and horsepower go through a BikeMapCode chosen from the model and year, so setModel
 * and setYear must be called before those results mean anything.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;

import app.util.ChangeNotifier;
import bidi.protocol.PageData;
import bidi.protocol.ResponsePacket;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Data class. Access to a Peripheral should be controlled by IPeripheralController.
 */
public class Peripheral extends ChangeNotifier<Peripheral> {
    public static final String TAG = "Peripheral";

    public static final String FAKE_PERIPHERAL_ADDRESS_01 = "BTAddress01";
    public static final String FAKE_PERIPHERAL_ADDRESS_02 = "BTAddress02";
    public static final String FAKE_PERIPHERAL_ADDRESS_03 = "BTAddress03";
    public static final String FAKE_PERIPHERAL_ADDRESS_04 = "BTAddress04";
    public static final String FAKE_PERIPHERAL_VIN_MOCK = "fake_peripheral_vin";
    public static final String FAKE_PERIPHERAL_VIN_CRUSCOTTO = "abcdefghijkl01235";

    public static final String KEY_ERROR = "ERROR";
    public static final String KEY_STATUS = "STATUS";

    private String vin;
    private String address;
    private String model;
    private String year;
    private int annualServiceDay;
    private int annualServiceMonth;
    private int annualServiceYear;
    private int oilService;
    private int desmoService;
    /**
     * Page and total of the current settings write, starting at 0 of 0 before any write is
     * reported.
     */
    private Pair<Integer, Integer> writeProgress = Pair.create(0, 0);
    private boolean writing;
    private boolean reading;
    private boolean broadcasting;
    private Date lastUpdate;

    /**
     * The epoch stands for "never read"; init and setLastSettingsRead replace it, and
     * setLastSettingsRead maps null back to it.
     */
    private Date lastDTCRead = new Date(0);
    private Date lastInfoServiceRead = new Date(0);
    private Date lastSettingsRead = new Date(0);
    public enum Status {IDLE, CONNECTING, CONNECTED, DISPOSED, ERROR}
    private List<DTCRow> rows = new ArrayList<>();
    private BikeSettings settings = BikeSettings.empty();
    private BikeSettings defaultSettings = BikeSettings.empty();
    private Set<String> hiddenSettings = new HashSet<>();

    private String lastVehicleDataKey;
    private String lastVehicleDataValue;
    /**
     * Raw signal values as strings keyed by signal name; every numeric getter parses from here, so
     * an absent key reads as 0.
     */
    private Map<String, String> vehicleData = new HashMap<>();

    /**
     * push adds at the head, so each deque runs newest to oldest and normalizeDeques trims from
     * the tail.
     */
    private Deque<Pair<Date, Float>> speedHistory = new ArrayDeque<>();
    private Deque<Pair<Date, Float>> fuelConsumptionHistory = new ArrayDeque<>();

    private Status status = Status.IDLE;

    /**
     * removeLast drops the oldest samples, so each history keeps only its 120 newest entries; with
     * a new sample per update the trim removes at most one item.
     */
    private void normalizeDeques() {
        while (speedHistory.size()>120) {
            speedHistory.removeLast();
        }
        while (fuelConsumptionHistory.size()>120) {
            fuelConsumptionHistory.removeLast();
        }
    }

    /**
     * The peripheral argument may be null, in which case only the address is set and every other
     * field keeps its default.
     */
    public Peripheral(String address, com.valtarex.ducatilinkapi.exposed.dao.Peripheral peripheral) {
        Log.d(TAG, "Peripheral() called with: address = [" + address + "], peripheralData = [" + peripheral + "]");
        this.address = address;
        if (peripheral != null) {
            init(peripheral);
        }
        broadcasting = true;
        // Calls the superclass directly instead of the override, so listeners are notified without
        // lastUpdate being overwritten with the current time and the value restored by init stays.
        super.notifyChanges();
    }

    private void init(com.valtarex.ducatilinkapi.exposed.dao.Peripheral peripheral) {
        vin = peripheral.vin();
        oilService = peripheral.oilService();
        desmoService = peripheral.desmoService();
        annualServiceYear = peripheral.annualServiceYear();
        annualServiceMonth = peripheral.annualServiceMonth();
        annualServiceDay = peripheral.annualServiceDay();

        // Seeds the signal map with stored riding mode, fuel level and odometer as strings, so
        // getRidingMode, getFuelLevel and getDistance work before any live data arrives.
        vehicleData.put("DSB_RidingMode", String.valueOf(peripheral.ridingMode()));
        vehicleData.put("BBS_FuelLev", String.valueOf(peripheral.fuelLevel()));
        vehicleData.put("DSB_Odo1", String.valueOf(peripheral.distance()));
        defaultSettings = BikeSettings.fromSettingList(peripheral.defaultBikeSettings());
        settings = BikeSettings.fromSettingList(peripheral.bikeSettings());
        // lastInfoServiceRead is not restored here and stays at the epoch.
        hiddenSettings = BikeSettings.buildHiddenSettings(peripheral.bikeSettings());
        lastDTCRead = peripheral.lastDTCRead();
        lastSettingsRead = peripheral.lastSettingsRead();
        lastUpdate = peripheral.lastUpdate();
    }

    public float getAcceleration() {
        return getFloatParam("ABS_LongAcc");
    }

    public String getAddress() {
        return address;
    }

    public int getAnnualServiceDay() {
        return annualServiceDay;
    }

    public int getAnnualServiceMonth() {
        return annualServiceMonth;
    }

    public int getAnnualServiceYear() {
        return annualServiceYear;
    }

    public float getAps() {
        return getFloatParam("ECU_APS");
    }

    public float getClutch() {
        return getFloatParam("ECU_ActNmClutch");
    }

    public BikeSettings getDefaultSettings() {
        return defaultSettings;
    }

    public int getDesmoService() {
        return desmoService;
    }

    public long getDistance() {
        return getLongParam("DSB_Odo1");
    }

    public float getFuelConsumption() {
        return getFloatParam("ECU_FuelCons");
    }

    public int getFuelLevel() {
        return getIntParam("BBS_FuelLev");
    }

    @Nullable
    public String getGear() {
        // Returns an empty string instead of null while no gear value has been received.
        String gear = vehicleData.get("ECU_Gear");
        return gear == null ? "" : gear;
    }

    public Set<String> getHiddenSettings() {
        return hiddenSettings;
    }

    public float getHp() {
        // The computed figure is capped at the power limit of the map code for this model and
        // year.
        BikeMapPerformances.BikeMapCode bikeMapCode = BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(getModel(), getYear());
        return Math.min(getRpm() * getClutch() / 7124.64f, bikeMapCode.getPowerCap());
    }

    public Date getLastDTCRead() {
        return lastDTCRead;
    }

    public Date getLastInfoServiceRead() {
        return lastInfoServiceRead;
    }

    public Date getLastSettingsRead() {
        return lastSettingsRead;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public String getLastVehicleDataKey() {
        return lastVehicleDataKey;
    }

    public String getLastVehicleDataValue() {
        return lastVehicleDataValue;
    }

    public float getLean() {
        return getFloatParam("ABS_Lean");
    }

    public String getModel() {
        return model;
    }

    public int getOilService() {
        return oilService;
    }

    /**
     * Calculates the real-time fuel consumption in kilometers per liter (km/L).
     *
     * <p>This method computes the fuel efficiency by summing the recent speed values
     * and fuel consumption values recorded within the last 5 seconds. The resulting
     * value is the distance traveled (in kilometers) per liter of fuel consumed.</p>
     *
     * @return the real-time fuel consumption in km/L, or 0 if no fuel was consumed
     *         during the relevant timeframe.
     */
    public float getRealTimeFuelConsumptionKmL() {
        Date now = new Date();
        float totalSpeed = 0;
        float totalFuelCons = 0;
        for (Pair<Date, Float> p : speedHistory) {
            // A sample counts only if it is less than 5000 ms old; older entries remain in the
            // deque but add nothing.
            if (p.first.getTime()+5000>now.getTime()) {
                totalSpeed += p.second;
            }
        }
        for (Pair<Date, Float> p : fuelConsumptionHistory) {
            if (p.first.getTime()+5000>now.getTime()) {
                totalFuelCons += p.second;
            }
        }
        if (totalFuelCons != 0) {
            // Example: two recent speed samples of 100 sum to 200, 200/36 is about 5.56, and with
            // fuel samples summing to 0.5 the result is about 11.1.
            return (totalSpeed/(float)36) / totalFuelCons;
        } else {
            return 0;
        }
    }

    /**
     * Calculates the real-time fuel consumption in liters per 100 kilometers (L/100km).
     *
     * @return the real-time fuel consumption in L/100km, or 0 if fuel consumption is unavailable.
     */
    public float getRealTimeFuelConsumptionL100Km() {
        float kmPerL = getRealTimeFuelConsumptionKmL();
        // Example: 20 km/L gives 100/20 = 5 L/100km; a zero km/L result stays 0 rather than
        // dividing by zero.
        return kmPerL != 0 ? 100 / kmPerL : 0;
    }

    /**
     * Converts the real-time fuel consumption from km/L to miles per gallon (US).
     *
     * @return the real-time fuel consumption in MPG (US)
     */
    public float getRealTimeFuelConsumptionMpgUSA() {
        return getRealTimeFuelConsumptionKmL()*2.35215f;
    }

    /**
     * Converts the real-time fuel consumption from km/L to miles per gallon (UK).
     *
     * @return the real-time fuel consumption in MPG (UK)
     */
    public float getRealTimeFuelConsumptionMpgUK() {
        return getRealTimeFuelConsumptionKmL()*2.82479f;
    }

    public int getRidingMode() {
        int ridingModeIndex = getIntParam("DSB_RidingMode");
        // Only map codes that use a riding mode list remap the raw index; otherwise the rounded
        // raw value is returned unchanged.
        if (getMapCode().useRidingModeList()) {
            int max = 0;
            for (BikeSettings.Keys.RidingMode k : getMapCode().getRidingModeKeys()) {
                if (getMapCode().ridingModeListAndChoiceFor(k).choice>max) max = getMapCode().ridingModeListAndChoiceFor(k).choice;
            }
            // Any raw index above the largest choice among the map's riding modes falls back to 0
            // before the lookup.
            if (ridingModeIndex>max) ridingModeIndex = 0;
            int ridingModeListIndex = getIntParam("DSB_RMode_list");
            BikeSettings.Keys.RidingMode mode = getMapCode().getRidingModeFrom(ridingModeListIndex, ridingModeIndex);
            // The list index and mode index are combined into one RidingMode, which is then turned
            // back into that mode's single index for the caller.
            ridingModeIndex = getMapCode().getIndexForRidingMode(mode);
        }
        return ridingModeIndex;
    }

    public List<DTCRow> getRows() {
        return rows;
    }

    public long getRpm() {
        return getLongParam("ECU_RPM");
    }

    public BikeSettings getSettings() {
        // Only applies when both the riding mode list and riding mode parameters are present; the
        // settings object is returned either way.
        if (settings.findParam("riding mode list") != null && settings.findParam("riding mode")!=null) {
            int ridingModeList = settings.findParam("riding mode list").value();
            int ridingMode = settings.findParam("riding mode").value();
            settings.findParam("riding mode").withValue(settings.findParam("riding mode").value(), ridingModeList);
        }
        return settings;
    }

    /**
     * @return kph speed, rounded down
     */
    public float getSpeedKmH() {
        // Example: raw 100 becomes 100*105/100 = 105; raw 33 gives 34.65, floored to 34.
        return (float) Math.floor(getSpeedRaw() * 105 / 100);
    }

    /**
     * @return mph speed, rounded down
     */
    public float getSpeedMpH() {
        // Example: raw 100 gives about 62.1, floored to 62.
        return (float) Math.floor(getSpeedRaw() * 100 / 161);
    }

    public float getSpeedRaw() {
        return getFloatParam("BBS_RSpeed");
    }

    public Status getStatus() {
        return status;
    }

    public float getTemperature() {
        return getFloatParam("DSB_AirTemp");
    }

    public Map<String, String> getVehicleData() {
        return vehicleData;
    }

    public String getVin() {
        return vin;
    }

    public Pair<Integer, Integer> getWriteProgress() {
        return writeProgress;
    }

    public String getYear() {
        return year;
    }

    public boolean isBroadcasting() {
        return broadcasting;
    }

    public boolean isLeanLeft(boolean rain) {
        // Negative lean counts as left; the threshold drops from 18 to 5 in rain, so a lean of -10
        // is left only when rain is true.
        float sensitivity = rain ? 5 : 18;
        return getLean() < 0 && Math.abs(getLean()) > sensitivity;
    }

    public boolean isLeanRight(boolean rain) {
        float sensitivity = rain ? 5 : 18;
        return getLean() > 0 && Math.abs(getLean()) > sensitivity;
    }

    public boolean isMySpin() {
        // A null address is treated as not MySpin rather than throwing.
        return address != null && address.startsWith("MySpin_");
    }

    public boolean isReading() {
        return reading;
    }

    public boolean isWriting() {
        return writing;
    }

    private int getIntParam(String vehicleDataKey) {
        // The cast keeps only the low 32 bits of the rounded value, so results beyond the int
        // range wrap.
        return (int) getLongParam(vehicleDataKey);
    }

    private long getLongParam(String vehicleDataKey) {
        // Rounds to the nearest whole number, so "2.6" reads as 3 and "2.4" as 2.
        return Math.round(getFloatParam(vehicleDataKey));
    }

    private float getFloatParam(String vehicleDataKey) {
        String value = vehicleData.get(vehicleDataKey);
        float parsed = 0;
        try {
            // A missing key yields null, which makes parseFloat throw; the catch turns that and
            // any non-numeric text into 0.
            parsed = Float.parseFloat(value);
        } catch (Exception ignored){
            // missing or malformed values read as 0
        }
        return parsed;
    }

    @Override
     public void notifyChanges() {
        // Every setter that calls this gets its change time recorded, so lastUpdate tracks the
        // latest notified change.
        lastUpdate = new Date();
        super.notifyChanges();
    }

    public void setAnnualServiceDay(int annualServiceDay) {
        this.annualServiceDay = annualServiceDay;
        notifyChanges();
    }

    public void setAnnualServiceMonth(int annualServiceMonth) {
        this.annualServiceMonth = annualServiceMonth;
        notifyChanges();
    }

    public void setAnnualServiceYear(int annualServiceYear) {
        this.annualServiceYear = annualServiceYear;
        notifyChanges();
    }

    public void setBroadcasting(boolean broadcasting) {
        this.broadcasting = broadcasting;
        notifyChanges();
    }

    /**
     * Set default bike settings.
     *
     * @param defaultSettings the default bike settings
     */
    public void setDefaultSettings(BikeSettings defaultSettings) {
        this.defaultSettings = defaultSettings;
        notifyChanges();
    }

    public void setDesmoService(int desmoService) {
        this.desmoService = desmoService;
        notifyChanges();
    }

    public void setLastDTCRead(Date date) {
        this.lastDTCRead = date;
        notifyChanges();
    }

    public void setLastInfoServiceRead(Date date) {
        // Unlike the other setters this does not call notifyChanges, so listeners are not told and
        // lastUpdate is unchanged.
        this.lastInfoServiceRead = date;
    }

    public void setLastSettingsRead(Date date) {
        this.lastSettingsRead = date == null ? new Date(0) : date;
        notifyChanges();
    }

    public void setModel(String model) {
        this.model = model;
        notifyChanges();
    }

    public void setOilService(int oilService) {
        this.oilService = oilService;
        notifyChanges();
    }

    /**
     * @param reading true if reading from a source, false otherwise.
     */
    public void setReading(boolean reading) {
        this.reading = reading;
        notifyChanges();
    }

    public void setRows(List<DTCRow> rows) {
        // Clears and refills the list this object owns, so a list already returned by getRows
        // shows the new rows.
        this.rows.clear();
        this.rows.addAll(rows);
        notifyChanges();
    }

    /**
     * Set bike settings.
     * @param settings Updated bike settings.
     */
    public void setSettings(BikeSettings settings) {
        if (settings.findParam("riding mode list") != null) {
            if (settings.findParam("riding mode")!=null) {
                // When both riding mode parameters are present, the settings object adjusts its
                // riding mode from the list before it is stored.
                settings.setRidingModeWithRidingModeListIfNecessary();
            }
        }
        this.settings = settings;
        notifyChanges();
    }

    /**
     * Update the status of the Peripheral.
     * @param status the new status
     */
    void setStatus(Status status) {
        this.status = status;
        notifyChanges();
    }

    public void setVehicleData(String key, String value) {
        lastVehicleDataKey = key;
        lastVehicleDataValue = value;
        vehicleData.put(key, value);
        if (Objects.equals("BBS_RSpeed", lastVehicleDataKey)) {
            // The sample value is read back through the parser, so a malformed speed string is
            // recorded in the history as 0.
            speedHistory.push(new Pair<>(new Date(), getSpeedRaw()));
        } else if (Objects.equals("ECU_FuelCons", lastVehicleDataKey)) {
            fuelConsumptionHistory.push(new Pair<>(new Date(), getFuelConsumption()));
        }
        // Trimming runs after each update, so the histories are never left above 120 entries
        // between calls.
        normalizeDeques();
        notifyChanges();
    }

    public void setVin(String vin) {
        this.vin = vin;
        notifyChanges();
    }

    /**
     * Set the current write progress. Used when writing settings.
     * @param page Current settings page
     * @param total Total settings page
     */
    public void setWriteProgress(int page, int total) {
        // Example: writing page 3 of 8 stores the pair (3, 8), which listeners can read through
        // getWriteProgress.
        this.writeProgress = Pair.create(page, total);
        notifyChanges();
    }

    public void setWriting(boolean writing) {
        this.writing = writing;
        notifyChanges();
    }

    public void setYear(String year) {
        this.year = year;
        notifyChanges();
    }

    private BikeMapPerformances.BikeMapCode getMapCode() {
        // A new map code is looked up on each call from the current model and year, so changes to
        // either take effect at once.
        return BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(getModel(), getYear());
    }

    public static class DTCRow {
        public int canID;
        public int DTCCode;
        public int odometer;
        public byte DTCIndex;
        public byte DTCStatus;

        /**
         * Copies the five entry fields one-to-one into the row: delay, size, address, pageId and
         * level become canID, DTCCode, odometer, DTCIndex and DTCStatus.
         */
        public static DTCRow fromRawDTCRow(ResponsePacket.Entry rawDTCRow) {
            DTCRow dtcRow = new DTCRow();
            dtcRow.canID = rawDTCRow.delay;
            dtcRow.DTCCode = rawDTCRow.size;
            dtcRow.odometer = rawDTCRow.address;
            dtcRow.DTCIndex = rawDTCRow.pageId;
            dtcRow.DTCStatus = rawDTCRow.level;
            return dtcRow;
        }
    }

    public static class SettingsPage {
        public int id;
        public String name;
        public List<Pair<BidirectionalConfig.Page.Param, Integer>> content;

        public static SettingsPage fromPageData(PageData pageData) {
            SettingsPage settingsPage = new SettingsPage();
            settingsPage.id = pageData.pageId;
            settingsPage.name = pageData.page.getName();
            settingsPage.content = new ArrayList<>();
            // Pairs each page parameter with the value at the same position, so values must hold
            // at least as many elements as there are parameters or indexing throws.
            for (int i = 0; i < pageData.page.getParams().size(); i++) {
                BidirectionalConfig.Page.Param param = pageData.page.getParams().get(i);
                settingsPage.content.add(Pair.create(param, pageData.values[i]));
            }
            return settingsPage;
        }
    }
}
