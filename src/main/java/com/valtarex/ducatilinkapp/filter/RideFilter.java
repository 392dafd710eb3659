/*
 * Holds ride search choices (sort, duration and ride tags, length and distance ranges, and a text
 * or address query with coordinates) and converts them into an API Filter via toFilter. Each
 * setter calls notifyChanges, while setAddress does so only when the mode changes. Length and
 * distance are always sent as ranges, with defaults of 0 to 700 and 0 to 500. In address mode the
 * sort is forced to nearest, and the query's coordinates replace the device position from
 * LocationState. The static helpers build a temporary instance to produce a default or
 * nearest-first Filter.
 */
package com.valtarex.ducatilinkapp.filter;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.aws.dao.Filter;

import app.util.LocationState;
import app.util.ChangeNotifier;

import java.util.Locale;

public class RideFilter extends ChangeNotifier<RideFilter> {

  public static final int DISTANCE_RANGE_MIN_VALUE = 0;
  public static final int DISTANCE_RANGE_MAX_VALUE_KM = 500;
  public static final int DISTANCE_RANGE_MAX_VALUE_MI = 350;
  public static final int LENGTH_RANGE_MIN_VALUE   = 0;
  public static final int LENGTH_RANGE_MAX_VALUE_KM   = 700;
  public static final int LENGTH_RANGE_MAX_VALUE_MI   = 450;

  // region Private Fields

  private static final Pair<Integer, Integer> LENGTH_DEFAULT_RANGE = Pair.create(LENGTH_RANGE_MIN_VALUE, LENGTH_RANGE_MAX_VALUE_KM);
  /**
   * clear assigns these shared default pairs, and isDefault compares against them with equals, so
   * a new Pair holding the same numbers still counts as default.
   */
  private static final Pair<Integer, Integer> DISTANCE_DEFAULT_RANGE = Pair.create(DISTANCE_RANGE_MIN_VALUE, DISTANCE_RANGE_MAX_VALUE_KM);

  private LocationState location;

  private String durationTag;
  private String sortTag;
  private String displayQuery;
  private String rideTags;
  private boolean isAddress;
  private float queryLatitude;
  private float queryLongitude;
  private Pair<Integer, Integer> length;
  private Pair<Integer, Integer> distance;

  // endregion Private Fields

  // region Static Public Methods

  public static Filter toAddressFilter(LocationState location) {
    // isAddress starts false, so setAddress(true) flips the mode and clears the query; the Filter
    // then sorts nearest first and uses the device coordinates.
    RideFilter filter = new RideFilter(location);
    filter.setAddress(true);
    return filter.toFilter();
  }

  public static Filter toDefaultFilter(LocationState location) {
    return new RideFilter(location).toFilter();
  }

  // endregion Static Public Methods

  // region Public Methods

  public RideFilter(LocationState location) {
    this.location = location;

    clear();
  }

  public void clear() {
    sortTag     = null;
    length      = LENGTH_DEFAULT_RANGE;
    distance    = DISTANCE_DEFAULT_RANGE;
    durationTag = null;
    rideTags    = null;
    clearQuery();
    notifyChanges();
  }

  public String getDisplayQuery() {
    return displayQuery;
  }

  public Pair<Integer, Integer> getDistance() {
    return distance;
  }

  public String getDurationTag() {
    return durationTag;
  }

  public Pair<Integer, Integer> getLength() {
    return length;
  }

  public float getQueryLatitude() {
    return queryLatitude;
  }

  public float getQueryLongitude() {
    return queryLongitude;
  }

  public String getRideTags() {
    return rideTags;
  }

  public String getSortTag() {
    return sortTag;
  }

  public boolean isAddress() {
    return isAddress;
  }

  public boolean isDefault(boolean ignorePosition) {
    return  TextUtils.isEmpty(sortTag)      &&
            LENGTH_DEFAULT_RANGE.equals(length) &&
            DISTANCE_DEFAULT_RANGE.equals(distance) &&
            TextUtils.isEmpty(durationTag)  &&
            TextUtils.isEmpty(rideTags)     &&
            (ignorePosition || TextUtils.isEmpty(displayQuery)) &&
            queryLatitude == 0 &&
            queryLongitude == 0;
  }

  /**
   * Changing mode empties the query and coordinates because toFilter reads the query as text in
   * one mode and as a place in the other. Repeating the same mode changes nothing and sends no
   * notification.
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

  /**
   * distance must not be null: the log line reads its fields before the value is stored, and
   * toFilter reads them again.
   */
  public void setDistance(Pair<Integer, Integer> distance) {

    Log.d("FZZZ3", "setDistance " + distance.first+":"+distance.second);

    this.distance = distance;
    notifyChanges();
  }

  public void setDurationTag(String durationTag) {
    this.durationTag = durationTag;
    notifyChanges();
  }

  /**
   * length must not be null for the same reason: both the log line and toFilter read its first and
   * second fields.
   */
  public void setLength(Pair<Integer, Integer> length) {

    Log.d("FZZZ3", "setLength " + length.first+":"+length.second);

    this.length = length;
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

  public void setRideTags(String rideTags) {
    this.rideTags = rideTags;
    notifyChanges();
  }

  public void setSortTag(String sortTag) {
    this.sortTag = sortTag;
    notifyChanges();
  }

  public Filter toFilter() {
    Filter filter;
    String tag;

    filter = new Filter();

    // Address mode overrides any chosen sortTag with nearest, so sortTag only reaches the Filter
    // in text mode.
    if (isAddress) {
      filter.addTag("sort", "nearest");
    } else {
      tag = sortTag;
      if (tag != null) {
        filter.addTag("sort", tag);
      }
    }

    tag = durationTag;
    if (tag != null) {
      filter.addTag("duration", tag);
    }

    tag = rideTags;
    if (tag != null) {
      filter.addTag("ride", tag);
    }

    // These ranges are always added, so with untouched defaults the Filter carries length 0 to 700
    // and distance 0 to 500.
    filter.addRange("length", length.first, length.second);
    filter.addRange("distance", distance.first, distance.second);

    // Query coordinates are used only in address mode with a query set. Locale.US keeps the dot
    // separator, so 9.19 becomes "9.190".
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

  // region Private Methods

  private void clearQuery() {
    // Does not call notifyChanges; clear and setAddress notify after calling it.
    displayQuery = null;
    queryLatitude = 0;
    queryLongitude = 0;
  }

  // endregion Private Methods
}
