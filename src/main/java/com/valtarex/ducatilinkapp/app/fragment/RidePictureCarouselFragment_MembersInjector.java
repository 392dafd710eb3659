/*
 * Copies one value from each of nine Providers into the matching field of a
 * RidePictureCarouselFragment. The constructor and create only store the providers. injectMembers
 * then calls get() on each one in a fixed order and passes the result to a static setter, which
 * writes the field directly. The static setters can also be called on their own to set a single
 * field. Because they assign the fragment's fields directly, those fields must be reachable from
 * this package, so this class has to stay in the fragment's package.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.adapter.PictureAdapter;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

/**
 * Implements Dagger's MembersInjector, so any code holding a
 * MembersInjector<RidePictureCarouselFragment> can fill an already constructed fragment instead of
 * building a new one.
 */
public final class RidePictureCarouselFragment_MembersInjector
    implements MembersInjector<RidePictureCarouselFragment> {
  /**
   * Each provider field is final and set once. get() is not called until injectMembers runs, so
   * every injection asks the provider again. Whether a fragment receives a fresh object or a
   * shared one depends on how that provider is bound, not on this class.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<PictureAdapter> pictureAdapterProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<PictureManager> pictureManagerProvider;

  private final Provider<PictureSelection> pictureSelectionProvider;

  /**
   * The CompositeDisposable returned here becomes the fragment's own
   * resumePauseCompositeDisposable. Whether two fragments end up sharing one container is decided
   * by this provider's binding.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Stores the nine providers without calling any of them, so no dependency is built at
   * construction time. The argument order is the same as in create.
   */
  public RidePictureCarouselFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<PictureAdapter> pictureAdapterProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<BaseActivity> activityProvider,
      Provider<PictureManager> pictureManagerProvider,
      Provider<PictureSelection> pictureSelectionProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.pictureAdapterProvider = pictureAdapterProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.activityProvider = activityProvider;
    this.pictureManagerProvider = pictureManagerProvider;
    this.pictureSelectionProvider = pictureSelectionProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor. It does no checks, so
   * a null provider is only noticed when injectMembers calls get() on it and throws
   * NullPointerException.
   */
  public static MembersInjector<RidePictureCarouselFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<PictureAdapter> pictureAdapterProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<BaseActivity> activityProvider,
      Provider<PictureManager> pictureManagerProvider,
      Provider<PictureSelection> pictureSelectionProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new RidePictureCarouselFragment_MembersInjector(
        navigationManagerProvider,
        ducatiInterfaceProvider,
        pictureAdapterProvider,
        peripheralManagerProvider,
        timeFormatProvider,
        activityProvider,
        pictureManagerProvider,
        pictureSelectionProvider,
        resumePauseCompositeDisposableProvider);
  }

  /**
   * Calls get() on each provider exactly once per call, in the order listed. If a provider throws
   * partway through, the fields before it are already set and the fields after it keep their old
   * values. A null instance throws NullPointerException at the first setter.
   */
  @Override
  public void injectMembers(RidePictureCarouselFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectPictureAdapter(instance, pictureAdapterProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPictureManager(instance, pictureManagerProvider.get());
    injectPictureSelection(instance, pictureSelectionProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so passing null clears that field. A
   * setter can be used alone to replace one dependency without touching the others.
   */
  public static void injectNavigationManager(
      RidePictureCarouselFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(
      RidePictureCarouselFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPictureAdapter(
      RidePictureCarouselFragment instance, PictureAdapter pictureAdapter) {
    instance.pictureAdapter = pictureAdapter;
  }

  public static void injectPeripheralManager(
      RidePictureCarouselFragment instance, IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectTimeFormat(
      RidePictureCarouselFragment instance, SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  public static void injectActivity(RidePictureCarouselFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectPictureManager(
      RidePictureCarouselFragment instance, PictureManager pictureManager) {
    instance.pictureManager = pictureManager;
  }

  public static void injectPictureSelection(
      RidePictureCarouselFragment instance, PictureSelection pictureSelection) {
    instance.pictureSelection = pictureSelection;
  }

  public static void injectResumePauseCompositeDisposable(
      RidePictureCarouselFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
