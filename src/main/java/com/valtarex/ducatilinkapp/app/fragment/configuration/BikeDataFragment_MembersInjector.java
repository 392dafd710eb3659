/*
 * Copies five dependencies from Dagger providers into the package-private fields of a
 * BikeDataFragment. The providers are held from construction, through the constructor or the
 * static create factory, and none is read until injectMembers runs. At that point it calls get()
 * on each provider and hands the value to the matching static setter, which assigns the field
 * directly. The setters can also be called one at a time to set a single field without going
 * through the providers.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BikeDataFragment_MembersInjector implements MembersInjector<BikeDataFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<BikeProfile> statusProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public BikeDataFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider, Provider<AppFrame> appFrameProvider,
      Provider<BikeProfile> statusProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.appFrameProvider = appFrameProvider;
    this.statusProvider = statusProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<BikeDataFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider, Provider<AppFrame> appFrameProvider,
      Provider<BikeProfile> statusProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new BikeDataFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, appFrameProvider, statusProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Fields are filled in a fixed order: navigation, Ducati interface, app frame, bike profile,
   * then the composite disposable. Each get() runs at this moment, so whether the fragment shares
   * an instance with other objects depends on how the provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(BikeDataFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectStatus(instance, statusProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  public static void injectNavigationManager(BikeDataFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(BikeDataFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectAppFrame(BikeDataFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  /**
   * The BikeProfile is stored under the field name status, matching the provider name
   * statusProvider rather than the type name.
   */
  public static void injectStatus(BikeDataFragment instance, BikeProfile status) {
    instance.status = status;
  }

  public static void injectResumePauseCompositeDisposable(BikeDataFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
