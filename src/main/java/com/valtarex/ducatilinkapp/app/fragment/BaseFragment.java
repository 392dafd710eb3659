/*
 * Holds the shared constants and static helpers for the app's dialog-style fragments. The string
 * constants are keys and values to be passed between fragments, and one int constant is defined
 * alongside them. A LoaderLayout is switched between loading, error and content either from a
 * thrown error or from a pair of sync states plus an itinerary's status. A selection name is
 * turned into an index from 0 to 5, or -1, by getSelectionIndex. That index is then fed to
 * setSelection, which looks up the matching elapsed time on an itinerary and hands both to a
 * SelectionState. The show override keeps a failed show from crashing the caller.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.Status;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.sync.SyncStatus;

import app.util.Maybe;

import java.util.Objects;

/**
 * Abstract base that subclasses reach for the constants and static helpers, and for the show
 * override that swallows state errors.
 */
public abstract class BaseFragment extends DialogFragment {

    /**
     * Keys for the current tab and performance data. The VALUE_ strings below them are the values
     * these keys can carry, such as which user list or which bike field is meant.
     */
    public static final String KEY_CURRENT_TAB = "current_tab";
    public static final String KEY_PERFORMANCE = "performance";
    public static final String VALUE_FOLLOWINGS = "value_following";
    public static final String VALUE_FOLLOWERS = "value_follower";
    public static final String VALUE_USER_ITINERARIES = "user_itineraries";
    public static final String VALUE_USER_BIKE = "user_bike";
    public static final String VALUE_USER_FRIENDS = "user_friends";
    public static final String VALUE_USER_ACHIEVEMENTS = "user_achievements";
    public static final String VALUE_USER_ACTIVITY = "user_activity";
    public static final String VALUE_USER_EVENTS = "user_events";
    public static final String VALUE_LANGUAGE = "language";
    public static final String VALUE_BRAND = "brand";
    public static final String VALUE_FAMILY = "family";
    public static final String VALUE_YEAR = "year";
    public static final String VALUE_MODEL = "model";

