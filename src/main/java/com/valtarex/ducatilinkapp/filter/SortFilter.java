/*
 * Holds a sort tag and a display query, calling notifyChanges from clear and from both setters;
 * clearQuery alone resets the query without notifying.
 */
package com.valtarex.ducatilinkapp.filter;

import android.text.TextUtils;

import app.util.ChangeNotifier;

public class SortFilter extends ChangeNotifier<SortFilter> {

  // region Private Fields

  private String sortTag;
  private String displayQuery;

  // endregion Private Fields

  // region Public Methods

  public SortFilter() {
    clear();
  }

  public void clear() {
    sortTag = null;
    clearQuery();
    notifyChanges();
  }

  public void clearQuery() {
    displayQuery = null;
  }

  public String getDisplayQuery() {
    return displayQuery;
  }

  public String getSortTag() {
    return sortTag;
  }

  /**
   * ignoreQuery lets a filter that has only a text query still count as default; TextUtils.isEmpty
   * treats null and empty strings alike.
   */
  public boolean isDefault(boolean ignoreQuery) {
    return TextUtils.isEmpty(sortTag) && (ignoreQuery || TextUtils.isEmpty(displayQuery));
  }

  public void setDisplayQuery(String displayQuery) {
    this.displayQuery = displayQuery;
    notifyChanges();
  }

  public void setSortTag(String sortTag) {
    this.sortTag = sortTag;
    notifyChanges();
  }

  // endregion Public Methods
}
