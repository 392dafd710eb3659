/*
 * Fills the dependency fields of a BikeSettingsMainFragment from ten javax.inject Providers kept
 * since construction. create and the constructor only store the providers, so nothing is fetched
 * until injectMembers runs. injectMembers then calls get() on every provider and writes each
 * result straight into the matching fragment field. The static inject methods each set one field
 * from a value passed in, without touching any provider. Because fields are written directly, the
 * fragment's fields must stay reachable from this package, with the names and types used here.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsCardAdapter;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsListAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Every provider reference is final, so one injector can serve any number of fragments. Each
 * fragment gets whatever the providers return at its own injection.
 */
public final class BikeSettingsMainFragment_MembersInjector implements MembersInjector<BikeSettingsMainFragment> {
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  /**
   * Typed for BikeSettingsListAdapter although it feeds the fragment's bikeSettingsMainAdapter
   * field; the name pairs with the field, not the type.
   */
  private final Provider<BikeSettingsListAdapter> bikeSettingsMainAdapterProvider;

  /**
   * Likewise typed for BikeSettingsCardAdapter while it feeds the bikeSettingsListAdapter field.
   */
  private final Provider<BikeSettingsCardAdapter> bikeSettingsListAdapterProvider;

  private final Provider<IBikeSettingsManager> bikeSettingsManagerProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  /**
   * This provider and the next share the CompositeDisposable type, so they are told apart only by
   * their position in the constructor and in create. Swapping the two arguments still compiles,
   * but each fragment field would then receive the other's container.
   */
  private final Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Parameter order must match create and the assignments below. No provider is null-checked here,
   * so a null one fails only when injectMembers calls get() on it.
   */
  public BikeSettingsMainFragment_MembersInjector(Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider, Provider<BaseActivity> activityProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<BikeSettingsListAdapter> bikeSettingsMainAdapterProvider,
      Provider<BikeSettingsCardAdapter> bikeSettingsListAdapterProvider,
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.activityProvider = activityProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.bikeSettingsMainAdapterProvider = bikeSettingsMainAdapterProvider;
    this.bikeSettingsListAdapterProvider = bikeSettingsListAdapterProvider;
    this.bikeSettingsManagerProvider = bikeSettingsManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.createViewDestroyViewCompositeDisposableProvider =
        createViewDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<BikeSettingsMainFragment> create(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider, Provider<BaseActivity> activityProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<BikeSettingsListAdapter> bikeSettingsMainAdapterProvider,
      Provider<BikeSettingsCardAdapter> bikeSettingsListAdapterProvider,
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new BikeSettingsMainFragment_MembersInjector(
        ducatiInterfaceProvider,
        navigationManagerProvider,
        activityProvider,
        peripheralManagerProvider,
        bikeSettingsMainAdapterProvider,
        bikeSettingsListAdapterProvider,
        bikeSettingsManagerProvider,
        serviceManagerProvider,
        createViewDestroyViewCompositeDisposableProvider,
        resumePauseCompositeDisposableProvider);
  }

  /**
   * Every call asks each provider again. Injecting the same fragment twice therefore overwrites
   * all ten fields with what the providers return on that second call.
   */
  @Override
  public void injectMembers(BikeSettingsMainFragment instance) {
    instance.ducatiInterface = ducatiInterfaceProvider.get();
    instance.navigationManager = navigationManagerProvider.get();
    instance.activity = activityProvider.get();
    instance.peripheralManager = peripheralManagerProvider.get();
    instance.bikeSettingsMainAdapter = bikeSettingsMainAdapterProvider.get();
    instance.bikeSettingsListAdapter = bikeSettingsListAdapterProvider.get();
    instance.bikeSettingsManager = bikeSettingsManagerProvider.get();
    instance.serviceManager = serviceManagerProvider.get();
    // This field and resumePauseCompositeDisposable come from separate providers; whether they end
    // up as one object depends only on what those providers return.
    instance.createViewDestroyViewCompositeDisposable =
        createViewDestroyViewCompositeDisposableProvider.get();
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposableProvider.get();
  }

  /**
   * Sets one field without any provider; a null argument is stored as is.
   */
  public static void injectDucatiInterface(
      BikeSettingsMainFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(
      BikeSettingsMainFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectActivity(BikeSettingsMainFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectPeripheralManager(
      BikeSettingsMainFragment instance, IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  /**
   * Takes a BikeSettingsListAdapter for the bikeSettingsMainAdapter field, matching how the
   * provider above is typed.
   */
  public static void injectBikeSettingsMainAdapter(
      BikeSettingsMainFragment instance, BikeSettingsListAdapter bikeSettingsMainAdapter) {
    instance.bikeSettingsMainAdapter = bikeSettingsMainAdapter;
  }

  public static void injectBikeSettingsListAdapter(
      BikeSettingsMainFragment instance, BikeSettingsCardAdapter bikeSettingsListAdapter) {
    instance.bikeSettingsListAdapter = bikeSettingsListAdapter;
  }

  public static void injectBikeSettingsManager(
      BikeSettingsMainFragment instance, IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }

  public static void injectServiceManager(
      BikeSettingsMainFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  /**
   * Sets only the view-lifetime container; the resume/pause container has its own method below.
   */
  public static void injectCreateViewDestroyViewCompositeDisposable(
      BikeSettingsMainFragment instance, CompositeDisposable createViewDestroyViewCompositeDisposable) {
    instance.createViewDestroyViewCompositeDisposable = createViewDestroyViewCompositeDisposable;
  }

  public static void injectResumePauseCompositeDisposable(
      BikeSettingsMainFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
