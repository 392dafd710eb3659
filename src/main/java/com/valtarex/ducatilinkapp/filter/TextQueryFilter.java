package com.valtarex.ducatilinkapp.filter;

import app.util.ChangeNotifier;

public class TextQueryFilter extends ChangeNotifier<TextQueryFilter> {

  // region Private Fields

  private String displayQuery;

  // endregion Private Fields

  // region Public Methods

  public TextQueryFilter() {
    // clear notifies even here in the constructor.
    clear();
  }

  public void clear() {
    clearQuery();
    notifyChanges();
  }

  /**
   * Resets the text without notifying; clear does both.
   */
  public void clearQuery() {
    displayQuery = null;
  }

  public String getDisplayQuery() {
    return displayQuery;
  }

  public void setDisplayQuery(String displayQuery) {
    this.displayQuery = displayQuery;
    notifyChanges();
  }

  // endregion Public Methods
}
