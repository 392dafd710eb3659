/*
 * Fills RideAddPictureDialogFragment's seven injected fields from the providers passed to create
 * or the constructor. injectMembers asks each provider for one value per call and assigns it
 * through the matching static setter. The setters write the fragment's package-private fields
 * directly and may also be called individually. No value is checked or transformed on the way.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;

import app.util.LocationState;

import javax.inject.Provider;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps providers, not values, so the objects are obtained only when injectMembers runs.
 */
public final class RideAddPictureDialogFragment_MembersInjector implements MembersInjector<RideAddPictureDialogFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<PictureManager> pictureManagerProvider;

  /**
   * The application supplies the content resolver the fragment uses to open picture files during
   * upload.
   */
  private final Provider<InjectingApplication> baseApplicationProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  /**
   * The fragment reads latitude, longitude, altitude and accuracy from this object at upload time,
   * not at injection time.
   */
  private final Provider<LocationState> locationProvider;

  /**
   * The fragment clears this container on each pause, so how the provider's binding scopes it
   * decides whether that clear affects other holders.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  public RideAddPictureDialogFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<PictureManager> pictureManagerProvider,
      Provider<InjectingApplication> baseApplicationProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<LocationState> locationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<ServiceLauncher> serviceManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.pictureManagerProvider = pictureManagerProvider;
    this.baseApplicationProvider = baseApplicationProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.locationProvider = locationProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  public static MembersInjector<RideAddPictureDialogFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<PictureManager> pictureManagerProvider,
      Provider<InjectingApplication> baseApplicationProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<LocationState> locationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<ServiceLauncher> serviceManagerProvider) {
    return new RideAddPictureDialogFragment_MembersInjector(navigationManagerProvider, pictureManagerProvider, baseApplicationProvider, ducatiInterfaceProvider, locationProvider, resumePauseCompositeDisposableProvider, serviceManagerProvider);
  }

  /**
   * Each call replaces every field with newly provided values.
   */
  @Override
  public void injectMembers(RideAddPictureDialogFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPictureManager(instance, pictureManagerProvider.get());
    injectBaseApplication(instance, baseApplicationProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectLocation(instance, locationProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
  }

  public static void injectNavigationManager(RideAddPictureDialogFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPictureManager(RideAddPictureDialogFragment instance,
      PictureManager pictureManager) {
    instance.pictureManager = pictureManager;
  }

  public static void injectBaseApplication(RideAddPictureDialogFragment instance,
      InjectingApplication baseApplication) {
    instance.baseApplication = baseApplication;
  }

  public static void injectDucatiInterface(RideAddPictureDialogFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * Assigned without a null check; a null location state would fail only when a picture is
   * uploaded.
   */
  public static void injectLocation(RideAddPictureDialogFragment instance, LocationState location) {
    instance.location = location;
  }

  public static void injectResumePauseCompositeDisposable(
      RideAddPictureDialogFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * The fragment uses this only after a successful upload, to start upload synchronization.
   */
  public static void injectServiceManager(RideAddPictureDialogFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }
}