    /**
     * Argument keys, one string each. Sender and receiver must use the same constant, because a
     * typo in a literal would silently read nothing.
     */
    public static final String ARG_USERNAME = "arg_username";
    public static final String ARG_USER_ID = "arg_user_id";
    public static final String ARG_CURRENT_TAB = "arg_current_tab";
    public static final String ARG_FOR_FOLLOWINGS = "arg_for_followings";
    public static final String ARG_FOR_FOLLOWERS = "arg_for_followers";
    public static final String ARG_FOR_DASHBOARD = "arg_for_dashboard";
    public static final String ARG_EVENT_ID = "arg_event_id";
    public static final String ARG_NOTE_ID = "arg_note_id";
    public static final String ARG_NEWS = "arg_news";
    public static final String ARG_BADGES_ACTIVATED = "arg_activated";
    public static final String ARG_BADGES_NOT_ACTIVATED = "arg_not_activated";
    public static final String ARG_BADGES_KM = "arg_badges_km";
    public static final String ARG_DEFAULT_FOLLOWINGS = "arg_default_followings";
    public static final String ARG_DEFAULT_FOLLOWERS = "arg_default_followers";
    public static final String ARG_MULTIPLE = "arg_multi";
    public static final String ARG_BIKE_ID = "arg_bike_id";
    public static final String ARG_BIKE_NAME = "arg_bike_name";
    public static final String ARG_BIKE_MAP_CODE = "arg_bike_map_code";
    public static final String ARG_FRAME_TYPE = "arg_frame_type";
    public static final String ARG_NEW_API_CODE = "arg_new_api_code";
    public static final String ARG_NEW_SERVICE_CODES = "arg_new_service_codes";
    public static final String ARG_SERVICE_BIKE_ID = "arg_service_bike_id";
    public static final String ARG_SERVICE_OIL_KM = "arg_service_oil_km";
    public static final String ARG_SERVICE_ANNUAL_DATE = "arg_service_annual_date";
    public static final String ARG_SERVICE_DESMO_KM = "arg_service_desmo_km";
    public static final String ARG_ITINERANT = "arg_itinerant";
    public static final String ARG_DEVICE_ADDRESS = "arg_device_address";
    public static final String ARG_DEVICE_NAME = "arg_device_name";
    public static final String ARG_ROAD_BOOK_ITINERARY_ID = "arg_road_book_itinerary_id";
    public static final String ARG_ITINERARY_ID = "arg_itinerary_id";
    public static final String ARG_ITINERARY_NAME = "arg_itinerary_username";
    public static final String ARG_CACHE = "arg_cache";
    public static final String ARG_LOAD_ITINERARY_DATA = "arg_load_itinerary_data";
    public static final String ARG_USER_TYPE = "arg_user_type";
    public static final String ARG_SUGGESTIONS = "arg_suggestions";
    public static final String ARG_SUGGESTED = "arg_suggested";
    public static final String ARG_JUST_SAVED = "arg_just_saved";
    public static final String ARG_ENABLE_GESTURES = "arg_enable_gestures";
    public static final String ARG_NEW_BADGES = "arg_new_badges";
    public static final String ARG_ENABLE_EXPANSION = "arg_enable_expansion";
    public static final String ARG_PICTURE_ID = "arg_picture_id";
    public static final String ARG_FOR_MAP = "arg_for_map";
    public static final String ARG_DRAW_ROAD_BOOK_ITINERARY_POLYLINE = "arg_draw_road_book_itinerary_polyline";
    public static final String ARG_DRAW_ITINERARY_POLYLINE = "arg_draw_itinerary_polyline";
    public static final String ARG_DRAW_REAL_TIME_POLYLINE = "arg_draw_real_time_polyline";
    public static final String ARG_DRAW_ITINERARY_START_MARKER = "arg_draw_itinerary_start_marker";
    public static final String ARG_DRAW_ITINERARY_SELECTION_MARKER = "arg_draw_itinerary_selection_marker";
    public static final String ARG_DRAW_ITINERARY_END_MARKER = "arg_draw_itinerary_end_marker";
    public static final String ARG_DRAW_PICTURE_SELECTION_MARKER = "arg_draw_picture_selection_marker";
    public static final String ARG_EVENT_STOP_ID = "arg_stop_id";
    public static final String ARG_ADD = "arg_add";
    public static final String ARG_CENTER_ON = "arg_center_on";
    public static final String ARG_TITLE_RES_ID = "arg_title_res_id";
    public static final String ARG_FILE_PATH = "arg_file_path";
    public static final String ARG_API_ERROR = "arg_api_error";
    public static final String ARG_EVENT_SAME_START_END = "arg_event_same_start_end";
    public static final String ARG_FROM_TBT = "arg_from_tbt";

    /**
     * Frame type values, paired by name with ARG_FRAME_TYPE.
     */
    public static final String VALUE_FIXED = "frame_type_fixed";
    public static final String VALUE_WITH_TOP_BAR = "frame_type_top_bar";
    public static final String VALUE_WITH_BOTH_BARS = "frame_type_both_bars";
    public static final String VALUE_VARIABLE = "frame_type_variable";

    /**
     * ARG_PICKER_SHEET_TYPE and ARG_PICKER_TYPE below both hold the string arg_picker_type. A
     * value stored under one of them is read back under the other.
     */
    public static final String ARG_PICKER_SHEET_TYPE = "arg_picker_type";
    public static final String ARG_PICKER_SHEET_DATA = "arg_picker_data";

    /**
     * The first six values are the metric names that getSelectionIndex maps to indices 0 to 5.
     * VALUE_POSITION and VALUE_ITINERARY carry center_on_ strings, are paired by name with
     * ARG_CENTER_ON, and map to -1 there.
     */
    public static final String VALUE_APS = "aps";
    public static final String VALUE_GPS_SPEED = "gps_speed";
    public static final String VALUE_SPEED = "speed";
    public static final String VALUE_POWER = "power";
    public static final String VALUE_LEAN_ANGLE = "lean_angle";
    public static final String VALUE_ALTITUDE = "altitude";
    public static final String VALUE_POSITION = "center_on_position";
    public static final String VALUE_ITINERARY = "center_on_itinerary";

