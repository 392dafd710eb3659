/*
 * Injects ten dependencies into a MapWrapperFragment by writing them straight into its fields. The
 * injector keeps one Provider per field and calls none of them until injectMembers runs.
 * injectMembers then calls get() on each provider in turn and hands the value to a matching static
 * setter. Those static setters are public, so other code can also set a single field directly
 * without going through a provider. Because the setters assign fields directly, every target field
 * on the fragment must be visible to this package.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

import app.util.LocationState;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MapWrapperFragment_MembersInjector implements MembersInjector<MapWrapperFragment> {
  /**
   * Each provider is only stored here, and it is queried once per injectMembers call, never at
   * construction.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<LocationState> locationProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<TopBarState> mapViewportProvider;

  private final Provider<SelectionState> mapSelectionProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<SnapshotController> snapshotProvider;

  private final Provider<PictureSelection> pictureSelectionProvider;

  private final Provider<SyncStatus> synchronizationProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * The constructor only stores references, so building an injector creates no dependencies and
   * cannot fail because of them.
   */
  public MapWrapperFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<LocationState> locationProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<TopBarState> mapViewportProvider,
      Provider<SelectionState> mapSelectionProvider,
      Provider<ILogger> loggerProvider,
      Provider<SnapshotController> snapshotProvider,
      Provider<PictureSelection> pictureSelectionProvider,
      Provider<SyncStatus> synchronizationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.locationProvider = locationProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.mapViewportProvider = mapViewportProvider;
    this.mapSelectionProvider = mapSelectionProvider;
    this.loggerProvider = loggerProvider;
    this.snapshotProvider = snapshotProvider;
    this.pictureSelectionProvider = pictureSelectionProvider;
    this.synchronizationProvider = synchronizationProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Returns a new injector on each call. The parameter order is the same as the constructor's, and
   * since each Provider has a distinct type argument, passing two of them in swapped positions
   * does not compile.
   */
  public static MembersInjector<MapWrapperFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<LocationState> locationProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<TopBarState> mapViewportProvider,
      Provider<SelectionState> mapSelectionProvider,
      Provider<ILogger> loggerProvider,
      Provider<SnapshotController> snapshotProvider,
      Provider<PictureSelection> pictureSelectionProvider,
      Provider<SyncStatus> synchronizationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new MapWrapperFragment_MembersInjector(navigationManagerProvider, locationProvider, ducatiInterfaceProvider, mapViewportProvider, mapSelectionProvider, loggerProvider, snapshotProvider, pictureSelectionProvider, synchronizationProvider, resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(MapWrapperFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLocation(instance, locationProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectMapViewport(instance, mapViewportProvider.get());
    injectMapSelection(instance, mapSelectionProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSnapshot(instance, snapshotProvider.get());
    injectPictureSelection(instance, pictureSelectionProvider.get());
    injectSynchronization(instance, synchronizationProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Assigns the value as given, so passing null leaves the fragment with a null field. Each of the
   * static setters below works the same way for its own field.
   */
  public static void injectNavigationManager(MapWrapperFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLocation(MapWrapperFragment instance, LocationState location) {
    instance.location = location;
  }

  public static void injectDucatiInterface(MapWrapperFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * The field and parameter are named mapViewport but have the type TopBarState, and the value
   * comes from mapViewportProvider.
   */
  public static void injectMapViewport(MapWrapperFragment instance, TopBarState mapViewport) {
    instance.mapViewport = mapViewport;
  }

  public static void injectMapSelection(MapWrapperFragment instance, SelectionState mapSelection) {
    instance.mapSelection = mapSelection;
  }

  public static void injectLogger(MapWrapperFragment instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectSnapshot(MapWrapperFragment instance, SnapshotController snapshot) {
    instance.snapshot = snapshot;
  }

  public static void injectPictureSelection(MapWrapperFragment instance,
      PictureSelection pictureSelection) {
    instance.pictureSelection = pictureSelection;
  }

  public static void injectSynchronization(MapWrapperFragment instance,
      SyncStatus synchronization) {
    instance.synchronization = synchronization;
  }

  /**
   * The fragment gets its CompositeDisposable container through injection rather than creating its
   * own.
   */
  public static void injectResumePauseCompositeDisposable(MapWrapperFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
