package com.valtarex.ducatilinkapp.app.fragment;

import e.a;

import f.b.e0.b;

/**
 * Each injectMembers call takes a fresh value from the provider. Each fragment gets whatever the
 * provider returns at that moment.
 */
public final class ApiPopupFragment_MembersInjector implements a<ApiPopupFragment> {
  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  public ApiPopupFragment_MembersInjector(h.a.a<b> resumePauseCompositeDisposableProvider) {
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static a<ApiPopupFragment> create(h.a.a<b> resumePauseCompositeDisposableProvider) {
    return new ApiPopupFragment_MembersInjector(resumePauseCompositeDisposableProvider);
  }

  public static void injectResumePauseCompositeDisposable(ApiPopupFragment instance, b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  @Override
  public void injectMembers(ApiPopupFragment instance) {
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
