/*
 * Sets the dependencies of an ItineraryEditFragment from one javax.inject Provider per injected
 * field. The providers are fixed at construction, either directly or through the static create
 * factory. Each injectMembers call asks every provider for a value with get() and passes it to the
 * matching static inject method, which assigns the fragment field directly. The static inject
 * methods can also be called on their own to set a single field; this works because the fragment's
 * injected fields are package-private and this class is in the same package.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.frame.ToolbarActions;

import app.util.LocationState;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class ItineraryEditFragment_MembersInjector
        implements MembersInjector<ItineraryEditFragment> {
    /**
     * Passes its thirteen providers straight to the constructor in the same order. Callers must
     * keep that order, because two parameters share the CompositeDisposable type, and swapping
     * them would still compile but would swap the fragment's two disposable containers.
     */
    public static MembersInjector<ItineraryEditFragment> create(
            Provider<AppNavigator> navigationManagerProvider,
            Provider<AppFrame> appFrameProvider,
            Provider<InjectingApplication> applicationProvider,
            Provider<DucatiInterface> ducatiInterfaceProvider,
            Provider<ServiceLauncher> serviceManagerProvider,
            Provider<Log> logProvider,
            Provider<LogBookAdapter> logBookAdapterProvider,
            Provider<SimpleDateFormat> itineraryDefaultNameDateFormatProvider,
            Provider<BaseActivity> activityProvider,
            Provider<LocationState> locationProvider,
            Provider<ToolbarActions> bottomBarProvider,
            Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new ItineraryEditFragment_MembersInjector(
                navigationManagerProvider,
                appFrameProvider,
                applicationProvider,
                ducatiInterfaceProvider,
                serviceManagerProvider,
                logProvider,
                logBookAdapterProvider,
                itineraryDefaultNameDateFormatProvider,
                activityProvider,
                locationProvider,
                bottomBarProvider,
                createViewDestroyViewCompositeDisposableProvider,
                resumePauseCompositeDisposableProvider);
    }

    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<AppFrame> appFrameProvider;
    private final Provider<InjectingApplication> applicationProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<ServiceLauncher> serviceManagerProvider;
    private final Provider<Log> logProvider;
    private final Provider<LogBookAdapter> logBookAdapterProvider;
    private final Provider<SimpleDateFormat> itineraryDefaultNameDateFormatProvider;
    private final Provider<BaseActivity> activityProvider;
    private final Provider<LocationState> locationProvider;
    private final Provider<ToolbarActions> bottomBarProvider;
    /**
     * The two disposable providers are told apart only by name: createViewDestroyView feeds the
     * container cleared in onDestroyView, and resumePause feeds the one cleared in onPause.
     */
    private final Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Stores the providers without calling them, so no dependency is obtained until injectMembers
     * runs.
     */
    public ItineraryEditFragment_MembersInjector(
            Provider<AppNavigator> navigationManagerProvider,
            Provider<AppFrame> appFrameProvider,
            Provider<InjectingApplication> applicationProvider,
            Provider<DucatiInterface> ducatiInterfaceProvider,
            Provider<ServiceLauncher> serviceManagerProvider,
            Provider<Log> logProvider,
            Provider<LogBookAdapter> logBookAdapterProvider,
            Provider<SimpleDateFormat> itineraryDefaultNameDateFormatProvider,
            Provider<BaseActivity> activityProvider,
            Provider<LocationState> locationProvider,
            Provider<ToolbarActions> bottomBarProvider,
            Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.appFrameProvider = appFrameProvider;
    this.applicationProvider = applicationProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.logProvider = logProvider;
    this.logBookAdapterProvider = logBookAdapterProvider;
    this.itineraryDefaultNameDateFormatProvider = itineraryDefaultNameDateFormatProvider;
    this.activityProvider = activityProvider;
    this.locationProvider = locationProvider;
    this.bottomBarProvider = bottomBarProvider;
    this.createViewDestroyViewCompositeDisposableProvider = createViewDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Calls get() on every provider once per injection, so whether two fragments share an instance
   * depends on each provider, not on this class.
   */
  @Override
  public void injectMembers(ItineraryEditFragment instance) {
    // All thirteen fields are assigned here in one pass; the fragment requests injection at the
    // start of onAttach, so they are set before its view and resume callbacks read them.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectLogBookAdapter(instance, logBookAdapterProvider.get());
    injectItineraryDefaultNameDateFormat(instance, itineraryDefaultNameDateFormatProvider.get());
    injectActivity(instance, activityProvider.get());
    injectLocation(instance, locationProvider.get());
    injectBottomBar(instance, bottomBarProvider.get());
    injectCreateViewDestroyViewCompositeDisposable(instance, createViewDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Each static injector assigns one field with no null check, so a null returned by a provider is
   * stored unchanged.
   */
  public static void injectNavigationManager(
      ItineraryEditFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAppFrame(ItineraryEditFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectApplication(
      ItineraryEditFragment instance, InjectingApplication application) {
    instance.application = application;
  }

  public static void injectDucatiInterface(
      ItineraryEditFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectServiceManager(
      ItineraryEditFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectLog(ItineraryEditFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectLogBookAdapter(
      ItineraryEditFragment instance, LogBookAdapter logBookAdapter) {
    instance.logBookAdapter = logBookAdapter;
  }

  public static void injectItineraryDefaultNameDateFormat(
      ItineraryEditFragment instance, SimpleDateFormat itineraryDefaultNameDateFormat) {
    instance.itineraryDefaultNameDateFormat = itineraryDefaultNameDateFormat;
  }

  public static void injectActivity(ItineraryEditFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectLocation(
      ItineraryEditFragment instance, LocationState location) {
    instance.location = location;
  }

  public static void injectBottomBar(ItineraryEditFragment instance, ToolbarActions bottomBar) {
    instance.bottomBar = bottomBar;
  }

  /**
   * Assigns the view-scoped container, which the fragment clears in onDestroyView.
   */
  public static void injectCreateViewDestroyViewCompositeDisposable(ItineraryEditFragment instance, CompositeDisposable createViewDestroyViewCompositeDisposable) {
    instance.createViewDestroyViewCompositeDisposable = createViewDestroyViewCompositeDisposable;
  }

  /**
   * Assigns the container that the fragment fills in onResume and clears in onPause.
   */
  public static void injectResumePauseCompositeDisposable(ItineraryEditFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
