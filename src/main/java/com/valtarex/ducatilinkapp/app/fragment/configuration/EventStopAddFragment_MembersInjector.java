package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.event.EventBuilder;

import e.a;

import f.b.e0.b;

import java.text.SimpleDateFormat;

/**
 * Fills six injected fields of an EventStopAddFragment. The assignments are direct, so those
 * fragment fields must stay non-private and keep their names.
 */
public final class EventStopAddFragment_MembersInjector implements a<EventStopAddFragment> {
    private final h.a.a<AppNavigator> navigationManagerProvider;

    private final h.a.a<EventBuilder> statusProvider;

    private final h.a.a<BaseActivity> activityProvider;

    private final h.a.a<SimpleDateFormat> dateFormatProvider;

    private final h.a.a<SimpleDateFormat> timeFormatProvider;

    private final h.a.a<b> resumePauseCompositeDisposableProvider;

    /**
     * dateFormat and timeFormat share the type SimpleDateFormat. Swapping these two arguments
     * still compiles, but the fragment then formats dates with the time pattern and times with the
     * date pattern.
     */
    public EventStopAddFragment_MembersInjector(h.a.a<AppNavigator> navigationManagerProvider, h.a.a<EventBuilder> statusProvider, h.a.a<BaseActivity> activityProvider, h.a.a<SimpleDateFormat> dateFormatProvider, h.a.a<SimpleDateFormat> timeFormatProvider, h.a.a<b> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.statusProvider = statusProvider;
        this.activityProvider = activityProvider;
        this.dateFormatProvider = dateFormatProvider;
        this.timeFormatProvider = timeFormatProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Arguments are positional and must follow the constructor's order, including the two format
     * providers.
     */
    public static a<EventStopAddFragment> create(h.a.a<AppNavigator> navigationManagerProvider, h.a.a<EventBuilder> statusProvider, h.a.a<BaseActivity> activityProvider, h.a.a<SimpleDateFormat> dateFormatProvider, h.a.a<SimpleDateFormat> timeFormatProvider, h.a.a<b> resumePauseCompositeDisposableProvider) {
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

    public static void injectDateFormat(EventStopAddFragment instance, SimpleDateFormat dateFormat) {
        instance.dateFormat = dateFormat;
    }

    public static void injectTimeFormat(EventStopAddFragment instance, SimpleDateFormat timeFormat) {
        instance.timeFormat = timeFormat;
    }

    public static void injectResumePauseCompositeDisposable(EventStopAddFragment instance,
                                                            b resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    /**
     * Each injection calls get() once per provider, in this order, and overwrites values already
     * in the fields.
     */
    @Override
    public void injectMembers(EventStopAddFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectStatus(instance, statusProvider.get());
        injectActivity(instance, activityProvider.get());
        injectDateFormat(instance, dateFormatProvider.get());
        injectTimeFormat(instance, timeFormatProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }
}
