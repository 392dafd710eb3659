/*
 * Dagger members injector for RideLogBookFragment. It keeps one Provider per injected field, and
 * injectMembers asks each provider for a value and writes it straight into the fragment's
 * package-private fields through the static inject methods. The fragment requests injection in
 * onAttach, before any of these fields is read. Fields not handled here, such as the
 * ButterKnife-bound views, the Firebase instance, itineraryId and suggested, are set by the
 * fragment itself.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class RideLogBookFragment_MembersInjector implements MembersInjector<RideLogBookFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<LogBookAdapter> logBookAdapterProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  private final Provider<SyncStatus> downloadSynchronizationProvider;

  private final Provider<SyncStatus> noteSynchronizationProvider;

  private final Provider<SyncStatus> suggestedNoteSynchronizationProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<PictureManager> pictureManagerProvider;

  /**
   * These two providers must give separate instances. onDestroyView calls clear() on the view-lifetime
   * one and onPause on the resume/pause one, and a single shared instance would tie the two groups
   * of subscriptions together.
   */
  private final Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Arguments are positional: the three SyncStatus providers share a type, as do the two
   * CompositeDisposable providers, so swapping any of them still compiles but fills the wrong
   * fields. No provider is called here; values are produced only in injectMembers.
   */
  public RideLogBookFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<LogBookAdapter> logBookAdapterProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<SyncStatus> downloadSynchronizationProvider,
      Provider<SyncStatus> noteSynchronizationProvider,
      Provider<SyncStatus> suggestedNoteSynchronizationProvider,
      Provider<BaseActivity> activityProvider,
      Provider<PictureManager> pictureManagerProvider,
      Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.logBookAdapterProvider = logBookAdapterProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.downloadSynchronizationProvider = downloadSynchronizationProvider;
    this.noteSynchronizationProvider = noteSynchronizationProvider;
    this.suggestedNoteSynchronizationProvider = suggestedNoteSynchronizationProvider;
    this.activityProvider = activityProvider;
    this.pictureManagerProvider = pictureManagerProvider;
    this.createViewDestroyViewCompositeDisposableProvider = createViewDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor, so the same positional rule
   * applies; each call builds a new injector over the same providers.
   */
  public static MembersInjector<RideLogBookFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<LogBookAdapter> logBookAdapterProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<SyncStatus> downloadSynchronizationProvider,
      Provider<SyncStatus> noteSynchronizationProvider,
      Provider<SyncStatus> suggestedNoteSynchronizationProvider,
      Provider<BaseActivity> activityProvider,
      Provider<PictureManager> pictureManagerProvider,
      Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new RideLogBookFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, logBookAdapterProvider, peripheralManagerProvider, serviceManagerProvider, timeFormatProvider, downloadSynchronizationProvider, noteSynchronizationProvider, suggestedNoteSynchronizationProvider, activityProvider, pictureManagerProvider, createViewDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(RideLogBookFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectLogBookAdapter(instance, logBookAdapterProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectDownloadSynchronization(instance, downloadSynchronizationProvider.get());
    injectNoteSynchronization(instance, noteSynchronizationProvider.get());
    injectSuggestedNoteSynchronization(instance, suggestedNoteSynchronizationProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPictureManager(instance, pictureManagerProvider.get());
    // The fragment never reassigns these two fields, so the containers set here are the ones
    // onDestroyView and onPause clear for the rest of the fragment's life.
    injectCreateViewDestroyViewCompositeDisposable(instance, createViewDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Each static setter is a bare field assignment with no null check, so passing null leaves a
   * null field that the fragment's handlers use without checking.
   */
  public static void injectNavigationManager(RideLogBookFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(RideLogBookFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogBookAdapter(RideLogBookFragment instance,
      LogBookAdapter logBookAdapter) {
    instance.logBookAdapter = logBookAdapter;
  }

  public static void injectPeripheralManager(RideLogBookFragment instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectServiceManager(RideLogBookFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectTimeFormat(RideLogBookFragment instance, SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  /**
   * Three SyncStatus fields come from three separate providers; which status each holds is decided
   * solely by the provider passed at that constructor position.
   */
  public static void injectDownloadSynchronization(RideLogBookFragment instance,
      SyncStatus downloadSynchronization) {
    instance.downloadSynchronization = downloadSynchronization;
  }

  public static void injectNoteSynchronization(RideLogBookFragment instance,
      SyncStatus noteSynchronization) {
    instance.noteSynchronization = noteSynchronization;
  }

  public static void injectSuggestedNoteSynchronization(RideLogBookFragment instance,
      SyncStatus suggestedNoteSynchronization) {
    instance.suggestedNoteSynchronization = suggestedNoteSynchronization;
  }

  /**
   * activity comes from its own provider rather than from the fragment's host, so it holds
   * whatever BaseActivity that binding supplies.
   */
  public static void injectActivity(RideLogBookFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectPictureManager(RideLogBookFragment instance,
      PictureManager pictureManager) {
    instance.pictureManager = pictureManager;
  }

  public static void injectCreateViewDestroyViewCompositeDisposable(RideLogBookFragment instance,
      CompositeDisposable createViewDestroyViewCompositeDisposable) {
    instance.createViewDestroyViewCompositeDisposable = createViewDestroyViewCompositeDisposable;
  }

  public static void injectResumePauseCompositeDisposable(RideLogBookFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