    /**
     * Same string as ARG_PICKER_SHEET_TYPE. The picker values that follow split date and time into
     * plain, start and end variants.
     */
    public static final String ARG_PICKER_TYPE = "arg_picker_type";
    public static final String VALUE_PICKER_TYPE_DATE = "picker_type_date";
    public static final String VALUE_PICKER_TYPE_TIME = "picker_type_time";
    public static final String VALUE_PICKER_TYPE_START_DATE = "picker_type_start_date";
    public static final String VALUE_PICKER_TYPE_START_TIME = "picker_type_start_time";
    public static final String VALUE_PICKER_TYPE_END_DATE = "picker_type_end_date";
    public static final String VALUE_PICKER_TYPE_END_TIME = "picker_type_end_time";

    /**
     * Keys and values for the bike settings screens. The result key carries ok or ko, the section
     * key one of the many section values, and VALUE_BIKE_SETTINGS_DELETE_SCENARIO_ACTION is an
     * action rather than a section.
     */
    public static final String ARG_BIKE_SETTINGS_SECTION = "arg_bike_settings_section";
    public static final String ARG_BIKE_SETTINGS_PAGE = "arg_bike_settings_page";
    public static final String ARG_BIKE_SETTINGS_BASE = "arg_bike_settings_base";
    public static final String ARG_BIKE_SETTINGS_CURRENT = "arg_bike_settings_current";
    public static final String ARG_BIKE_SETTINGS_INDEX = "arg_bike_settings_index";
    public static final String ARG_BIKE_SETTINGS_SCENARIO = "arg_bike_settings_scenario";
    public static final String ARG_BIKE_SETTINGS_RESULT = "arg_bike_settings_result";
    public static final String VALUE_BIKE_SETTINGS_RESULT_OK = "ok";
    public static final String VALUE_BIKE_SETTINGS_RESULT_KO = "ko";
    public static final String VALUE_BIKE_SETTINGS_DATE_AND_TIME_SECTION = "bike_settings_date_and_time_section";
    public static final String VALUE_BIKE_SETTINGS_LANGUAGE_SECTION = "bike_settings_language_section";
    public static final String VALUE_BIKE_SETTINGS_MEASUREMENT_UNITS_SECTION = "bike_settings_measurement_units_section";
    public static final String VALUE_BIKE_SETTINGS_INFO_DISPLAY_SECTION = "bike_settings_info_display_section";
    public static final String VALUE_BIKE_SETTINGS_PAGE_SECTION = "bike_settings_page_section";
    public static final String VALUE_BIKE_SETTINGS_INFO_MODE_SECTION = "bike_settings_info_mode_section";
    public static final String VALUE_BIKE_SETTINGS_INFO_MODE_RM_SECTION = "bike_settings_info_mode_rm_section";
    public static final String VALUE_BIKE_SETTINGS_BACKLIGHT_SECTION = "bike_settings_backlight_section";
    public static final String VALUE_BIKE_SETTINGS_DASHBOARD_SECTION = "bike_settings_dashboard_section";
    public static final String VALUE_BIKE_SETTINGS_FUEL_INDICATOR_SECTION = "bike_settings_fuel_indicator_section";
    public static final String VALUE_BIKE_SETTINGS_GENERAL_SECTION = "bike_settings_general_section";
    public static final String VALUE_BIKE_SETTINGS_STREET_SECTION = "bike_settings_street_section";
    public static final String VALUE_BIKE_SETTINGS_SPORT_SECTION = "bike_settings_sport_section";
    public static final String VALUE_BIKE_SETTINGS_ENDURO_SECTION = "bike_settings_enduro_section";
    public static final String VALUE_BIKE_SETTINGS_RALLY_SECTION = "bike_settings_rally_section";
    public static final String VALUE_BIKE_SETTINGS_RACE_SECTION = "bike_settings_race_section";
    public static final String VALUE_BIKE_SETTINGS_WET_SECTION = "bike_settings_wet_section";
    public static final String VALUE_BIKE_SETTINGS_URBAN_SECTION = "bike_settings_urban_section";
    public static final String VALUE_BIKE_SETTINGS_ROAD_SECTION = "bike_settings_road_section";
    public static final String VALUE_BIKE_SETTINGS_TOURING_SECTION = "bike_settings_touring_section";
    public static final String VALUE_BIKE_SETTINGS_DATE_PICKER_SECTION = "bike_settings_date_picker_section";
    public static final String VALUE_BIKE_SETTINGS_TIME_PICKER_SECTION = "bike_settings_time_picker_section";
    public static final String VALUE_BIKE_SETTINGS_ENGINE_SECTION = "bike_settings_engine_section";
    public static final String VALUE_BIKE_SETTINGS_DES_SECTION = "bike_settings_des_section";
    public static final String VALUE_BIKE_SETTINGS_DTC_SECTION = "bike_settings_dtc_section";
    public static final String VALUE_BIKE_SETTINGS_DWC_SECTION = "bike_settings_dwc_section";
    public static final String VALUE_BIKE_SETTINGS_BRAKE_SUPPORT_SECTION = "bike_settings_brake_support_section";
    public static final String VALUE_BIKE_SETTINGS_MID_CORNER_SECTION = "bike_settings_mid_corner_section";
    public static final String VALUE_BIKE_SETTINGS_BLIND_SPOT_DETECTION_SECTION = "bike_settings_blind_spot_detection_section";
    public static final String VALUE_BIKE_SETTINGS_FRONT_FORK_SECTION = "bike_settings_front_fork_section";
    public static final String VALUE_BIKE_SETTINGS_STEERING_DAMPER_SECTION = "bike_settings_steering_damper_section";
    public static final String VALUE_BIKE_SETTINGS_SHOCK_ABSORBER_SECTION = "bike_settings_shock_absorber_section";
    public static final String VALUE_BIKE_SETTINGS_COMPRESSION_SECTION = "bike_settings_compression_section";
    public static final String VALUE_BIKE_SETTINGS_REBOUND_SECTION = "bike_settings_rebound_section";
    public static final String VALUE_BIKE_SETTINGS_PRELOAD_SECTION = "bike_settings_preload_section";
    public static final String VALUE_BIKE_SETTINGS_ACCELERATION_SECTION = "bike_settings_acceleration_section";
    public static final String VALUE_BIKE_SETTINGS_ANTITHEFT_SECTION = "bike_settings_antitheft_section";
    public static final String VALUE_BIKE_SETTINGS_DSS_SECTION = "bike_settings_dss_section";
    public static final String VALUE_BIKE_SETTINGS_HEATING_GRIPS_SECTION = "bike_settings_heating_grips_section";
    public static final String VALUE_BIKE_SETTINGS_DRL_SECTION = "bike_settings_drl_section";
    public static final String VALUE_BIKE_SETTINGS_DES_DESCRIPTION_SECTION = "bike_settings_des_description_section";
    public static final String VALUE_BIKE_SETTINGS_DTC_DESCRIPTION_SECTION = "bike_settings_dtc_description_section";
    public static final String VALUE_BIKE_SETTINGS_DWC_DESCRIPTION_SECTION = "bike_settings_dwc_description_section";
    public static final String VALUE_BIKE_SETTINGS_BRAKE_SUPPORT_DESCRIPTION_SECTION = "bike_settings_brake_support_description_section";
    public static final String VALUE_BIKE_SETTINGS_MID_CORNER_DESCRIPTION_SECTION = "bike_settings_mid_corner_description_section";
    public static final String VALUE_BIKE_SETTINGS_BLIND_SPOT_DETECTION_DESCRIPTION_SECTION = "bike_settings_blind_spot_detection_description_section";
    public static final String VALUE_BIKE_SETTINGS_FRONT_FORK_DESCRIPTION_SECTION = "bike_settings_front_fork_description_section";
    public static final String VALUE_BIKE_SETTINGS_STEERING_DAMPER_DESCRIPTION_SECTION = "bike_settings_steering_damper_description_section";
    public static final String VALUE_BIKE_SETTINGS_SHOCK_ABSORBER_DESCRIPTION_SECTION = "bike_settings_shock_absorber_description_section";
    public static final String VALUE_BIKE_SETTINGS_COMPRESSION_DESCRIPTION_SECTION = "bike_settings_compression_description_section";
    public static final String VALUE_BIKE_SETTINGS_REBOUND_DESCRIPTION_SECTION = "bike_settings_rebound_description_section";
    public static final String VALUE_BIKE_SETTINGS_PRELOAD_DESCRIPTION_SECTION = "bike_settings_preload_description_section";
    public static final String VALUE_BIKE_SETTINGS_ENGINE_DESCRIPTION_SECTION = "bike_settings_engine_description_section";
    public static final String VALUE_BIKE_SETTINGS_ANTITHEFT_DESCRIPTION_SECTION = "bike_settings_antitheft_description_section";
    public static final String VALUE_BIKE_SETTINGS_DRL_DESCRIPTION_SECTION = "bike_settings_drl_description_section";
    public static final String VALUE_BIKE_SETTINGS_DSS_DESCRIPTION_SECTION = "bike_settings_dss_description_section";
    public static final String VALUE_BIKE_SETTINGS_ACCELERATION_DESCRIPTION_SECTION = "bike_settings_acceleration_description_section";
    public static final String VALUE_BIKE_SETTINGS_TURN_INDICATORS_OFF_SECTION = "bike_settings_turn_indicators_off_section";
    public static final String VALUE_BIKE_SETTINGS_TURN_INDICATORS_OFF_DESCRIPTION_SECTION = "bike_settings_turn_indicators_off_description_section";
    public static final String VALUE_BIKE_SETTINGS_HEATING_GRIPS_DESCRIPTION_SECTION = "bike_settings_heating_grips_description_section";
    public static final String VALUE_BIKE_SETTINGS_HEATING_SEAT_SECTION = "bike_settings_heating_seat_section";
    public static final String VALUE_BIKE_SETTINGS_HEATING_SEAT_DESCRIPTION_SECTION = "bike_settings_heating_seat_description_section";
    public static final String VALUE_BIKE_SETTINGS_EBC_SECTION = "bike_settings_ebc_section";
    public static final String VALUE_BIKE_SETTINGS_EBC_DESCRIPTION_SECTION = "bike_settings_ebc_description_section";
    public static final String VALUE_BIKE_SETTINGS_ABS_SECTION = "bike_settings_abs_section";
    public static final String VALUE_BIKE_SETTINGS_ABS_DESCRIPTION_SECTION = "bike_settings_abs_description_section";
    public static final String VALUE_BIKE_SETTINGS_DQS_SECTION = "bike_settings_dqs_section";
    public static final String VALUE_BIKE_SETTINGS_DQS_DESCRIPTION_SECTION = "bike_settings_dqs_description_section";
    public static final String VALUE_BIKE_SETTINGS_FORWARD_COLLISION_SECTION = "bike_settings_forward_collision_section";
    public static final String VALUE_BIKE_SETTINGS_FORWARD_COLLISION_DESCRIPTION_SECTION = "bike_settings_forward_collision_description_section";
    public static final String VALUE_BIKE_SETTINGS_DSC_SECTION = "bike_settings_dsc_section";
    public static final String VALUE_BIKE_SETTINGS_DSC_DESCRIPTION_SECTION = "bike_settings_dsc_description_section";
    public static final String VALUE_BIKE_SETTINGS_STEERING_DAMPING_SECTION = "bike_settings_steering_damping_section";
    public static final String VALUE_BIKE_SETTINGS_STEERING_DAMPING_DESCRIPTION_SECTION = "bike_settings_steering_damping_description_section";
    public static final String VALUE_BIKE_SETTINGS_DELETE_SCENARIO_ACTION = "bike_settings_delete_scenario_action";

