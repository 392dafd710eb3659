/*
 * Supplies TextQueryFilter objects: get() and provideInstance() both end in
 * proxyProvidesFilterExplore(), which calls FilterModule.providesFilterExplore() and rejects a
 * null result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.filter.TextQueryFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvidesFilterExploreFactory implements Factory<TextQueryFilter> {
  private static final FilterModule_ProvidesFilterExploreFactory INSTANCE =
      new FilterModule_ProvidesFilterExploreFactory();

  @Override
  public TextQueryFilter get() {
    return provideInstance();
  }

  public static TextQueryFilter provideInstance() {
    return proxyProvidesFilterExplore();
  }

  /**
   * Returns the single shared factory, since it holds no fields.
   */
  public static FilterModule_ProvidesFilterExploreFactory create() {
    return INSTANCE;
  }

  public static TextQueryFilter proxyProvidesFilterExplore() {
    return Preconditions.checkNotNull(
        FilterModule.providesFilterExplore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
