/*
 * Supplies EventFilter objects. get() delegates to provideInstance() and then to
 * proxyProvidesFilterNews(), which calls FilterModule.providesFilterNews() and throws if it
 * returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.filter.EventFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvidesFilterNewsFactory implements Factory<EventFilter> {
  /**
   * Stateless, so create() always hands back this one shared instance.
   */
  private static final FilterModule_ProvidesFilterNewsFactory INSTANCE =
      new FilterModule_ProvidesFilterNewsFactory();

  @Override
  public EventFilter get() {
    return provideInstance();
  }

  public static EventFilter provideInstance() {
    return proxyProvidesFilterNews();
  }

  public static FilterModule_ProvidesFilterNewsFactory create() {
    return INSTANCE;
  }

  public static EventFilter proxyProvidesFilterNews() {
    return Preconditions.checkNotNull(
        FilterModule.providesFilterNews(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
