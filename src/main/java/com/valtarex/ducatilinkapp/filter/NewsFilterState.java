package com.valtarex.ducatilinkapp.filter;

import com.valtarex.ducatilinkapi.exposed.dao.News;

import app.util.ChangeNotifier;

public class NewsFilterState extends ChangeNotifier<NewsFilterState> {

  // region Private Fields

  private News.NewsFilters filters;

  // endregion Private Fields

  // region Public Methods

  public News.NewsFilters getFilters() {
    return filters;
  }

  /**
   * Stores the reference without calling notifyChanges, so listeners are not told of the new
   * filters.
   */
  public void setFilters(News.NewsFilters filters) {
    this.filters = filters;
  }

  // endregion Public Methods
}
