/*
 * Fills the fragment's injected fields from nine providers. The constructor and create only store
 * the providers. injectMembers then calls get on each, in field order, and hands each value to a
 * static setter that assigns the field directly. The setters can also be called one at a time,
 * which is why each takes the target instance. Assigning fields this way needs them to be
 * non-private and in this package.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ItineraryActionFragment_MembersInjector implements MembersInjector<ItineraryActionFragment> {
  /**
   * One provider per injected field; the three SyncStatus providers are separate, so the download,
   * like-and-favorite and suggested statuses can be different objects.
   */
  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<SnapshotController> snapshotProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<SyncStatus> downloadSynchronizationProvider;

  private final Provider<SyncStatus> likeAndFavoriteSynchronizationProvider;

  private final Provider<SyncStatus> suggestedLikeAndFavoriteSynchronizationProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers.
   */
  public ItineraryActionFragment_MembersInjector(Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<SnapshotController> snapshotProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<SyncStatus> downloadSynchronizationProvider,
      Provider<SyncStatus> likeAndFavoriteSynchronizationProvider,
      Provider<SyncStatus> suggestedLikeAndFavoriteSynchronizationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.snapshotProvider = snapshotProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.downloadSynchronizationProvider = downloadSynchronizationProvider;
    this.likeAndFavoriteSynchronizationProvider = likeAndFavoriteSynchronizationProvider;
    this.suggestedLikeAndFavoriteSynchronizationProvider = suggestedLikeAndFavoriteSynchronizationProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Does the same as the constructor. The argument order must match, because the three SyncStatus
   * providers share one type, so a swap would still compile.
   */
  public static MembersInjector<ItineraryActionFragment> create(
      Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<SnapshotController> snapshotProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<SyncStatus> downloadSynchronizationProvider,
      Provider<SyncStatus> likeAndFavoriteSynchronizationProvider,
      Provider<SyncStatus> suggestedLikeAndFavoriteSynchronizationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new ItineraryActionFragment_MembersInjector(logProvider, ducatiInterfaceProvider, navigationManagerProvider, snapshotProvider, serviceManagerProvider, downloadSynchronizationProvider, likeAndFavoriteSynchronizationProvider, suggestedLikeAndFavoriteSynchronizationProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Each call asks every provider again, so whether the fragment gets a shared or a new instance
   * depends on how each provider is bound.
   */
  @Override
  public void injectMembers(ItineraryActionFragment instance) {
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSnapshot(instance, snapshotProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectDownloadSynchronization(instance, downloadSynchronizationProvider.get());
    injectLikeAndFavoriteSynchronization(instance, likeAndFavoriteSynchronizationProvider.get());
    injectSuggestedLikeAndFavoriteSynchronization(instance, suggestedLikeAndFavoriteSynchronizationProvider.get());
    // resumePauseCompositeDisposable is set here, not in the fragment, so injection must happen
    // before onResume adds to it.
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Each setter writes one field with no null check, so a null from a provider is stored as is.
   */
  public static void injectLog(ItineraryActionFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(ItineraryActionFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(ItineraryActionFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSnapshot(ItineraryActionFragment instance,
      SnapshotController snapshot) {
    instance.snapshot = snapshot;
  }

  public static void injectServiceManager(ItineraryActionFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectDownloadSynchronization(ItineraryActionFragment instance,
      SyncStatus downloadSynchronization) {
    instance.downloadSynchronization = downloadSynchronization;
  }

  public static void injectLikeAndFavoriteSynchronization(ItineraryActionFragment instance,
      SyncStatus likeAndFavoriteSynchronization) {
    instance.likeAndFavoriteSynchronization = likeAndFavoriteSynchronization;
  }

  public static void injectSuggestedLikeAndFavoriteSynchronization(
      ItineraryActionFragment instance, SyncStatus suggestedLikeAndFavoriteSynchronization) {
    instance.suggestedLikeAndFavoriteSynchronization = suggestedLikeAndFavoriteSynchronization;
  }

  public static void injectResumePauseCompositeDisposable(ItineraryActionFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
