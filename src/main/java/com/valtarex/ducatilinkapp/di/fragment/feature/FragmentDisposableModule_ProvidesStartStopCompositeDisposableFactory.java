/*
 * Factory for the start/stop CompositeDisposable. The singleton from create() holds no state; each
 * get() builds a fresh container through the module method, so separate injections never share
 * one.
 */
package com.valtarex.ducatilinkapp.di.fragment.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FragmentDisposableModule_ProvidesStartStopCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private static final FragmentDisposableModule_ProvidesStartStopCompositeDisposableFactory
      INSTANCE = new FragmentDisposableModule_ProvidesStartStopCompositeDisposableFactory();

  @Override
  public CompositeDisposable get() {
    return provideInstance();
  }

  public static CompositeDisposable provideInstance() {
    return proxyProvidesStartStopCompositeDisposable();
  }

  public static FragmentDisposableModule_ProvidesStartStopCompositeDisposableFactory create() {
    return INSTANCE;
  }

  /**
   * Wraps the module call in a null check that throws with the given message; the shown module
   * method never returns null.
   */
  public static CompositeDisposable proxyProvidesStartStopCompositeDisposable() {
    return Preconditions.checkNotNull(
        FragmentDisposableModule.providesStartStopCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
