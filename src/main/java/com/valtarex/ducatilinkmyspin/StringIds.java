/*
 * Gives integer ids stable names, with an upper-case group first and a camel-case group after it.
 * Almost every constant copies a field of R.string, so callers keep using these names and a
 * renamed resource needs only one reference changed here. Four constants hold fixed integer
 * literals instead of an R reference.
 */
package com.valtarex.ducatilinkmyspin;

public final class StringIds {
  /**
   * Each R.string reference in this class names a resource formed from myspin_ plus the constant
   * name in lower snake case, here myspin_applied_with_error.
   */
  public static final int APPLIED_WITH_ERROR = R.string.myspin_applied_with_error;

  public static final int APPLY_DENIED = R.string.myspin_apply_denied;

  public static final int APPLY_ERROR = R.string.myspin_apply_error;

  public static final int APPLY_NONE = R.string.myspin_apply_none;

  public static final int APPLY_TIMEOUT = R.string.myspin_apply_timeout;

  /**
   * Always equal to genericError below, because both read R.string.myspin_generic_error.
   */
  public static final int GENERIC_ERROR = R.string.myspin_generic_error;

  /**
   * The FULL pair sit beside SCENARIOS_HELP and SCENARIOS_TITLE, but each constant points at its
   * own resource, so the two variants can be worded independently.
   */
  public static final int SCENARIOS_FULL_HELP = R.string.myspin_scenarios_full_help;

  public static final int SCENARIOS_FULL_TITLE = R.string.myspin_scenarios_full_title;

  public static final int SCENARIOS_HELP = R.string.myspin_scenarios_help;

  public static final int SCENARIOS_LOAD_ERROR = R.string.myspin_scenarios_load_error;

  public static final int SCENARIOS_TITLE = R.string.myspin_scenarios_title;

  public static final int SCENARIO_APPLIED = R.string.myspin_scenario_applied;

  public static final int SCENARIO_NAME = R.string.myspin_scenario_name;

  public static final int SCENARIO_OVERWRITTEN = R.string.myspin_scenario_overwritten;

  public static final int SCENARIO_SAVED = R.string.myspin_scenario_saved;

  public static final int SETTINGS_LOAD_ERROR = R.string.myspin_settings_load_error;

  /**
   * abs, activeDetail, antitheft and aps hold integer literals rather than R.string references.
   * Unlike their neighbours, their values stay the same if R is regenerated with different
   * numbers.
   */
  public static final int abs = 0x7f060098;

  public static final int activeDetail = 0x7f06027f;

  public static final int antitheft = 0x7f060280;

  public static final int aps = 0x7f060286;

  /**
   * From here on, every constant again copies an R.string field named myspin_ followed by the
   * camel-case name in snake case, for example backlightDimmer and myspin_backlight_dimmer, or
   * infoTrip1Time and myspin_info_trip1_time.
   */
  public static final int backlightDimmer = R.string.myspin_backlight_dimmer;

  public static final int blindSpotActivation = R.string.myspin_blind_spot_activation;

  public static final int blindSpotDimmering = R.string.myspin_blind_spot_dimmering;

  public static final int clockFormat = R.string.myspin_clock_format;

  public static final int consumptionUnit = R.string.myspin_consumption_unit;

  public static final int dateFormat = R.string.myspin_date_format;

  public static final int dateTime = R.string.myspin_date_time;

  public static final int dqs = R.string.myspin_dqs;

  public static final int drl = R.string.myspin_drl;

  public static final int dtc = R.string.myspin_dtc;

  public static final int dwc = R.string.myspin_dwc;

  public static final int emptySlot = R.string.myspin_empty_slot;

  public static final int firstTabLabel = R.string.myspin_first_tab_label;

  public static final int forwardCollision = R.string.myspin_forward_collision;

  public static final int fuelIndicator = R.string.myspin_fuel_indicator;

  /**
   * Same resource as GENERIC_ERROR above, so the two constants always hold the same value.
   */
  public static final int genericError = R.string.myspin_generic_error;

  public static final int genericErrorMessage = R.string.myspin_generic_error_message;

  public static final int heatingGrips = R.string.myspin_heating_grips;

  public static final int heatingSeatFront = R.string.myspin_heating_seat_front;

  public static final int infoAvgCons1 = R.string.myspin_info_avg_cons1;

  public static final int infoAvgSpeed1 = R.string.myspin_info_avg_speed1;

  public static final int infoFrontTire = R.string.myspin_info_front_tire;

  public static final int infoInstCons = R.string.myspin_info_inst_cons;

  public static final int infoRange = R.string.myspin_info_range;

  public static final int infoRearTire = R.string.myspin_info_rear_tire;

  public static final int infoTotal = R.string.myspin_info_total;

  public static final int infoTrip1 = R.string.myspin_info_trip1;

  public static final int infoTrip1Time = R.string.myspin_info_trip1_time;

  public static final int infoTrip2 = R.string.myspin_info_trip2;

  public static final int language = R.string.myspin_language;

  public static final int lengthFormat = R.string.myspin_length_format;

  public static final int noAccessToVinData = R.string.myspin_no_access_to_vin_data;

  public static final int noConnectionMessage = R.string.myspin_no_connection_message;

  public static final int noEventsMessage = R.string.myspin_no_events_message;

  public static final int noInternetConnection = R.string.myspin_no_internet_connection;

  public static final int noItinerariesMessage = R.string.myspin_no_itineraries_message;

  public static final int noLocationStatus = R.string.myspin_no_location_status;

  public static final int noVinData = R.string.myspin_no_vin_data;

  public static final int notLoggedIn = R.string.myspin_not_logged_in;

  public static final int oemChannelError = R.string.myspin_oem_channel_error;

  /**
   * Follows the same naming rule: oemProtocolTooLow reads myspin_oem_protocol_too_low.
   */
  public static final int oemProtocolTooLow = R.string.myspin_oem_protocol_too_low;

  public static final int optionDisabled = R.string.myspin_option_disabled;

  public static final int pausedStatus = R.string.myspin_paused_status;

  public static final int recordingActive = R.string.myspin_recording_active;

  public static final int recordingInactive = R.string.myspin_recording_inactive;

  public static final int scenario = R.string.myspin_scenario;

  public static final int secondTabLabel = R.string.myspin_second_tab_label;

  public static final int settings = R.string.myspin_settings;

  public static final int speedUnit = R.string.myspin_speed_unit;

  public static final int stationaryStatus = R.string.myspin_stationary_status;

  public static final int temperatureUnit = R.string.myspin_temperature_unit;

  public static final int turnIndicatorsOff = R.string.myspin_turn_indicators_off;

  /**
   * A constant added after this one should keep the myspin_ naming rule, so its resource can be
   * found from the constant name alone.
   */
  public static final int used = R.string.myspin_used;
}
