/*
 * Fills the injectable fields of an EventStopAddFragment from six providers given at construction:
 * the navigator, the event builder, the activity, two SimpleDateFormat instances and the composite
 * disposable. injectMembers asks each provider once per call and assigns the result through a
 * static method that only writes the field. The fragment asks for injection in onAttach, before
 * its views exist, so the fields are set by the time onCreateView and later callbacks use them.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.event.EventBuilder;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

public final class EventStopAddFragment_MembersInjector implements MembersInjector<EventStopAddFragment> {
    private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

    private final javax.inject.Provider<EventBuilder> statusProvider;

    private final javax.inject.Provider<BaseActivity> activityProvider;

    private final javax.inject.Provider<SimpleDateFormat> dateFormatProvider;

    private final javax.inject.Provider<SimpleDateFormat> timeFormatProvider;

    private final javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * The two SimpleDateFormat providers share a type, so only their position tells them apart.
     * Swapping dateFormatProvider and timeFormatProvider here still compiles, but the fragment
     * would then render dates with the time format and times with the date format.
     */
    public EventStopAddFragment_MembersInjector(javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<EventBuilder> statusProvider, javax.inject.Provider<BaseActivity> activityProvider, javax.inject.Provider<SimpleDateFormat> dateFormatProvider, javax.inject.Provider<SimpleDateFormat> timeFormatProvider, javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.statusProvider = statusProvider;
        this.activityProvider = activityProvider;
        this.dateFormatProvider = dateFormatProvider;
        this.timeFormatProvider = timeFormatProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Same as calling the constructor, and takes the arguments in the same order, so the same
     * position rule for the two formats applies.
     */
    public static MembersInjector<EventStopAddFragment> create(javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<EventBuilder> statusProvider, javax.inject.Provider<BaseActivity> activityProvider, javax.inject.Provider<SimpleDateFormat> dateFormatProvider, javax.inject.Provider<SimpleDateFormat> timeFormatProvider, javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new EventStopAddFragment_MembersInjector(navigationManagerProvider, statusProvider, activityProvider, dateFormatProvider, timeFormatProvider, resumePauseCompositeDisposableProvider);
    }

    public static void injectNavigationManager(EventStopAddFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectStatus(EventStopAddFragment instance, EventBuilder status) {
        instance.status = status;
    }

    public static void injectActivity(EventStopAddFragment instance, BaseActivity activity) {
        instance.activity = activity;
    }

    /**
     * Sets the format the fragment uses for its fromDate and toDate texts; injectTimeFormat below
     * sets the one for fromTime and toTime.
     */
    public static void injectDateFormat(EventStopAddFragment instance, SimpleDateFormat dateFormat) {
        instance.dateFormat = dateFormat;
    }

    public static void injectTimeFormat(EventStopAddFragment instance, SimpleDateFormat timeFormat) {
        instance.timeFormat = timeFormat;
    }

    /**
     * The fragment adds its subscriptions to this container in onResume and clears them in
     * onPause, so it must be non-null by then.
     */
    public static void injectResumePauseCompositeDisposable(EventStopAddFragment instance,
                                                            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    @Override
    public void injectMembers(EventStopAddFragment instance) {
        // Each provider's get() runs once per call, in this fixed order. Calling this again on the
        // same fragment overwrites every field; with an unscoped provider, that replaces the
        // CompositeDisposable that holds the subscriptions already added.
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectStatus(instance, statusProvider.get());
        injectActivity(instance, activityProvider.get());
        injectDateFormat(instance, dateFormatProvider.get());
        injectTimeFormat(instance, timeFormatProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }
}
