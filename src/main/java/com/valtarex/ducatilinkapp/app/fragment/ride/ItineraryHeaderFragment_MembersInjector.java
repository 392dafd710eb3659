/*
 * Fills the injected fields of ItineraryHeaderFragment. The constructor or create stores one
 * Provider per dependency. injectMembers then calls get() on each provider and passes the value to
 * a static helper that assigns one package-private field. No provider is queried until
 * injectMembers runs, and each call queries every provider again. The static helpers can also set
 * a single field without the rest.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import app.util.LocationState;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class ItineraryHeaderFragment_MembersInjector implements MembersInjector<ItineraryHeaderFragment> {
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<LocationState> locationProvider;
    private final Provider<Log> logProvider;
    private final Provider<IPeripheralManager> peripheralManagerProvider;
    /**
     * Three providers share the SyncStatus type, so only their parameter position tells them apart
     * in the constructor and in create. Swapping two would still compile but would wire the wrong
     * status stream into the fragment.
     */
    private final Provider<SyncStatus> downloadSynchronizationProvider;
    private final Provider<SyncStatus> itinerarySynchronizationProvider;
    private final Provider<SyncStatus> suggestedItinerarySynchronizationProvider;
    private final Provider<SimpleDateFormat> dateFormatProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Stores the providers without calling get(), so building the injector creates no
     * dependencies.
     */
    public ItineraryHeaderFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<LocationState> locationProvider, Provider<Log> logProvider, Provider<IPeripheralManager> peripheralManagerProvider, Provider<SyncStatus> downloadSynchronizationProvider, Provider<SyncStatus> itinerarySynchronizationProvider, Provider<SyncStatus> suggestedItinerarySynchronizationProvider, Provider<SimpleDateFormat> dateFormatProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.locationProvider = locationProvider;
        this.logProvider = logProvider;
        this.peripheralManagerProvider = peripheralManagerProvider;
        this.downloadSynchronizationProvider = downloadSynchronizationProvider;
        this.itinerarySynchronizationProvider = itinerarySynchronizationProvider;
        this.suggestedItinerarySynchronizationProvider = suggestedItinerarySynchronizationProvider;
        this.dateFormatProvider = dateFormatProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor and just delegates to it.
     */
    public static MembersInjector<ItineraryHeaderFragment> create(Provider<AppNavigator> navigationManagerProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<LocationState> locationProvider, Provider<Log> logProvider, Provider<IPeripheralManager> peripheralManagerProvider, Provider<SyncStatus> downloadSynchronizationProvider, Provider<SyncStatus> itinerarySynchronizationProvider, Provider<SyncStatus> suggestedItinerarySynchronizationProvider, Provider<SimpleDateFormat> dateFormatProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new ItineraryHeaderFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, locationProvider, logProvider, peripheralManagerProvider, downloadSynchronizationProvider, itinerarySynchronizationProvider, suggestedItinerarySynchronizationProvider, dateFormatProvider, resumePauseCompositeDisposableProvider);
    }

    /**
     * Each call replaces every field with whatever the providers return at that moment. The
     * assignment order does not matter, because each helper writes one distinct field.
     */
    public void injectMembers(ItineraryHeaderFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectLocation(instance, locationProvider.get());
        injectLog(instance, logProvider.get());
        injectPeripheralManager(instance, peripheralManagerProvider.get());
        injectDownloadSynchronization(instance, downloadSynchronizationProvider.get());
        injectItinerarySynchronization(instance, itinerarySynchronizationProvider.get());
        injectSuggestedItinerarySynchronization(instance, suggestedItinerarySynchronizationProvider.get());
        injectDateFormat(instance, dateFormatProvider.get());
        // This is the container the fragment adds its resume subscriptions to and clears on pause.
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }

    public static void injectNavigationManager(ItineraryHeaderFragment instance, AppNavigator navigationManager) {
        // The field is written directly, which works because the fragment declares it
        // package-private and this class sits in the same package.
        instance.navigationManager = navigationManager;
    }

    public static void injectDucatiInterface(ItineraryHeaderFragment instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectLocation(ItineraryHeaderFragment instance, LocationState location) {
        instance.location = location;
    }

    public static void injectLog(ItineraryHeaderFragment instance, Log log) {
        instance.log = log;
    }

    public static void injectPeripheralManager(ItineraryHeaderFragment instance, IPeripheralManager peripheralManager) {
        instance.peripheralManager = peripheralManager;
    }

    public static void injectDownloadSynchronization(ItineraryHeaderFragment instance, SyncStatus downloadSynchronization) {
        // The fragment combines this stream as the download status in slot 4 of its combined
        // array.
        instance.downloadSynchronization = downloadSynchronization;
    }

    public static void injectItinerarySynchronization(ItineraryHeaderFragment instance, SyncStatus itinerarySynchronization) {
        // The fragment uses this stream for slot 5 when neither the argument nor the itinerary
        // marks the itinerary as suggested.
        instance.itinerarySynchronization = itinerarySynchronization;
    }

    public static void injectSuggestedItinerarySynchronization(ItineraryHeaderFragment instance, SyncStatus suggestedItinerarySynchronization) {
        instance.suggestedItinerarySynchronization = suggestedItinerarySynchronization;
    }

    public static void injectDateFormat(ItineraryHeaderFragment instance, SimpleDateFormat dateFormat) {
        // The fragment uses this to format the itinerary start date in both branches of
        // bindItinerary.
        instance.dateFormat = dateFormat;
    }

    public static void injectResumePauseCompositeDisposable(ItineraryHeaderFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
