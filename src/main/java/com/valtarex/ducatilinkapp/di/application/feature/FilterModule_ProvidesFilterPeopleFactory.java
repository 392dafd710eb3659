/*
 * Supplies SortFilter objects. get() passes through provideInstance() to
 * proxyProvidesFilterPeople(), which wraps FilterModule.providesFilterPeople() in a null check.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.filter.SortFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvidesFilterPeopleFactory implements Factory<SortFilter> {
  private static final FilterModule_ProvidesFilterPeopleFactory INSTANCE =
      new FilterModule_ProvidesFilterPeopleFactory();

  @Override
  public SortFilter get() {
    return provideInstance();
  }

  public static SortFilter provideInstance() {
    return proxyProvidesFilterPeople();
  }

  public static FilterModule_ProvidesFilterPeopleFactory create() {
    return INSTANCE;
  }

  /**
   * Static entry point that builds a SortFilter without going through a factory object; it fails
   * with a NullPointerException on a null result.
   */
  public static SortFilter proxyProvidesFilterPeople() {
    return Preconditions.checkNotNull(
        FilterModule.providesFilterPeople(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
