/*
 * Dagger members injector that fills the five injected fields of RideLogBookCompactFragment. It
 * keeps one Provider per field, and injectMembers asks each provider for a value and writes it
 * straight into the fragment through the static inject methods. Those methods can also be called
 * one at a time to set a single field. Every field is written by direct assignment, so the
 * fragment's fields must stay non-private and in this package.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.ride.LogBookPictureAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RideLogBookCompactFragment_MembersInjector implements MembersInjector<RideLogBookCompactFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<PictureSelection> pictureSelectionProvider;

  private final Provider<LogBookPictureAdapter> itineraryPicturesAdapterProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public RideLogBookCompactFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<PictureSelection> pictureSelectionProvider,
      Provider<LogBookPictureAdapter> itineraryPicturesAdapterProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.pictureSelectionProvider = pictureSelectionProvider;
    this.itineraryPicturesAdapterProvider = itineraryPicturesAdapterProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Factory that only forwards to the constructor, so each call yields a new injector over the
   * same providers.
   */
  public static MembersInjector<RideLogBookCompactFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<PictureSelection> pictureSelectionProvider,
      Provider<LogBookPictureAdapter> itineraryPicturesAdapterProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new RideLogBookCompactFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, pictureSelectionProvider, itineraryPicturesAdapterProvider, resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(RideLogBookCompactFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectPictureSelection(instance, pictureSelectionProvider.get());
    injectItineraryPicturesAdapter(instance, itineraryPicturesAdapterProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  public static void injectNavigationManager(RideLogBookCompactFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(RideLogBookCompactFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPictureSelection(RideLogBookCompactFragment instance,
      PictureSelection pictureSelection) {
    instance.pictureSelection = pictureSelection;
  }

  public static void injectItineraryPicturesAdapter(RideLogBookCompactFragment instance,
      LogBookPictureAdapter itineraryPicturesAdapter) {
    instance.itineraryPicturesAdapter = itineraryPicturesAdapter;
  }

  /**
   * A plain assignment: calling it again replaces the reference without disposing anything the
   * previous container held.
   */
  public static void injectResumePauseCompositeDisposable(RideLogBookCompactFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