    /**
     * The only int constant in the class, so it must be written and read with int accessors, not
     * as a string.
     */
    public static final int VALUE_CURRENT_SETTINGS = -1;

    /**
     * The throwable is only printed to standard error and is not rethrown. The layout is left
     * showing its error state, and the caller carries on normally.
     */
    protected static void bindError(@NonNull Throwable throwable, @NonNull LoaderLayout loaderLayout) {
        throwable.printStackTrace();
        loaderLayout.showError();
    }

    /**
     * Picks the loader state from the new and old sync status and the itinerary's status string.
     * Loading wins whenever the new state is working. Otherwise the success branch and the other
     * branch do the same thing: a status of "created" shows loading if the old state was working
     * and an error if not, and any other status shows content.
     */
    protected static void bindSynchronization(@NonNull Status.HasStatus itinerary, @NonNull SyncStatus oldState, @NonNull SyncStatus newState, @NonNull LoaderLayout loaderLayout) {
        // Checked first, so a working state never reaches the itinerary status test.
        if(newState.isWorking())
            loaderLayout.showLoading();
        else if(newState.isSuccess()){
            // Objects.equals also accepts a null status, which counts as not "created" and so ends
            // in showContent. For example: new state success, status "created", old state working,
            // gives showLoading.
            if(Objects.equals(itinerary.status(), "created")) {
                if(oldState.isWorking())
                    loaderLayout.showLoading();
                else
                    loaderLayout.showError();
            } else
                loaderLayout.showContent();
        } else {
            // Same outcome as the success branch. Example: new state not working and not success,
            // status "created", old state not working, gives showError.
            if(Objects.equals(itinerary.status(), "created")) {
                if(oldState.isWorking())
                    loaderLayout.showLoading();
                else
                    loaderLayout.showError();
            } else
                loaderLayout.showContent();
        }
    }

