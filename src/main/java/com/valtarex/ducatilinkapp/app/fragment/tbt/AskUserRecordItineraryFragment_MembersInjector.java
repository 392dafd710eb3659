/*
 * Dagger MembersInjector for AskUserRecordItineraryFragment. It stores five Providers at
 * construction and fetches nothing until injectMembers runs. injectMembers then reads each
 * provider once and passes the value to a static helper that assigns the matching fragment field.
 * The helpers are public, so one field can also be set on its own, which skips the providers
 * entirely.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import com.f2prateek.rx.preferences2.Preference;


import io.reactivex.disposables.CompositeDisposable;

public final class AskUserRecordItineraryFragment_MembersInjector implements MembersInjector<AskUserRecordItineraryFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  /**
   * The fragment receives this preference, but none of the fragment's methods read it.
   */
  private final Provider<Preference<Boolean>> needRideDisclaimerProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public AskUserRecordItineraryFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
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

  public static MembersInjector<AskUserRecordItineraryFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<Preference<Boolean>> needRideDisclaimerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    // Same as calling the constructor; none of the providers is queried here.
    return new AskUserRecordItineraryFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, needRideDisclaimerProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(AskUserRecordItineraryFragment instance) {
    // Fields are filled in this fixed order. An exception thrown by one provider's get leaves the
    // later fields unset.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNeedRideDisclaimer(instance, needRideDisclaimerProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  public static void injectNavigationManager(AskUserRecordItineraryFragment instance,
      AppNavigator navigationManager) {
    // The fragment calls onNavigationStart on this object after either button is clicked, so it
    // must be set before the dialog is resumed.
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(AskUserRecordItineraryFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNeedRideDisclaimer(AskUserRecordItineraryFragment instance,
      Preference<Boolean> needRideDisclaimer) {
    instance.needRideDisclaimer = needRideDisclaimer;
  }

  public static void injectServiceManager(AskUserRecordItineraryFragment instance,
      ServiceLauncher serviceManager) {
    // Plain assignment; any value already in the field is overwritten.
    instance.serviceManager = serviceManager;
  }

  public static void injectResumePauseCompositeDisposable(
      AskUserRecordItineraryFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    // The fragment adds its button subscriptions to this container in onResume and clears it in
    // onPause, so it must be non-null before onResume.
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
