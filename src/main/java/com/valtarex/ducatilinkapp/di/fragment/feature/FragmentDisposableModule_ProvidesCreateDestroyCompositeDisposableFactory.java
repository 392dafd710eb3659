/*
 * Exposes the create/destroy CompositeDisposable provider as a stateless Factory. create() returns
 * one shared singleton, and each get() delegates through provideInstance to the static module
 * method, so every call yields a distinct new container.
 */
package com.valtarex.ducatilinkapp.di.fragment.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private static final FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory
      INSTANCE =
          new FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory();

  @Override
  public CompositeDisposable get() {
    return provideInstance();
  }

  public static CompositeDisposable provideInstance() {
    return proxyProvidesCreateDestroyCompositeDisposable();
  }

  public static FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory
      create() {
    return INSTANCE;
  }

  /**
   * A null from the module method would raise an exception with the given message; the module
   * method shown always returns a new object.
   */
  public static CompositeDisposable proxyProvidesCreateDestroyCompositeDisposable() {
    return Preconditions.checkNotNull(
        FragmentDisposableModule.providesCreateDestroyCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
