/*
 * Lets Dagger build an EventStopAdapter. get() fetches a date format and a time format from two
 * separate providers and passes them, in that order, through proxyProvidesEventStopAdapter to
 * EventStopAdapterModule.providesEventStopAdapter.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.EventStopAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class EventStopAdapterModule_ProvidesEventStopAdapterFactory implements Factory<EventStopAdapter> {
  /**
   * Both providers have the same SimpleDateFormat type, so only the field keeps them apart.
   * Swapping them at construction would swap which format reaches each constructor slot of
   * EventStopAdapter.
   */
  private final Provider<SimpleDateFormat> dateFormatProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  public EventStopAdapterModule_ProvidesEventStopAdapterFactory(
      Provider<SimpleDateFormat> dateFormatProvider, Provider<SimpleDateFormat> timeFormatProvider) {
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  @Override
  public EventStopAdapter get() {
    return provideInstance(dateFormatProvider, timeFormatProvider);
  }

  public static EventStopAdapterModule_ProvidesEventStopAdapterFactory create(
      Provider<SimpleDateFormat> dateFormatProvider, Provider<SimpleDateFormat> timeFormatProvider) {
    return new EventStopAdapterModule_ProvidesEventStopAdapterFactory(dateFormatProvider, timeFormatProvider);
  }

  public static EventStopAdapter provideInstance(
      Provider<SimpleDateFormat> dateFormatProvider, Provider<SimpleDateFormat> timeFormatProvider) {
    // The date provider is queried before the time provider, and both are resolved anew on every
    // call.
    return proxyProvidesEventStopAdapter(dateFormatProvider.get(), timeFormatProvider.get());
  }

  public static EventStopAdapter proxyProvidesEventStopAdapter(SimpleDateFormat dateFormat,
      SimpleDateFormat timeFormat) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(EventStopAdapterModule.providesEventStopAdapter(dateFormat, timeFormat), "Cannot return null from a non-@Nullable @Provides method");
  }
}
