/*
 * Holds a usage flag and a set of bike settings, and turns stored settings into display text for a
 * riding mode. Lookups prefix the parameter name with the riding mode, except in SETTINGS mode,
 * and then search the settings. getSettingValue and isSettingHidden both need settings supplied
 * first, through setBikeSettings or the two-argument constructor.
 */
package com.valtarex.ducatilinkmyspin.model;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;

import java.util.Locale;

public class Scenario extends BaseModel {

    public enum BikeMode {
        SPORT,
        TOURING,
        URBAN,
        ENDURO,
        SETTINGS;

        /**
         * SPORT gives "Sport": the first letter stays upper case and the rest is lowered.
         */
        public String firstLetterCapitalized() {
            return name().substring(0, 1).toUpperCase() + name().toLowerCase().substring(1);
        }
    }

    public enum ScenarioAppliedResult {
        APPLIED,
        DENIED,
        TIMEOUT,
        NONE,
        APPLIED_WITH_ERROR;

        /**
         * Only the first byte counts: 0, 1 and 2 map to APPLIED, DENIED and TIMEOUT, while any
         * other byte, an empty array or null gives NONE.
         */
        public static ScenarioAppliedResult fromByte(byte[] payloadBytes) {
            if (payloadBytes == null || payloadBytes.length <= 0) {
                return NONE;
            }

            byte b = payloadBytes[0];
            switch (b) {
                case 0:
                    return APPLIED;
                case 1:
                    return DENIED;
                case 2:
                    return TIMEOUT;
                default:
                    return NONE;
            }
        }
    }

    private boolean isUsed;
    private BikeSettings bikeSettings;

    public Scenario(BikeMode bikeMode) {
        this();
    }

    public Scenario() {
        this(false);
    }

    public Scenario(boolean isUsed) {
        this(isUsed, null);
    }

    /**
     * Every other constructor ends here; isUsed defaults to false and the settings to null.
     */
    public Scenario(boolean isUsed, BikeSettings bikeSettings) {
        this.isUsed = isUsed;
        this.bikeSettings = bikeSettings;
    }

    // PRIVATE METHODS

    private String capitalizeFirstLetter(String original) {
        return original.substring(0, 1).toUpperCase() + original.toLowerCase().substring(1);
    }

    /**
     * SETTINGS passes the name through unchanged; the other modes get the riding-mode prefix.
     */
    private String paramNameByModeAndKey(BikeMode bikeMode, String paramName) {
        return bikeMode == BikeMode.SETTINGS ? paramName : getSettingParamName(bikeMode, paramName);
    }

    /**
     * Throws NullPointerException when no settings have been set.
     */
    private BikeSetting settingByModeAndKey(BikeMode bikeMode, String paramName) {
        String realParamName = paramNameByModeAndKey(bikeMode, paramName);
        return bikeSettings.findParam(realParamName);
    }

    // PUBLIC METHODS

    public BikeSettings getBikeSettings() {
        return bikeSettings;
    }

    /**
     * Maps a stiffness label to a step from 0 to 4: softest 0, softer 1, default 2, harder 3,
     * hardest 4. Null and unrecognised labels fall back to 2.
     */
    public int getFrontRearValue(String val) {
        int result = 2;
        if (val == null || val.equals("default")) {
            return result;
        }
        if (val.equals("softest")) {
            return 0;
        }
        if (val.equals("softer")) {
            return 1;
        }
        if (val.equals("harder")) {
            return 3;
        }
        return val.equals("hardest") ? 4 : result;
    }

    /**
     * The default branch returns an empty string; only a BikeMode added without a case here could
     * reach it.
     */
    public String getSettingParamName(BikeMode bikeMode, String paramName) {
        switch (bikeMode) {
            case SETTINGS:
                return paramName;
            case SPORT:
                return BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.SPORT, paramName);
            case URBAN:
                return BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.URBAN, paramName);
            case ENDURO:
                return BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.ENDURO, paramName);
            case TOURING:
                return BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.TOURING, paramName);
            default:
                return "";
        }
    }

    public String getSettingValue(BikeMode bikeMode, String paramName, boolean shouldCapitalizeFirst) {
        String result;
        BikeSetting bikeSetting = settingByModeAndKey(bikeMode, paramName);
        // The found setting is used only when its name equals the mode-prefixed name exactly;
        // otherwise the result is "--".
        if (bikeSetting != null && bikeSetting.paramName().equals(paramNameByModeAndKey(bikeMode, paramName))) {
            if (bikeSetting.values() != null) {
                // Enumerated settings use value() as an index into their value list; an index past
                // the end, such as 5 in a three-item list, shows as "? (5)".
                if (bikeSetting.values().size() > bikeSetting.value()) {
                    result = bikeSetting.values().get(bikeSetting.value());
                }
                else {
                    result = "? (" + bikeSetting.value() + ")";
                }
            }
            else {
                int min = bikeSetting.min();
                int max = bikeSetting.max();
                // Ranged settings store an offset from min, so min 1 and value 4 give 5, printed
                // as "05" for the four date and time fields.
                int val = min + bikeSetting.value();
                if (paramName.equals("minute") || paramName.equals("hour") || paramName.equals("day") || paramName.equals("month")) {
                    result = String.format(Locale.getDefault(), "%02d", val);
                }
                else {
                    result = Integer.toString(val);
                }
            }
        }
        else {
            result = "--";
        }

        // Capitalising also lowers the rest of the text, so "ABS ON" becomes "Abs on".
        if (shouldCapitalizeFirst && result != null && !result.isEmpty()) {
            result = capitalizeFirstLetter(result);
        }
        return result;
    }

    public boolean isSettingHidden(BikeMode bikeMode, String paramName) {
        BikeSetting bikeSetting = settingByModeAndKey(bikeMode, paramName);
        // A setting that cannot be found counts as hidden.
        if (bikeSetting != null) {
            return bikeSetting.hidden();
        }
        return true;
    }

    // GETTERS

    public boolean isUsed() {
        return isUsed;
    }

    // SETTERS

    public void setBikeSettings(BikeSettings bikeSettings) {
        this.bikeSettings = bikeSettings;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

}
