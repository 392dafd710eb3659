/*
 * Supplies NewsFilterState objects through the Factory interface. get() delegates to
 * provideInstance(), which calls FilterModule.providesDownloadedNewsFilter() via the proxy method
 * and throws a NullPointerException if that returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.filter.NewsFilterState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvidesDownloadedNewsFilterFactory implements Factory<NewsFilterState> {
  /**
   * The factory keeps no state, so one object is shared and create() returns it instead of
   * allocating another.
   */
  private static final FilterModule_ProvidesDownloadedNewsFilterFactory INSTANCE =
      new FilterModule_ProvidesDownloadedNewsFilterFactory();

  @Override
  public NewsFilterState get() {
    return provideInstance();
  }

  public static NewsFilterState provideInstance() {
    return proxyProvidesDownloadedNewsFilter();
  }

  public static FilterModule_ProvidesDownloadedNewsFilterFactory create() {
    return INSTANCE;
  }

  public static NewsFilterState proxyProvidesDownloadedNewsFilter() {
    return Preconditions.checkNotNull(
        FilterModule.providesDownloadedNewsFilter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
