/*
 * Supplies the seven injected fields of DeliverBikeSettingsResultDialogFragment from Dagger
 * providers. create wraps one provider per field. injectMembers reads each provider and passes the
 * value to a static setter, which writes the fragment's package-visible field.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps only the providers given at construction, so one instance can inject any number of
 * fragments.
 */
public final class DeliverBikeSettingsResultDialogFragment_MembersInjector implements MembersInjector<DeliverBikeSettingsResultDialogFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  /**
   * Supplies the composite that the fragment fills with click subscriptions in onResume and clears
   * in onPause, so this provider's scope decides whether that composite is shared.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<IBikeSettingsManager> bikeSettingsManagerProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public DeliverBikeSettingsResultDialogFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider,
      Provider<BaseActivity> baseActivityProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.bikeSettingsManagerProvider = bikeSettingsManagerProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector for callers that need only that
   * interface.
   */
  public static MembersInjector<DeliverBikeSettingsResultDialogFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new DeliverBikeSettingsResultDialogFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, resumePauseCompositeDisposableProvider, serviceManagerProvider, peripheralManagerProvider, bikeSettingsManagerProvider, baseActivityProvider);
  }

  /**
   * Each call queries every provider and writes its value over the field. A provider that throws
   * stops the sequence with the earlier fields already set. The fragment reads none of these
   * fields before the injection in onAttach returns.
   */
  @Override
  public void injectMembers(DeliverBikeSettingsResultDialogFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectBikeSettingsManager(instance, bikeSettingsManagerProvider.get());
    injectBaseActivity(instance, baseActivityProvider.get());
  }

  /**
   * Writes the navigator used by every button, cancel and dismiss handler in the fragment; no null
   * check is made.
   */
  public static void injectNavigationManager(
      DeliverBikeSettingsResultDialogFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(DeliverBikeSettingsResultDialogFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * Sets the composite that onPause clears; the fragment never replaces it, so this value lasts
   * until injection runs again.
   */
  public static void injectResumePauseCompositeDisposable(
      DeliverBikeSettingsResultDialogFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectServiceManager(DeliverBikeSettingsResultDialogFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectPeripheralManager(DeliverBikeSettingsResultDialogFragment instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectBikeSettingsManager(DeliverBikeSettingsResultDialogFragment instance,
      IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }

  /**
   * Last setter that injectMembers calls. Each setter needs its field to be non-private, since the
   * field is assigned from this class.
   */
  public static void injectBaseActivity(DeliverBikeSettingsResultDialogFragment instance,
      BaseActivity baseActivity) {
    instance.baseActivity = baseActivity;
  }
}
