/*
 * Sets the seven injected fields of an EventAddFragment from Dagger providers. The constructor or
 * create keeps the providers, and injectMembers pulls one value from each. Each value goes to the
 * matching static setter, which writes the fragment field directly. The providers are the only
 * state held, so one injector can fill many fragments.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import shared.common.data.storage.FileManager;

public final class EventAddFragment_MembersInjector implements MembersInjector<EventAddFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<EventBuilder> statusProvider;

  private final Provider<PictureManager> pictureManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<FileManager> fileManagerProvider;

  public EventAddFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<EventBuilder> statusProvider,
      Provider<PictureManager> pictureManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Picasso> picassoProvider,
      Provider<BaseActivity> activityProvider,
      Provider<FileManager> fileManagerProvider) {
    // The providers are only stored here; no value is obtained until injectMembers runs.
    this.navigationManagerProvider = navigationManagerProvider;
    this.statusProvider = statusProvider;
    this.pictureManagerProvider = pictureManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.picassoProvider = picassoProvider;
    this.activityProvider = activityProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<EventAddFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<EventBuilder> statusProvider,
      Provider<PictureManager> pictureManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Picasso> picassoProvider,
      Provider<BaseActivity> activityProvider,
      Provider<FileManager> fileManagerProvider) {
    // Same as the constructor, taking the providers in the same order.
    return new EventAddFragment_MembersInjector(
        navigationManagerProvider,
        statusProvider,
        pictureManagerProvider,
        resumePauseCompositeDisposableProvider,
        picassoProvider,
        activityProvider,
        fileManagerProvider);
  }

  @Override
  public void injectMembers(EventAddFragment instance) {
    // FileManager is fetched last, which differs from the fragment's field order. If any provider
    // throws, the pass stops and the fields after it stay unset.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectStatus(instance, statusProvider.get());
    injectPictureManager(instance, pictureManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectActivity(instance, activityProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectNavigationManager(
      EventAddFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectStatus(EventAddFragment instance, EventBuilder status) {
    // The fragment subscribes to this builder and writes into it. Whether other screens share the
    // same builder depends on the provider's binding.
    instance.status = status;
  }

  public static void injectPictureManager(EventAddFragment instance, PictureManager pictureManager) {
    instance.pictureManager = pictureManager;
  }

  public static void injectResumePauseCompositeDisposable(
      EventAddFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    // The fragment adds subscriptions to this container on resume and clears it on pause.
    // Replacing the container while the fragment is resumed leaves the earlier subscriptions in
    // the old one.
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectPicasso(EventAddFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectActivity(EventAddFragment instance, BaseActivity activity) {
    // startCropping uses this activity to launch the cropper.
    instance.activity = activity;
  }

  public static void injectFileManager(EventAddFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
