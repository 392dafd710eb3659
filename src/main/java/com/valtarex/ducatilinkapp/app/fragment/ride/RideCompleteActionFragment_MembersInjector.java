/*
 * Injects the toolbar actions and the composite disposable into RideCompleteActionFragment's
 * package-visible fields. Providers are stored once; injectMembers takes one instance from each
 * per call and passes it to the static setters, which can also be used alone.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapp.frame.ToolbarActions;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RideCompleteActionFragment_MembersInjector implements MembersInjector<RideCompleteActionFragment> {
  private final Provider<ToolbarActions> bottomBarProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public RideCompleteActionFragment_MembersInjector(Provider<ToolbarActions> bottomBarProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.bottomBarProvider = bottomBarProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<RideCompleteActionFragment> create(
      Provider<ToolbarActions> bottomBarProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new RideCompleteActionFragment_MembersInjector(bottomBarProvider, resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(RideCompleteActionFragment instance) {
    // Toolbar actions are set before the composite; the fragment uses both only from onResume on.
    injectBottomBar(instance, bottomBarProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  public static void injectBottomBar(RideCompleteActionFragment instance,
      ToolbarActions bottomBar) {
    instance.bottomBar = bottomBar;
  }

  public static void injectResumePauseCompositeDisposable(RideCompleteActionFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
