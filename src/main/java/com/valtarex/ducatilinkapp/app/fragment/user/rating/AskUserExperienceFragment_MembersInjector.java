/*
 * Dagger members injector for AskUserExperienceFragment that holds five providers. In
 * injectMembers it copies one value from each into the fragment's navigator, API interface,
 * ride-disclaimer preference, service launcher and resume/pause disposable fields. Each static
 * injectX setter writes one package-visible field directly, so it can also be called on its own.
 */
package com.valtarex.ducatilinkapp.app.fragment.user.rating;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class AskUserExperienceFragment_MembersInjector implements MembersInjector<AskUserExperienceFragment> {
  /**
   * Providers are stored unread; get() is called only when injectMembers runs, once per provider
   * per call.
   */
  private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

  private final javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider;

  private final javax.inject.Provider<Preference<Boolean>> needRideDisclaimerProvider;

  private final javax.inject.Provider<ServiceLauncher> serviceManagerProvider;

  private final javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Argument order must match the create factory: navigator, API interface, preference, service
   * launcher, disposable.
   */
  public AskUserExperienceFragment_MembersInjector(javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<Preference<Boolean>> needRideDisclaimerProvider,
      javax.inject.Provider<ServiceLauncher> serviceManagerProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.needRideDisclaimerProvider = needRideDisclaimerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory that returns the injector as a MembersInjector, with the same argument order as
   * the constructor.
   */
  public static MembersInjector<AskUserExperienceFragment> create(
      javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<Preference<Boolean>> needRideDisclaimerProvider,
      javax.inject.Provider<ServiceLauncher> serviceManagerProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new AskUserExperienceFragment_MembersInjector(navigationManagerProvider,
        ducatiInterfaceProvider, needRideDisclaimerProvider, serviceManagerProvider,
        resumePauseCompositeDisposableProvider);
  }

  /**
   * Assigns the navigator that the fragment uses for the star-rating and app-opinion screens.
   */
  public static void injectNavigationManager(AskUserExperienceFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Overwrites any value already in the field; null is stored as given.
   */
  public static void injectDucatiInterface(AskUserExperienceFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNeedRideDisclaimer(AskUserExperienceFragment instance,
      Preference<Boolean> needRideDisclaimer) {
    instance.needRideDisclaimer = needRideDisclaimer;
  }

  public static void injectServiceManager(AskUserExperienceFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  /**
   * The fragment clears this container in onPause and refills it in onResume, so it must be set
   * before the first resume.
   */
  public static void injectResumePauseCompositeDisposable(AskUserExperienceFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Fields are filled in the order the providers are declared; if one provider throws, the fields
   * after it keep their previous values.
   */
  @Override
  public void injectMembers(AskUserExperienceFragment instance) {
    injectNavigationManager(instance, this.navigationManagerProvider.get());
    injectDucatiInterface(instance, this.ducatiInterfaceProvider.get());
    injectNeedRideDisclaimer(instance, this.needRideDisclaimerProvider.get());
    injectServiceManager(instance, this.serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, this.resumePauseCompositeDisposableProvider.get());
  }
}
