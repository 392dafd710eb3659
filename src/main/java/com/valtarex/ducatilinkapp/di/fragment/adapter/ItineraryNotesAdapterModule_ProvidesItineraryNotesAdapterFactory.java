/*
 * Supplies a LogBookNoteAdapter to Dagger. get() resolves a PrettyTime from the stored provider,
 * passes it to ItineraryNotesAdapterModule.providesItineraryNotesAdapter and returns the adapter
 * only if it is non-null.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ride.LogBookNoteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ocpsoft.prettytime.PrettyTime;

public final class ItineraryNotesAdapterModule_ProvidesItineraryNotesAdapterFactory implements Factory<LogBookNoteAdapter> {
  /**
   * Kept unresolved until get(), so a PrettyTime is obtained per request; whether it is shared
   * depends on how that provider is bound.
   */
  private final Provider<PrettyTime> prettyTimeProvider;

  public ItineraryNotesAdapterModule_ProvidesItineraryNotesAdapterFactory(
      Provider<PrettyTime> prettyTimeProvider) {
    this.prettyTimeProvider = prettyTimeProvider;
  }

  @Override
  public LogBookNoteAdapter get() {
    return provideInstance(prettyTimeProvider);
  }

  public static ItineraryNotesAdapterModule_ProvidesItineraryNotesAdapterFactory create(
      Provider<PrettyTime> prettyTimeProvider) {
    return new ItineraryNotesAdapterModule_ProvidesItineraryNotesAdapterFactory(prettyTimeProvider);
  }

  public static LogBookNoteAdapter provideInstance(
      Provider<PrettyTime> prettyTimeProvider) {
    return proxyProvidesItineraryNotesAdapter(prettyTimeProvider.get());
  }

  public static LogBookNoteAdapter proxyProvidesItineraryNotesAdapter(
      PrettyTime prettyTime) {
    // A null from the module method surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(ItineraryNotesAdapterModule.providesItineraryNotesAdapter(prettyTime), "Cannot return null from a non-@Nullable @Provides method");
  }
}
