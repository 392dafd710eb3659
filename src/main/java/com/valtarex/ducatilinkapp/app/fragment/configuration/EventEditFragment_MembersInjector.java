package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.squareup.picasso.Picasso;

import d.c.a.c.FileManager;

import e.a;

import f.b.e0.b;

/**
 * Fills the injected fields of an EventEditFragment from seven providers. The fields are assigned
 * directly, so they must stay non-private and keep these names.
 */
public final class EventEditFragment_MembersInjector implements a<EventEditFragment> {
    private final h.a.a<AppNavigator> navigationManagerProvider;

    private final h.a.a<EventBuilder> statusProvider;

    private final h.a.a<PictureManager> pictureManagerProvider;

    private final h.a.a<b> resumePauseCompositeDisposableProvider;

    private final h.a.a<Picasso> picassoProvider;

    private final h.a.a<BaseActivity> activityProvider;

    private final h.a.a<FileManager> fileManagerProvider;

    /**
     * Providers are only stored here. None is read until injectMembers runs.
     */
    public EventEditFragment_MembersInjector(h.a.a<AppNavigator> navigationManagerProvider, h.a.a<EventBuilder> statusProvider, h.a.a<PictureManager> pictureManagerProvider, h.a.a<b> resumePauseCompositeDisposableProvider, h.a.a<Picasso> picassoProvider, h.a.a<BaseActivity> activityProvider, h.a.a<FileManager> fileManagerProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.statusProvider = statusProvider;
        this.pictureManagerProvider = pictureManagerProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
        this.picassoProvider = picassoProvider;
        this.activityProvider = activityProvider;
        this.fileManagerProvider = fileManagerProvider;
    }

    /**
     * Arguments are positional and must follow the constructor's order.
     */
    public static a<EventEditFragment> create(h.a.a<AppNavigator> navigationManagerProvider, h.a.a<EventBuilder> statusProvider, h.a.a<PictureManager> pictureManagerProvider, h.a.a<b> resumePauseCompositeDisposableProvider, h.a.a<Picasso> picassoProvider, h.a.a<BaseActivity> activityProvider, h.a.a<FileManager> fileManagerProvider) {
        return new EventEditFragment_MembersInjector(navigationManagerProvider, statusProvider, pictureManagerProvider, resumePauseCompositeDisposableProvider, picassoProvider, activityProvider, fileManagerProvider);
    }

    public static void injectNavigationManager(EventEditFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectStatus(EventEditFragment instance, EventBuilder status) {
        instance.status = status;
    }

    public static void injectPictureManager(EventEditFragment instance, PictureManager pictureManager) {
        instance.pictureManager = pictureManager;
    }

    public static void injectResumePauseCompositeDisposable(EventEditFragment instance, b resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    public static void injectPicasso(EventEditFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectActivity(EventEditFragment instance, BaseActivity activity) {
        instance.activity = activity;
    }

    public static void injectFileManager(EventEditFragment instance, FileManager fileManager) {
        instance.fileManager = fileManager;
    }

    /**
     * Each injection calls get() once on every provider, in this order, and overwrites any value
     * already in the fields. Whether fragments share instances depends only on the providers.
     */
    @Override
    public void injectMembers(EventEditFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectStatus(instance, statusProvider.get());
        injectPictureManager(instance, pictureManagerProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectActivity(instance, activityProvider.get());
        injectFileManager(instance, fileManagerProvider.get());
    }
}
