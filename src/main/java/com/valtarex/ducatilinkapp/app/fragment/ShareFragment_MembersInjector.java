/*
 * Fills the eight @Inject fields of a ShareFragment from eight providers. The providers are stored
 * at construction, through either the constructor or the equivalent create factory. injectMembers
 * then calls each provider's get once per fragment and writes the result through a static method
 * that assigns the field directly. Because these methods assign the fields directly, the fields
 * must be visible within the package and cannot be private.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.adapter.CoverPhotoAdapter;
import com.squareup.picasso.Picasso;

import shared.common.data.storage.FileManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The injector class for ShareFragment to inject fields marked @Inject.
 */
public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
    private final Provider<DucatiInterface> ducatiInterfaceProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<FileManager> fileManagerProvider;

    private final Provider<AppNavigator> navigationManagerProvider;

    /**
     * This provider is kept apart from the pause provider. ShareFragment clears the composite from
     * this provider in onDestroy and the other composite in onPause. If both providers handed out
     * one shared instance, pausing would also cancel the data load started in onCreate.
     */
    private final Provider<CompositeDisposable> createDestroyCompositeDisposableProvider;

    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    private final Provider<BaseActivity> activityProvider;

    private final Provider<CoverPhotoAdapter> shareCoverAdapterProvider;

    /**
     * Parameter order must match what callers pass. All eight providers have distinct types except
     * the two CompositeDisposable ones, which only their position tells apart.
     */
    public ShareFragment_MembersInjector(
            Provider<DucatiInterface> ducatiInterfaceProvider,
            Provider<Picasso> picassoProvider,
            Provider<FileManager> fileManagerProvider,
            Provider<AppNavigator> navigationManagerProvider,
            Provider<CompositeDisposable> createDestroyCompositeDisposableProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
            Provider<BaseActivity> activityProvider,
            Provider<CoverPhotoAdapter> shareCoverAdapterProvider) {
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.picassoProvider = picassoProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.createDestroyCompositeDisposableProvider = createDestroyCompositeDisposableProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
        this.activityProvider = activityProvider;
        this.shareCoverAdapterProvider = shareCoverAdapterProvider;
    }

    /**
     * Does the same as the constructor, and gives callers a MembersInjector without naming this
     * class's constructor.
     */
    public static MembersInjector<ShareFragment> create(
            Provider<DucatiInterface> ducatiInterfaceProvider,
            Provider<Picasso> picassoProvider,
            Provider<FileManager> fileManagerProvider,
            Provider<AppNavigator> navigationManagerProvider,
            Provider<CompositeDisposable> createDestroyCompositeDisposableProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
            Provider<BaseActivity> activityProvider,
            Provider<CoverPhotoAdapter> shareCoverAdapterProvider) {
        return new ShareFragment_MembersInjector(
                ducatiInterfaceProvider,
                picassoProvider,
                fileManagerProvider,
                navigationManagerProvider,
                createDestroyCompositeDisposableProvider,
                resumePauseCompositeDisposableProvider,
                activityProvider,
                shareCoverAdapterProvider);
    }

    /**
     * Each static inject method assigns one field and nothing else, so a single dependency can be
     * set without running the full injectMembers.
     */
    public static void injectDucatiInterface(ShareFragment instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectPicasso(ShareFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectFileManager(ShareFragment instance, FileManager fileManager) {
        instance.fileManager = fileManager;
    }

    public static void injectNavigationManager(ShareFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    /**
     * Writes whichever composite it is given; nothing here checks that it differs from the one set
     * by injectResumePauseCompositeDisposable.
     */
    public static void injectCreateDestroyCompositeDisposable(ShareFragment instance,
            CompositeDisposable createDestroyCompositeDisposable) {
        instance.createDestroyCompositeDisposable = createDestroyCompositeDisposable;
    }

    public static void injectResumePauseCompositeDisposable(ShareFragment instance,
            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    public static void injectActivity(ShareFragment instance, BaseActivity activity) {
        instance.activity = activity;
    }

    public static void injectShareCoverAdapter(ShareFragment instance,
                                               CoverPhotoAdapter shareCoverAdapter) {
        instance.shareCoverAdapter = shareCoverAdapter;
    }

    @Override
    public void injectMembers(ShareFragment instance) {
        // Each get runs once per injectMembers call. Whether two fragments share an object
        // therefore depends on how each provider is bound, not on this class.
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectFileManager(instance, fileManagerProvider.get());
        injectNavigationManager(instance, navigationManagerProvider.get());
        // The order among these calls does not matter, because each one only assigns a single
        // field and no field here depends on another.
        injectCreateDestroyCompositeDisposable(instance, createDestroyCompositeDisposableProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        injectActivity(instance, activityProvider.get());
        injectShareCoverAdapter(instance, shareCoverAdapterProvider.get());
    }
}
