/*
 * Collects location search choices (organizer, duration and distance tags, plus a text or address
 * query with its coordinates) and turns them into an API Filter in toFilter. Every setter calls
 * notifyChanges, but setAddress does so only when the mode actually flips. In address mode the
 * query is a place whose coordinates are sent; otherwise it is sent as search text, and the device
 * position from LocationState supplies the coordinates. The static helpers build a throwaway
 * instance just to produce a default or nearest-first Filter.
 */
package com.valtarex.ducatilinkapp.filter;

import android.text.TextUtils;

import com.valtarex.ducatilinkapi.aws.dao.Filter;

import app.util.LocationState;
import app.util.ChangeNotifier;

import java.util.Locale;

public class LocationFilter extends ChangeNotifier<LocationFilter> {

  /**
   * These are distance bounds in kilometres for the three distance tags: tag 0 spans 0 to 50, tag
   * 1 spans 50 to 100 and tag 2 spans 100 to 1000 (100 times 10).
   */
  public static final int DISTANCE_RANGE_MIN0_VALUE = 0;
  public static final int DISTANCE_RANGE_MAX0_VALUE_KM = 50;
  public static final int DISTANCE_RANGE_MAX0_VALUE_MI = 30;
  public static final int DISTANCE_RANGE_MAX1_VALUE_KM = DISTANCE_RANGE_MAX0_VALUE_KM * 2;
  public static final int DISTANCE_RANGE_MAX1_VALUE_MI = DISTANCE_RANGE_MAX0_VALUE_MI * 2;
  public static final int DISTANCE_RANGE_MAX2_VALUE_KM = DISTANCE_RANGE_MAX1_VALUE_KM * 10;

  // region Private Fields

  private LocationState location;

  private String distanceTag;
  private String durationTag;
  private String organizerTag;
  private String displayQuery;
  private boolean isAddress;
  private float queryLatitude;
  private float queryLongitude;

  // endregion Private Fields

  // region Static Public Methods

  public static Filter toAddressFilter(LocationState location) {
    LocationFilter filter = new LocationFilter(location);
    filter.setAddress(true);
    return filter.toFilter();
  }

  public static Filter toDefaultFilter(LocationState location) {
    return new LocationFilter(location).toFilter();
  }

  // endregion Static Public Methods

  // region Public Methods

  public LocationFilter(LocationState location) {
    this.location = location;

    clear();
  }

  public void clear() {
    organizerTag = null;
    durationTag  = null;
    distanceTag  = null;
    clearQuery();
    notifyChanges();
  }

  public void clearQuery() {
    displayQuery = null;
    queryLatitude = 0;
    queryLongitude = 0;
  }

  public String getDisplayQuery() {
    return displayQuery;
  }

  public String getDistanceTag() {
    return distanceTag;
  }

  public String getDurationTag() {
    return durationTag;
  }

  public String getOrganizerTag() {
    return organizerTag;
  }

  public float getQueryLatitude() {
    return queryLatitude;
  }

  public float getQueryLongitude() {
    return queryLongitude;
  }

  public boolean isAddress() {
    return isAddress;
  }

  /**
   * ignorePosition skips only the text query check; query coordinates other than zero still make
   * the filter non-default.
   */
  public boolean isDefault(boolean ignorePosition) {
    return TextUtils.isEmpty(organizerTag) &&
        TextUtils.isEmpty(distanceTag)  &&
        TextUtils.isEmpty(durationTag)  &&
        (ignorePosition || TextUtils.isEmpty(displayQuery)) &&
        queryLatitude == 0 &&
        queryLongitude == 0;
  }

  /**
   * Switching between text and address mode empties the query and its coordinates, since toFilter
   * reads the query differently in each mode. Setting the same mode again changes nothing and
   * sends no notification.
   */
  public void setAddress(boolean address) {
    boolean oldIsAddress = isAddress;

    isAddress = address;

    if (oldIsAddress != isAddress) {
      clearQuery();
      notifyChanges();
    }
  }

  public void setDisplayQuery(String displayQuery) {
    this.displayQuery = displayQuery;
    notifyChanges();
  }

  public void setDistanceTag(String distanceTag) {
    this.distanceTag = distanceTag;
    notifyChanges();
  }

  public void setDurationTag(String durationTag) {
    this.durationTag = durationTag;
    notifyChanges();
  }

  public void setOrganizerTag(String organizerTag) {
    this.organizerTag = organizerTag;
    notifyChanges();
  }

  public void setQueryLatitude(float queryLatitude) {
    this.queryLatitude = queryLatitude;
    notifyChanges();
  }

  public void setQueryLongitude(float queryLongitude) {
    this.queryLongitude = queryLongitude;
    notifyChanges();
  }

  public Filter toFilter() {
    Filter filter;
    String tag;

    filter = new Filter();

    if (isAddress) {
      filter.addTag("show_first", "nearest");
    }

    tag = organizerTag;
    if (tag != null) {
      filter.addTag("organizer", tag);
    }

    tag = durationTag;
    if (tag != null) {
      filter.addTag("duration", tag);
    }

    tag = distanceTag;
    if (tag != null) {
      // Any tag other than "0", "1" or "2" adds no distance range.
      switch (tag) {
        case "0":
          filter.addRange("distance", DISTANCE_RANGE_MIN0_VALUE, DISTANCE_RANGE_MAX0_VALUE_KM);
          break;

        case "1":
          filter.addRange("distance", DISTANCE_RANGE_MAX0_VALUE_KM, DISTANCE_RANGE_MAX1_VALUE_KM);
          break;

        case "2":
          filter.addRange("distance", DISTANCE_RANGE_MAX1_VALUE_KM, DISTANCE_RANGE_MAX2_VALUE_KM);
          break;
      }
    }

    // Locale.US keeps a dot as the decimal separator whatever the device locale, and %.3f rounds
    // to three places, e.g. 45.46427 becomes "45.464".
    if  (isAddress && displayQuery != null) {
      filter.addTag("latitude", String.format(Locale.US, "%1$.3f", queryLatitude));
      filter.addTag("longitude", String.format(Locale.US, "%1$.3f", queryLongitude));
    } else {
      filter.addTag("latitude", String.format(Locale.US, "%1$.3f", location.getLatitude()));
      filter.addTag("longitude", String.format(Locale.US, "%1$.3f", location.getLongitude()));
    }

    tag = displayQuery;
    if (!isAddress && tag != null) {
      filter.addTag("text", tag);
    }

    return filter;
  }

  // endregion Public Methods
}
