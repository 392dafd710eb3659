/*
 * Dagger members injector for ApiPopupFragment. It holds a provider, and on each injectMembers
 * call it takes one CompositeDisposable from it and stores it in the fragment's
 * resumePauseCompositeDisposable field. Whether each fragment gets a fresh container depends on
 * how the provider is bound.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class ApiPopupFragment_MembersInjector implements MembersInjector<ApiPopupFragment> {
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public ApiPopupFragment_MembersInjector(Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<ApiPopupFragment> create(Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new ApiPopupFragment_MembersInjector(resumePauseCompositeDisposableProvider);
  }

  /**
   * Static entry point, so a component can set the field without building an injector instance.
   */
  public static void injectResumePauseCompositeDisposable(ApiPopupFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  @Override
  public void injectMembers(ApiPopupFragment instance) {
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
