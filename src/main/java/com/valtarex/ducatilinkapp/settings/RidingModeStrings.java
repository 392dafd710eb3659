/*
 * Maps each riding-mode enum constant to the string resource for its label, covering nine modes.
 * Any other constant falls to the default branch and throws IllegalStateException.
 */
package com.valtarex.ducatilinkapp.settings;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.R;

public class RidingModeStrings {

    public static int getRidingModeStringRes(BikeSettings.Keys.RidingMode ridingMode) {
        // Switching on a null ridingMode throws NullPointerException before any case is tested.
        switch (ridingMode) {
            case SPORT:
                return R.string.bike_settings_riding_mode_sport;
            case TOURING:
                return R.string.bike_settings_riding_mode_touring;
            case URBAN:
                return R.string.bike_settings_riding_mode_urban;
            case ENDURO:
                return R.string.bike_settings_riding_mode_enduro;
            case RACE:
                return R.string.bike_settings_riding_mode_race;
            case STREET:
                return R.string.bike_settings_riding_mode_street;
            case WET:
                return R.string.bike_settings_riding_mode_wet;
            case ROAD:
                return R.string.bike_settings_riding_mode_road;
            case RALLY:
                return R.string.bike_settings_riding_mode_rally;
            // Any constant without a case above lands here.
            default:
                throw new IllegalStateException("wrong riding mode");
        }
    }
}
