/*
 * Gives the layout ids names in two groups. The first group copies each R.layout name as a field
 * of the same name. The second group holds aliases, and each alias has the same value as one field
 * of the first group, so code may use either name. Only item_myspin_bikemode_option and
 * item_myspin_subnavigation_option have no alias.
 */
package com.valtarex.ducatilinkmyspin;

/**
 * Layouts of the mySPIN screens: the file names, and the names the screens use for them.
 */
public final class LayoutIds {
  public static final int activity_myspin_main = R.layout.activity_myspin_main;

  public static final int fragment_myspin_events = R.layout.fragment_myspin_events;

  public static final int fragment_myspin_itineraries = R.layout.fragment_myspin_itineraries;

  public static final int fragment_myspin_rec = R.layout.fragment_myspin_rec;

  public static final int fragment_myspin_scenarios = R.layout.fragment_myspin_scenarios;

  public static final int item_myspin_bikemode_option = R.layout.item_myspin_bikemode_option;

  public static final int item_myspin_event = R.layout.item_myspin_event;

  public static final int item_myspin_itinerary = R.layout.item_myspin_itinerary;

  public static final int item_myspin_preload = R.layout.item_myspin_preload;

  public static final int item_myspin_selector = R.layout.item_myspin_selector;

  public static final int item_myspin_subnavigation_option = R.layout.item_myspin_subnavigation_option;

  public static final int item_myspin_suspension = R.layout.item_myspin_suspension;

  public static final int layout_myspin_rec_data_view = R.layout.layout_myspin_rec_data_view;

  public static final int layout_subnavigation = R.layout.layout_subnavigation;

  /**
   * Aliases start here: activityMain == activity_myspin_main is true, and the same holds for every
   * alias and its file-named field.
   */
  public static final int activityMain = R.layout.activity_myspin_main;

  public static final int eventLayout = R.layout.item_myspin_event;

  public static final int itineraryLayout = R.layout.item_myspin_itinerary;

  /**
   * listScreen is the itineraries fragment layout.
   */
  public static final int listScreen = R.layout.fragment_myspin_itineraries;

  public static final int recDataView = R.layout.layout_myspin_rec_data_view;

  public static final int scenario = R.layout.fragment_myspin_scenarios;

  public static final int scenarioPreloadItem = R.layout.item_myspin_preload;

  public static final int scenarioSelectorItem = R.layout.item_myspin_selector;

  public static final int scenarioSuspensionItem = R.layout.item_myspin_suspension;

  /**
   * subNavigationLayout and subNavigationScreen differ: the first is layout_subnavigation, the
   * second is fragment_myspin_events.
   */
  public static final int subNavigationLayout = R.layout.layout_subnavigation;

  public static final int subNavigationScreen = R.layout.fragment_myspin_events;

  /**
   * tripDetail is the REC fragment layout.
   */
  public static final int tripDetail = R.layout.fragment_myspin_rec;
}
