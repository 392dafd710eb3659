/*
 * Holds the event search choices (category, subcategory, year, month and a display query) as
 * nullable strings. It calls notifyChanges from clear and from each setter, and setting the
 * category also drops the subcategory.
 */
package com.valtarex.ducatilinkapp.filter;

import app.util.ChangeNotifier;

public class EventFilter extends ChangeNotifier<EventFilter> {

  // region Private Fields

  private String category;
  private String displayQuery;
  private String month;
  private String subcategory;
  private String year;

  // endregion Private Fields

  // region Public Methods

  public EventFilter() {
    clear();
  }

  public void clear() {
    category     = null;
    subcategory  = null;
    year         = null;
    month        = null;
    clearQuery();
    notifyChanges();
  }

  /**
   * Resets only the query and does not call notifyChanges itself; clear notifies afterwards, but a
   * direct caller gets no notification.
   */
  public void clearQuery() {
    displayQuery = null;
  }

  public String getCategory() {
    return category;
  }

  public String getDisplayQuery() {
    return displayQuery;
  }

  public String getMonth() {
    return month;
  }

  public String getSubcategory() {
    return subcategory;
  }

  public String getYear() {
    return year;
  }

  /**
   * Treats an empty string the same as null, so category "", year null and month null still count
   * as empty; subcategory and displayQuery are not checked.
   */
  public boolean isEmpty() {
    String category   = this.category != null && this.category.isEmpty() ? null : this.category,
           year       = this.year != null && this.year.isEmpty() ? null : this.year,
           month      = this.month != null && this.month.isEmpty() ? null : this.month;

    return category == null && year == null && month == null;
  }

  public void setCategory(String category) {
    this.category = category;
    // The subcategory is reset whenever a category is set, even if it is set to the same value.
    subcategory   = null;

    notifyChanges();
  }

  public void setDisplayQuery(String displayQuery) {
    this.displayQuery = displayQuery;
    notifyChanges();
  }

  public void setMonth(String month) {
    this.month = month;
    notifyChanges();
  }

  public void setSubcategory(String subcategory) {
    this.subcategory = subcategory;
    notifyChanges();
  }

  public void setYear(String year) {
    this.year = year;
    notifyChanges();
  }

  // endregion Public Methods
}
