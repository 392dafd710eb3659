/*
 * Fills the four injected fields of BikeVinFragment. The constructor, or create, keeps one
 * Provider per field. injectMembers calls get() on each provider once, in field order, and passes
 * each value to a static setter that assigns the fragment's package-visible field. The setters can
 * also be called on their own to set one field.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class BikeVinFragment_MembersInjector implements MembersInjector<BikeVinFragment> {
  /**
   * Holding providers defers creation of each value until injectMembers runs.
   */
  private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

  private final javax.inject.Provider<AppFrame> appFrameProvider;

  private final javax.inject.Provider<BikeProfile> statusProvider;

  private final javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public BikeVinFragment_MembersInjector(
      javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<AppFrame> appFrameProvider,
      javax.inject.Provider<BikeProfile> statusProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.appFrameProvider = appFrameProvider;
    this.statusProvider = statusProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Wraps the constructor without checks, so a null provider fails only at the first injectMembers
   * call.
   */
  public static MembersInjector<BikeVinFragment> create(
      javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<AppFrame> appFrameProvider,
      javax.inject.Provider<BikeProfile> statusProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new BikeVinFragment_MembersInjector(
        navigationManagerProvider,
        appFrameProvider,
        statusProvider,
        resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(BikeVinFragment instance) {
    // Each call fetches new values from the providers, so injecting the same fragment twice
    // replaces every field.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectStatus(instance, statusProvider.get());
    injectResumePauseCompositeDisposable(
        instance, resumePauseCompositeDisposableProvider.get());
  }

  public static void injectNavigationManager(
      BikeVinFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAppFrame(BikeVinFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  /**
   * Writes the field directly; this needs the fragment's field to be non-private and in the same
   * package.
   */
  public static void injectStatus(BikeVinFragment instance, BikeProfile status) {
    instance.status = status;
  }

  public static void injectResumePauseCompositeDisposable(
      BikeVinFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
