/*
 * Factory for the resume/pause CompositeDisposable. create() always returns the same static
 * instance, while get() and provideInstance reach the module method on each call, so every caller
 * gets its own container.
 */
package com.valtarex.ducatilinkapp.di.fragment.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private static final FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory
      INSTANCE = new FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory();

  @Override
  public CompositeDisposable get() {
    return provideInstance();
  }

  public static CompositeDisposable provideInstance() {
    return proxyProvidesResumePauseCompositeDisposable();
  }

  public static FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory create() {
    return INSTANCE;
  }

  /**
   * The null check turns a null module result into an exception with the given message instead of
   * handing null to the injected field.
   */
  public static CompositeDisposable proxyProvidesResumePauseCompositeDisposable() {
    return Preconditions.checkNotNull(
        FragmentDisposableModule.providesResumePauseCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
