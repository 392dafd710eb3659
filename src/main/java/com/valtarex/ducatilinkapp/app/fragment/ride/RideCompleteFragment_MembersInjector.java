/*
 * Fills the dependency fields of an already constructed RideCompleteFragment from a fixed set of
 * javax.inject providers. The providers are handed in once, through the constructor or the static
 * create factory, and kept for the life of this object. Each injectMembers call asks every
 * provider for a value with get() and passes it to the matching static inject method, which
 * assigns it straight to the fragment's field. The fragment fields are written directly, so they
 * must stay visible to this class in the same package.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.frame.ToolbarActions;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import app.util.LocationState;
import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * Dagger's MembersInjector contract injects into an object it did not build, which suits a
 * fragment whose constructor is called by the Android framework rather than by the object graph.
 */
public final class RideCompleteFragment_MembersInjector implements MembersInjector<RideCompleteFragment> {
    /**
     * Providers are stored instead of resolved values, so each injectMembers call fetches again
     * with get(); whether that yields a shared or a fresh object depends on how the provider is
     * bound.
     */
    private final Provider<IBikeSettingsManager> bikeSettingsManagerProvider;

    private final Provider<AppNavigator> navigationManagerProvider;

    private final Provider<AppFrame> appFrameProvider;

    private final Provider<InjectingApplication> applicationProvider;

    private final Provider<DucatiInterface> ducatiInterfaceProvider;

    private final Provider<ServiceLauncher> serviceManagerProvider;

    private final Provider<Log> logProvider;

    private final Provider<LogBookAdapter> logBookAdapterProvider;

    private final Provider<SimpleDateFormat> itineraryDefaultNameDateFormatProvider;

    private final Provider<BaseActivity> activityProvider;

    private final Provider<SnapshotController> snapshotProvider;

    private final Provider<LocationState> locationProvider;

    private final Provider<ToolbarActions> bottomBarProvider;

    /**
     * This and the next field have the same type, CompositeDisposable, so only their position
     * tells them apart; swapping them in a constructor or create call still compiles but crosses
     * the create/destroy and resume/pause containers.
     */
    private final Provider<CompositeDisposable> createDestroyCompositeDisposableProvider;

    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * The type is a reactive preference of String rather than a plain String, so the fragment
     * receives the preference itself and can read or observe the stored value later.
     */
    private final Provider<Preference<String>> currentTabProvider;

    /**
     * Arguments are stored in the order given, without null checks; a null provider only fails
     * later, when injectMembers calls get() on it.
     */
    public RideCompleteFragment_MembersInjector(Provider<IBikeSettingsManager> bikeSettingsManagerProvider, Provider<AppNavigator> navigationManagerProvider, Provider<AppFrame> appFrameProvider, Provider<InjectingApplication> applicationProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<ServiceLauncher> serviceManagerProvider, Provider<Log> logProvider, Provider<LogBookAdapter> logBookAdapterProvider, Provider<SimpleDateFormat> itineraryDefaultNameDateFormatProvider, Provider<BaseActivity> activityProvider, Provider<SnapshotController> snapshotProvider, Provider<LocationState> locationProvider, Provider<ToolbarActions> bottomBarProvider, Provider<CompositeDisposable> createDestroyCompositeDisposableProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<Preference<String>> currentTabProvider) {
        this.bikeSettingsManagerProvider = bikeSettingsManagerProvider;

        this.navigationManagerProvider = navigationManagerProvider;

        this.appFrameProvider = appFrameProvider;

        this.applicationProvider = applicationProvider;

        this.ducatiInterfaceProvider = ducatiInterfaceProvider;

        this.serviceManagerProvider = serviceManagerProvider;

        this.logProvider = logProvider;

        this.logBookAdapterProvider = logBookAdapterProvider;

        this.itineraryDefaultNameDateFormatProvider = itineraryDefaultNameDateFormatProvider;

        this.activityProvider = activityProvider;

        this.snapshotProvider = snapshotProvider;

        this.locationProvider = locationProvider;

        this.bottomBarProvider = bottomBarProvider;

        this.createDestroyCompositeDisposableProvider = createDestroyCompositeDisposableProvider;

        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;

        this.currentTabProvider = currentTabProvider;

    }

