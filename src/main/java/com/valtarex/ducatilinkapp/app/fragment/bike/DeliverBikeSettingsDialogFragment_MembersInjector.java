/*
 * Fills the injected fields of DeliverBikeSettingsDialogFragment from Dagger providers. The
 * constructor, or create, stores one provider per field; injectMembers then asks each provider for
 * a value and hands it to the matching static setter, which assigns the fragment's field directly.
 * The static setters can also be called one at a time to set a single field, for example in a
 * test.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import app.util.NamedCount;
import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DeliverBikeSettingsDialogFragment_MembersInjector implements MembersInjector<DeliverBikeSettingsDialogFragment> {
  /**
   * Each provider is kept rather than its value, so get() is called again on every injectMembers
   * call; whether that yields a new object depends on the provider's binding.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<Preference<NamedCount>> deliverableBikeSettingsIdProvider;

  private final Provider<IBikeSettingsManager> bikeSettingsManagerProvider;

  /**
   * No argument may be null: injectMembers calls get() on each provider without a check.
   */
  public DeliverBikeSettingsDialogFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Preference<NamedCount>> deliverableBikeSettingsIdProvider,
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.deliverableBikeSettingsIdProvider = deliverableBikeSettingsIdProvider;
    this.bikeSettingsManagerProvider = bikeSettingsManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<DeliverBikeSettingsDialogFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Preference<NamedCount>> deliverableBikeSettingsIdProvider,
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider) {
    return new DeliverBikeSettingsDialogFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, serviceManagerProvider, peripheralManagerProvider, resumePauseCompositeDisposableProvider, deliverableBikeSettingsIdProvider, bikeSettingsManagerProvider);
  }

  @Override
  public void injectMembers(DeliverBikeSettingsDialogFragment instance) {
    // Each setter writes one independent field, so the order of these calls has no effect on the
    // result.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    // The fragment uses this CompositeDisposable in onResume and onPause, so it must be injected
    // before the fragment resumes.
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectDeliverableBikeSettingsId(instance, deliverableBikeSettingsIdProvider.get());
    injectBikeSettingsManager(instance, bikeSettingsManagerProvider.get());
  }

  /**
   * Writing the field directly needs it to be non-private and this class to share the fragment's
   * package.
   */
  public static void injectNavigationManager(DeliverBikeSettingsDialogFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(DeliverBikeSettingsDialogFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectServiceManager(DeliverBikeSettingsDialogFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectPeripheralManager(DeliverBikeSettingsDialogFragment instance, IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectResumePauseCompositeDisposable(DeliverBikeSettingsDialogFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectDeliverableBikeSettingsId(DeliverBikeSettingsDialogFragment instance,
      Preference<NamedCount> deliverableBikeSettingsId) {
    instance.deliverableBikeSettingsId = deliverableBikeSettingsId;
  }

  public static void injectBikeSettingsManager(DeliverBikeSettingsDialogFragment instance,
      IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }
}
