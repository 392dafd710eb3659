/*
 * Fills the nine package-visible fields of RidePictureListFragment from providers stored at
 * construction. Each injectMembers call asks every provider for one value, in a fixed order, and
 * passes it to a static method that assigns a single field. Those static methods can also be
 * called on their own to set one field. The fields cannot be private, because the assignments are
 * made from this separate class in the same package.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.ride.LogBookPictureAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import javax.inject.Provider;

/**
 * Providers are asked again on every injectMembers call, so whether two fragments share an object
 * or get fresh ones depends on each provider, not on this class.
 */
public final class RidePictureListFragment_MembersInjector implements MembersInjector<RidePictureListFragment> {
  /**
   * Providers are kept rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<LogBookPictureAdapter> itineraryPicturesAdapterProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<PictureManager> pictureManagerProvider;

  private final Provider<PictureSelection> pictureSelectionProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Stores the nine providers without calling them and without checking them for null.
   */
  public RidePictureListFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<LogBookPictureAdapter> itineraryPicturesAdapterProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<SimpleDateFormat> timeFormatProvider, Provider<BaseActivity> activityProvider,
      Provider<PictureManager> pictureManagerProvider,
      Provider<PictureSelection> pictureSelectionProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.itineraryPicturesAdapterProvider = itineraryPicturesAdapterProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.activityProvider = activityProvider;
    this.pictureManagerProvider = pictureManagerProvider;
    this.pictureSelectionProvider = pictureSelectionProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<RidePictureListFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<LogBookPictureAdapter> itineraryPicturesAdapterProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<SimpleDateFormat> timeFormatProvider, Provider<BaseActivity> activityProvider,
      Provider<PictureManager> pictureManagerProvider,
      Provider<PictureSelection> pictureSelectionProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new RidePictureListFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, itineraryPicturesAdapterProvider, peripheralManagerProvider, timeFormatProvider, activityProvider, pictureManagerProvider, pictureSelectionProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Each static inject method assigns its field directly without a check, so passing null leaves
   * that field null.
   */
  public static void injectActivity(RidePictureListFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectDucatiInterface(RidePictureListFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectItineraryPicturesAdapter(RidePictureListFragment instance,
      LogBookPictureAdapter itineraryPicturesAdapter) {
    instance.itineraryPicturesAdapter = itineraryPicturesAdapter;
  }

  public static void injectNavigationManager(RidePictureListFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPeripheralManager(RidePictureListFragment instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectPictureManager(RidePictureListFragment instance,
      PictureManager pictureManager) {
    instance.pictureManager = pictureManager;
  }

  public static void injectPictureSelection(RidePictureListFragment instance,
      PictureSelection pictureSelection) {
    instance.pictureSelection = pictureSelection;
  }

  /**
   * If the provider hands out a new CompositeDisposable for each call, each fragment gets its own
   * container for the subscriptions that its onResume and onPause manage.
   */
  public static void injectResumePauseCompositeDisposable(RidePictureListFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectTimeFormat(RidePictureListFragment instance, SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  /**
   * Fields are assigned in this order, with the composite disposable last. If a provider's get
   * throws, the fields before it stay assigned and the ones after it keep their old values.
   */
  @Override
  public void injectMembers(RidePictureListFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectItineraryPicturesAdapter(instance, itineraryPicturesAdapterProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPictureManager(instance, pictureManagerProvider.get());
    injectPictureSelection(instance, pictureSelectionProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