    /**
     * Builds the same object as the constructor and takes the arguments in the same order, so the
     * two CompositeDisposable providers must be passed in the same positions.
     */
    public static MembersInjector<RideCompleteFragment> create(Provider<IBikeSettingsManager> bikeSettingsManagerProvider, Provider<AppNavigator> navigationManagerProvider, Provider<AppFrame> appFrameProvider, Provider<InjectingApplication> applicationProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<ServiceLauncher> serviceManagerProvider, Provider<Log> logProvider, Provider<LogBookAdapter> logBookAdapterProvider, Provider<SimpleDateFormat> itineraryDefaultNameDateFormatProvider, Provider<BaseActivity> activityProvider, Provider<SnapshotController> snapshotProvider, Provider<LocationState> locationProvider, Provider<ToolbarActions> bottomBarProvider, Provider<CompositeDisposable> createDestroyCompositeDisposableProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<Preference<String>> currentTabProvider) {
        return new RideCompleteFragment_MembersInjector(bikeSettingsManagerProvider, navigationManagerProvider, appFrameProvider, applicationProvider, ducatiInterfaceProvider, serviceManagerProvider, logProvider, logBookAdapterProvider, itineraryDefaultNameDateFormatProvider, activityProvider, snapshotProvider, locationProvider, bottomBarProvider, createDestroyCompositeDisposableProvider, resumePauseCompositeDisposableProvider, currentTabProvider);
    }

    @Override
    public void injectMembers(RideCompleteFragment instance) {
        injectBikeSettingsManager(instance, bikeSettingsManagerProvider.get());
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectAppFrame(instance, appFrameProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectServiceManager(instance, serviceManagerProvider.get());
        injectLog(instance, logProvider.get());
        injectLogBookAdapter(instance, logBookAdapterProvider.get());
        injectItineraryDefaultNameDateFormat(instance, itineraryDefaultNameDateFormatProvider.get());
        injectActivity(instance, activityProvider.get());
        injectSnapshot(instance, snapshotProvider.get());
        injectLocation(instance, locationProvider.get());
        injectBottomBar(instance, bottomBarProvider.get());
        // The two disposable containers are fetched with separate get() calls; if their providers
        // return distinct objects, the fragment can clear the resume/pause set on pause without
        // disposing what the create/destroy set holds.
        injectCreateDestroyCompositeDisposable(instance, createDestroyCompositeDisposableProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        injectCurrentTab(instance, currentTabProvider.get());
    }

    /**
     * Each static inject method is a bare field assignment that accepts null and overwrites any
     * earlier value. It can be called alone to set one dependency without touching the others.
     */
    public static void injectBikeSettingsManager(RideCompleteFragment instance,
            IBikeSettingsManager bikeSettingsManager) {
        instance.bikeSettingsManager = bikeSettingsManager;
    }

    public static void injectNavigationManager(RideCompleteFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectAppFrame(RideCompleteFragment instance, AppFrame appFrame) {
        instance.appFrame = appFrame;
    }

    public static void injectApplication(RideCompleteFragment instance, InjectingApplication application) {
        instance.application = application;
    }

    public static void injectDucatiInterface(RideCompleteFragment instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectServiceManager(RideCompleteFragment instance, ServiceLauncher serviceManager) {
        instance.serviceManager = serviceManager;
    }

    public static void injectLog(RideCompleteFragment instance, Log log) {
        instance.log = log;
    }

    public static void injectLogBookAdapter(RideCompleteFragment instance, LogBookAdapter logBookAdapter) {
        instance.logBookAdapter = logBookAdapter;
    }

    /**
     * Passes the shared date format object through unchanged; the fragment receives whatever
     * instance the provider returns, not a copy.
     */
    public static void injectItineraryDefaultNameDateFormat(RideCompleteFragment instance,
            SimpleDateFormat itineraryDefaultNameDateFormat) {
        instance.itineraryDefaultNameDateFormat = itineraryDefaultNameDateFormat;
    }

    public static void injectActivity(RideCompleteFragment instance, BaseActivity activity) {
        instance.activity = activity;
    }

    public static void injectSnapshot(RideCompleteFragment instance, SnapshotController snapshot) {
        instance.snapshot = snapshot;
    }

    public static void injectLocation(RideCompleteFragment instance, LocationState location) {
        instance.location = location;
    }

    public static void injectBottomBar(RideCompleteFragment instance, ToolbarActions bottomBar) {
        instance.bottomBar = bottomBar;
    }

    public static void injectCreateDestroyCompositeDisposable(RideCompleteFragment instance,
            CompositeDisposable createDestroyCompositeDisposable) {
        instance.createDestroyCompositeDisposable = createDestroyCompositeDisposable;
    }

    public static void injectResumePauseCompositeDisposable(RideCompleteFragment instance,
            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    /**
     * Last assignment in injectMembers, so the fragment's current-tab preference is set only once
     * every earlier provider has succeeded.
     */
    public static void injectCurrentTab(RideCompleteFragment instance, Preference<String> currentTab) {
        instance.currentTab = currentTab;
    }
}
