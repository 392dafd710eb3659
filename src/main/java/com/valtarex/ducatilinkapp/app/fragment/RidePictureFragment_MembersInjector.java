/*
 * Fills the six @Inject fields of a RidePictureFragment from Dagger Providers. The constructor and
 * create only store the providers. injectMembers calls get() on each one and hands the value to
 * one static setter per field. The setters assign the fields directly, so those fields must be
 * reachable from this package. The fragment uses these fields from onResume onward, so injection
 * has to complete first. Its view fields are bound separately, in onCreateView.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RidePictureFragment_MembersInjector implements MembersInjector<RidePictureFragment> {
  /**
   * All six provider fields are final and set only by the constructor. No provider is called until
   * injectMembers runs, and each injection calls it again, so whether the fragment receives a
   * shared instance depends on the provider's binding.
   */
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<PictureRequestBuilder> pictureRequestBuilderProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Stores the providers without calling them, so nothing is built here. The parameter order is
   * the same one create uses.
   */
  public RidePictureFragment_MembersInjector(Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<Picasso> picassoProvider, Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<AppNavigator> navigationManagerProvider, Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.picassoProvider = picassoProvider;
    this.pictureRequestBuilderProvider = pictureRequestBuilderProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory that forwards to the constructor unchanged. A null provider is not rejected
   * here; it only fails with NullPointerException when injectMembers calls get() on it.
   */
  public static MembersInjector<RidePictureFragment> create(Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<Picasso> picassoProvider, Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<AppNavigator> navigationManagerProvider, Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new RidePictureFragment_MembersInjector(ducatiInterfaceProvider, picassoProvider,
        pictureRequestBuilderProvider, navigationManagerProvider, serviceManagerProvider,
        resumePauseCompositeDisposableProvider);
  }

  /**
   * Each provider is queried exactly once, in the order listed. If one throws, the fields before
   * it are already assigned and the rest keep their previous values. A null instance throws
   * NullPointerException at the first setter.
   */
  @Override
  public void injectMembers(RidePictureFragment instance) {
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectPictureRequestBuilder(instance, pictureRequestBuilderProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * The static setters write one field each with no null check, so passing null clears that field.
   * They can be called alone to swap a single dependency.
   */
  public static void injectDucatiInterface(RidePictureFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPicasso(RidePictureFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPictureRequestBuilder(RidePictureFragment instance,
      PictureRequestBuilder pictureRequestBuilder) {
    instance.pictureRequestBuilder = pictureRequestBuilder;
  }

  public static void injectNavigationManager(RidePictureFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectServiceManager(RidePictureFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectResumePauseCompositeDisposable(RidePictureFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
