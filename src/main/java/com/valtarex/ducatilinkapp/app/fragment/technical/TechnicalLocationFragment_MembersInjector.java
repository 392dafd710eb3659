/*
 * Fills the dependency fields of a TechnicalLocationFragment from seven Dagger providers. The
 * constructor, or the equivalent static create, stores one provider per field. injectMembers then
 * calls get on each provider and passes the result to a static setter that writes the matching
 * field directly. The static setters also work alone, setting one field without touching the
 * others. The fragment's fields are written directly, not through methods, so this class has to
 * stay in the fragment's package.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.location.LocationSettingsController;

import app.util.LocationState;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so each injectMembers call asks every provider again.
 * Whether that yields a new object or a shared one depends on how the binding is scoped.
 */
public final class TechnicalLocationFragment_MembersInjector implements MembersInjector<TechnicalLocationFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<LocationSettingsController> locationManagerProvider;

  private final Provider<LocationState> locationProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public TechnicalLocationFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<LocationSettingsController> locationManagerProvider,
      Provider<LocationState> locationProvider, Provider<AppFrame> appFrameProvider,
      Provider<BaseActivity> activityProvider, Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationProvider = locationProvider;
    this.appFrameProvider = appFrameProvider;
    this.activityProvider = activityProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory that does the same as the constructor; it lets callers obtain the injector
   * without naming this class's constructor.
   */
  public static MembersInjector<TechnicalLocationFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<LocationSettingsController> locationManagerProvider,
      Provider<LocationState> locationProvider, Provider<AppFrame> appFrameProvider,
      Provider<BaseActivity> activityProvider, Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new TechnicalLocationFragment_MembersInjector(navigationManagerProvider, locationManagerProvider, locationProvider, appFrameProvider, activityProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Like the other inject setters, this assigns the value as given, with no null check, so a null
   * from a provider ends up in the field unchanged.
   */
  public static void injectActivity(TechnicalLocationFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectAppFrame(TechnicalLocationFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectLocation(TechnicalLocationFragment instance, LocationState location) {
    instance.location = location;
  }

  public static void injectLocationManager(TechnicalLocationFragment instance,
      LocationSettingsController locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectNavigationManager(TechnicalLocationFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(TechnicalLocationFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectServiceManager(TechnicalLocationFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  /**
   * Fields are set in this order: navigation manager, location settings controller, location
   * state, app frame, activity, service launcher, composite disposable. If a provider throws,
   * injection stops there and every field later in the order stays unset.
   */
  @Override
  public void injectMembers(TechnicalLocationFragment instance) {
    TechnicalLocationFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectLocation(instance, locationProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectActivity(instance, activityProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
