package com.valtarex.ducatilinkmyspin;

/**
 * String resources of the mySPIN screens, under the names the code uses.
 */
public final class StringIds2 {
  public static final int APPLIED_WITH_ERROR = R.string.myspin_applied_with_error;

  public static final int APPLY_DENIED = R.string.myspin_apply_denied;

  public static final int APPLY_ERROR = R.string.myspin_apply_error;

  public static final int APPLY_NONE = R.string.myspin_apply_none;

  public static final int APPLY_TIMEOUT = R.string.myspin_apply_timeout;

  public static final int GENERIC_ERROR = R.string.myspin_generic_error;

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

  public static final int firstTabLabel = R.string.myspin_first_tab_label;

  public static final int secondTabLabel = R.string.myspin_second_tab_label;

  public static final int genericErrorMessage = R.string.myspin_generic_error_message;

  public static final int lengthFormat = R.string.myspin_length_format;

  public static final int noConnectionMessage = R.string.myspin_no_connection_message;

  public static final int noEventsMessage = R.string.myspin_no_events_message;

  public static final int noItinerariesMessage = R.string.myspin_no_itineraries_message;

  public static final int noLocationStatus = R.string.myspin_no_location_status;

  public static final int pausedStatus = R.string.myspin_paused_status;

  public static final int stationaryStatus = R.string.myspin_stationary_status;
}
