/*
 * Fills the nine injectable fields of an EventFragment from Dagger providers. The constructor or
 * the static create factory stores one Provider per dependency. injectMembers then calls get on
 * each provider once and hands the result to a static setter that writes straight into the
 * fragment's field. The static setters can also be called on their own to set a single field. The
 * fields are assigned directly, so they must stay visible within this package, and the fragment
 * must be injected before any of its code reads them.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.adapter.ProfilePreviewAdapter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * Holds nothing but its providers, so one instance can inject any number of fragments; each
 * injection asks the providers again, and whether two fragments share an object depends on how
 * each provider is scoped.
 */
public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<ServiceLauncher> serviceManagerProvider;
    private final Provider<ProfilePreviewAdapter> eventInvitePreviewAdapterProvider;
    /**
     * Supplies the container the fragment fills on resume; whether each fragment gets its own
     * container is decided by this provider, not here.
     */
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;
    /**
     * dateFormat and timeFormat have the same type, SimpleDateFormat, so nothing in the types
     * tells them apart; passing the two providers in the wrong order would compile and silently
     * swap the two formats in the fragment.
     */
    private final Provider<SimpleDateFormat> dateFormatProvider;
    private final Provider<SimpleDateFormat> timeFormatProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<AppFrame> appFrameProvider;

    public EventFragment_MembersInjector(
            Provider<DucatiInterface> ducatiInterfaceProvider,
            Provider<AppNavigator> navigationManagerProvider,
            Provider<ServiceLauncher> serviceManagerProvider,
            Provider<ProfilePreviewAdapter> eventInvitePreviewAdapterProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
            Provider<SimpleDateFormat> dateFormatProvider,
            Provider<SimpleDateFormat> timeFormatProvider,
            Provider<Picasso> picassoProvider,
            Provider<AppFrame> appFrameProvider) {
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.eventInvitePreviewAdapterProvider = eventInvitePreviewAdapterProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
        this.dateFormatProvider = dateFormatProvider;
        this.timeFormatProvider = timeFormatProvider;
        this.picassoProvider = picassoProvider;
        this.appFrameProvider = appFrameProvider;
    }

    /**
     * Static factory that builds the same injector as the constructor; its argument order must
     * match the constructor's, because the two adjacent SimpleDateFormat providers would accept a
     * swap without error.
     */
    public static MembersInjector<EventFragment> create(
            Provider<DucatiInterface> ducatiInterfaceProvider,
            Provider<AppNavigator> navigationManagerProvider,
            Provider<ServiceLauncher> serviceManagerProvider,
            Provider<ProfilePreviewAdapter> eventInvitePreviewAdapterProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
            Provider<SimpleDateFormat> dateFormatProvider,
            Provider<SimpleDateFormat> timeFormatProvider,
            Provider<Picasso> picassoProvider,
            Provider<AppFrame> appFrameProvider) {
        return new EventFragment_MembersInjector(
                ducatiInterfaceProvider,
                navigationManagerProvider,
                serviceManagerProvider,
                eventInvitePreviewAdapterProvider,
                resumePauseCompositeDisposableProvider,
                dateFormatProvider,
                timeFormatProvider,
                picassoProvider,
                appFrameProvider);
    }

    /**
     * Fetches every dependency in field order at call time; if a provider throws partway, the
     * fields set before it keep their new values and the rest are left untouched.
     */
    @Override
    public void injectMembers(EventFragment instance) {
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectServiceManager(instance, serviceManagerProvider.get());
        injectEventInvitePreviewAdapter(instance, eventInvitePreviewAdapterProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        injectDateFormat(instance, dateFormatProvider.get());
        injectTimeFormat(instance, timeFormatProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectAppFrame(instance, appFrameProvider.get());
    }

    /**
     * Each static setter assigns one field with no null check, so a null argument is stored as is.
     */
    public static void injectDucatiInterface(
            EventFragment instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectNavigationManager(
            EventFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectServiceManager(
            EventFragment instance, ServiceLauncher serviceManager) {
        instance.serviceManager = serviceManager;
    }

    public static void injectEventInvitePreviewAdapter(
            EventFragment instance, ProfilePreviewAdapter eventInvitePreviewAdapter) {
        instance.eventInvitePreviewAdapter = eventInvitePreviewAdapter;
    }

    public static void injectResumePauseCompositeDisposable(
            EventFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    /**
     * Receives the value from dateFormatProvider; injectTimeFormat below takes the other
     * SimpleDateFormat and must not be confused with this one.
     */
    public static void injectDateFormat(
            EventFragment instance, SimpleDateFormat dateFormat) {
        instance.dateFormat = dateFormat;
    }

    public static void injectTimeFormat(
            EventFragment instance, SimpleDateFormat timeFormat) {
        instance.timeFormat = timeFormat;
    }

    public static void injectPicasso(
            EventFragment instance, Picasso picasso) {
        // Receives the Picasso instance used for image loading; it is assigned like every other
        // field, with no copying.
        instance.picasso = picasso;
    }

    public static void injectAppFrame(
            EventFragment instance, AppFrame appFrame) {
        instance.appFrame = appFrame;
    }
}
