/*
 * Sets the five injectable fields of a StarRatingFragment from dagger Providers. create and the
 * constructor only store the providers. Each injectMembers call asks every provider for a value at
 * that moment and hands it to the matching static setter. Whether instances are shared across
 * fragments therefore depends on how each provider is scoped. The static setters can also be
 * called one at a time to set a single field.
 */
package com.valtarex.ducatilinkapp.app.fragment.user.rating;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StarRatingFragment_MembersInjector implements MembersInjector<StarRatingFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<Preference<Boolean>> needRideDisclaimerProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public StarRatingFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<Preference<Boolean>> needRideDisclaimerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.needRideDisclaimerProvider = needRideDisclaimerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<StarRatingFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<Preference<Boolean>> needRideDisclaimerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new StarRatingFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, needRideDisclaimerProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Runs in field order, and each get happens per call, so injecting two fragments calls every
   * provider twice.
   */
  @Override
  public void injectMembers(StarRatingFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNeedRideDisclaimer(instance, needRideDisclaimerProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    // The fragment adds to this disposable in onResume and clears it in onPause, so it must be set
    // before the first resume; the fragment injects in onAttach.
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * These are plain assignments into package-private fields, which only code in the fragment's own
   * package can reach.
   */
  public static void injectNavigationManager(StarRatingFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(StarRatingFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNeedRideDisclaimer(StarRatingFragment instance,
      Preference<Boolean> needRideDisclaimer) {
    instance.needRideDisclaimer = needRideDisclaimer;
  }

  public static void injectServiceManager(StarRatingFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectResumePauseCompositeDisposable(StarRatingFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
