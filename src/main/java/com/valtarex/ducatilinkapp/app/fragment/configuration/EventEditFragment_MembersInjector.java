/*
 * Fills the injectable fields of an EventEditFragment from seven javax.inject providers held since
 * construction. injectMembers takes one value from each provider and hands it to the matching
 * static inject method, which only assigns the field. A field therefore gets its value only when
 * injectMembers, or that field's own static method, runs. Dagger's MembersInjector interface is
 * the entry point, and create wraps the constructor.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.squareup.picasso.Picasso;

import shared.common.data.storage.FileManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds no state besides the providers, so one injector can serve any number of fragment
 * instances, and each call of injectMembers asks every provider anew.
 */
public final class EventEditFragment_MembersInjector implements MembersInjector<EventEditFragment> {
    private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

    private final javax.inject.Provider<EventBuilder> statusProvider;

    private final javax.inject.Provider<PictureManager> pictureManagerProvider;

    private final javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    private final javax.inject.Provider<Picasso> picassoProvider;

    private final javax.inject.Provider<BaseActivity> activityProvider;

    private final javax.inject.Provider<FileManager> fileManagerProvider;

    /**
     * No provider is checked for null here; a null one fails only later, with a
     * NullPointerException, when injectMembers calls get() on it.
     */
    public EventEditFragment_MembersInjector(javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<EventBuilder> statusProvider, javax.inject.Provider<PictureManager> pictureManagerProvider, javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, javax.inject.Provider<Picasso> picassoProvider, javax.inject.Provider<BaseActivity> activityProvider, javax.inject.Provider<FileManager> fileManagerProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.statusProvider = statusProvider;
        this.pictureManagerProvider = pictureManagerProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
        this.picassoProvider = picassoProvider;
        this.activityProvider = activityProvider;
        this.fileManagerProvider = fileManagerProvider;
    }

    /**
     * Same as calling the constructor, but returned as the MembersInjector interface so callers
     * depend only on injectMembers.
     */
    public static MembersInjector<EventEditFragment> create(javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<EventBuilder> statusProvider, javax.inject.Provider<PictureManager> pictureManagerProvider, javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, javax.inject.Provider<Picasso> picassoProvider, javax.inject.Provider<BaseActivity> activityProvider, javax.inject.Provider<FileManager> fileManagerProvider) {
        return new EventEditFragment_MembersInjector(navigationManagerProvider, statusProvider, pictureManagerProvider, resumePauseCompositeDisposableProvider, picassoProvider, activityProvider, fileManagerProvider);
    }

    /**
     * Each static inject method writes straight into the fragment's field, so those fields must
     * stay non-private and in this package. A caller that already holds a value can set one field
     * this way without any provider.
     */
    public static void injectNavigationManager(EventEditFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectStatus(EventEditFragment instance, EventBuilder status) {
        instance.status = status;
    }

    public static void injectPictureManager(EventEditFragment instance, PictureManager pictureManager) {
        instance.pictureManager = pictureManager;
    }

    public static void injectResumePauseCompositeDisposable(EventEditFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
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

    @Override
    public void injectMembers(EventEditFragment instance) {
        // The seven assignments run in a fixed order, calling get() once on each provider per
        // call. An unscoped provider therefore yields a fresh object for every injected fragment,
        // while a scoped one yields a shared one. A second call on the same fragment simply
        // overwrites each field.
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectStatus(instance, statusProvider.get());
        injectPictureManager(instance, pictureManagerProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectActivity(instance, activityProvider.get());
        injectFileManager(instance, fileManagerProvider.get());
    }
}