    /**
     * DialogFragment.show commits a fragment transaction, and that throws IllegalStateException
     * once the host's state has been saved.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // Any IllegalStateException from this call is caught below. In that case the dialog is
            // not added, and the caller is not told.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // Only printed, so callers cannot tell from show whether the dialog appeared.
            e.printStackTrace();
        }
    }

    /**
     * Maps a metric name to the index that setSelection expects: lean angle 0, speed 1, power 2,
     * GPS speed 3, altitude 4, aps 5. The case order here does not matter.
     */
    protected static int getSelectionIndex(@NonNull String selectionValue) {
        // A switch on a String throws NullPointerException for null, which is why the parameter is
        // NonNull.
        switch (selectionValue) {
            case VALUE_LEAN_ANGLE: return 0;
            case VALUE_POWER: return 2;
            case VALUE_ALTITUDE: return 4;
            case VALUE_GPS_SPEED: return 3;
            case VALUE_APS: return 5;
            case VALUE_SPEED: return 1;
            // Any other string, including the center_on_ values, gives -1. setSelection handles -1
            // as its own case.
            default: return -1;
        }
    }

    /**
     * The index numbering here must stay in step with getSelectionIndex. For example, "gps_speed"
     * gives 3, and 3 here reads gpsSpeedMaxElapsedTime. The method declares throws Exception, so
     * every caller has to catch it or pass it on.
     */
    protected static void setSelection(@NonNull Maybe<Itinerary> itinerary, @NonNull SelectionState selectionState, int selection) throws Exception {
        // When the Maybe holds no itinerary, the lambda is not run and selectionState is left as
        // it was.
        itinerary.ifPresent(i -> {
            // Each case passes the same index on together with the elapsed time at which that
            // metric peaked on the itinerary.
            switch (selection) {
                case 1:
                    selectionState.setSelection(1, i.speedMaxElapsedTime());
                    break;
                case 2:
                    selectionState.setSelection(2, i.hpMaxElapsedTime());
                    break;
                case 4:
                    selectionState.setSelection(4, i.altitudeMaxElapsedTime());
                    break;
                case 3:
                    selectionState.setSelection(3, i.gpsSpeedMaxElapsedTime());
                    break;
                case 5:
                    // Index 5, the aps entry in getSelectionIndex, is paired with the acceleration
                    // peak time.
                    selectionState.setSelection(5, i.accelerationMaxElapsedTime());
                    break;
                case 0:
                    // Lean uses the maximum's time only when absoluteLeanMaxSign is positive. A
                    // sign of zero or below uses the minimum's time, so a sign of -1 selects
                    // leanMinElapsedTime.
                    selectionState.setSelection(0, i.absoluteLeanMaxSign() > 0 ? i.leanMaxElapsedTime() : i.leanMinElapsedTime());
                    break;
                case -1:
                    // The no-match index from getSelectionIndex is passed on with a time of 0f.
                    selectionState.setSelection(-1, 0f);
                    break;
                // Indices outside -1 to 5, such as 6, change nothing.
                default:
                    break;
            }
        });
    }
}
