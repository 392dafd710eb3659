/*
 * Copies seven dependencies from Dagger providers into the package-private fields of a
 * BikeNameFragment. The constructor or the static create factory stores the providers, and
 * injectMembers later calls get() on each one, passing the value to the static setter that assigns
 * the matching field. The fragment calls AndroidSupportInjection.inject in onAttach before
 * super.onAttach, so all seven fields are set before onResume uses them.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BikeNameFragment_MembersInjector implements MembersInjector<BikeNameFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<BikeProfile> statusProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * The fragment uses the logger both when building the bike update and as the error handler of
   * the create chain, so it must be injected before Next can be pressed.
   */
  private final Provider<ILogger> loggerProvider;

  public BikeNameFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<AppFrame> appFrameProvider, Provider<BikeProfile> statusProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<ILogger> loggerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.appFrameProvider = appFrameProvider;
    this.statusProvider = statusProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BikeNameFragment> create(
      Provider<AppNavigator> navigationManagerProvider, Provider<AppFrame> appFrameProvider,
      Provider<BikeProfile> statusProvider, Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<ILogger> loggerProvider) {
    return new BikeNameFragment_MembersInjector(navigationManagerProvider, appFrameProvider, statusProvider, ducatiInterfaceProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider, loggerProvider);
  }

  /**
   * Assignment follows the constructor parameter order: navigation, app frame, profile, Ducati
   * interface, service launcher, composite disposable, logger. No setter depends on another, so
   * the order does not change the result.
   */
  @Override
  public void injectMembers(BikeNameFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectStatus(instance, statusProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    // The CompositeDisposable injected here is the one the fragment fills in onResume and clears
    // in onPause.
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectNavigationManager(BikeNameFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAppFrame(BikeNameFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  /**
   * The BikeProfile goes into the field named status, which the fragment both reads and writes
   * while the user types.
   */
  public static void injectStatus(BikeNameFragment instance, BikeProfile status) {
    instance.status = status;
  }

  public static void injectDucatiInterface(BikeNameFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectServiceManager(BikeNameFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectResumePauseCompositeDisposable(BikeNameFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectLogger(BikeNameFragment instance, ILogger logger) {
    instance.logger = logger;
  }
}
