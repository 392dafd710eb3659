/*
 * Copies eleven dependencies from Dagger providers into package-visible fields of a
 * BikeSettingListFragment. The constructor or the static create factory stores one Provider per
 * dependency. injectMembers then asks each provider for a value and hands it to a matching static
 * inject method, which writes a single field on the fragment. Nothing is looked up until
 * injectMembers runs, so the fields stay unset on a fragment that was never passed to it. The
 * static setters can also be called on their own to set one field without touching the others.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingListAdapter;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import app.util.NamedCount;
import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BikeSettingListFragment_MembersInjector implements MembersInjector<BikeSettingListFragment> {
  /**
   * Each field keeps a Provider rather than a resolved object, so no dependency is created when
   * this injector is built; resolution happens on every injectMembers call.
   */
  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<BikeSettingListAdapter> bikeSettingListAdapterProvider;

  private final Provider<IBikeSettingsManager> bikeSettingsManagerProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  /**
   * The disposable stored in the fragment is whatever this provider returns at injection time, so
   * a second injectMembers call on the same fragment replaces the earlier instance.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * The generic type Preference<NamedCount> is part of the binding key, so the provider must be
   * bound with exactly this parameterised type.
   */
  private final Provider<Preference<NamedCount>> deliverableBikeSettingsIdProvider;

  private final Provider<AppFrame> appFrameProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider only fails later when
   * injectMembers calls get() on it.
   */
  public BikeSettingListFragment_MembersInjector(Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider, Provider<AppNavigator> navigationManagerProvider,
      Provider<BaseActivity> activityProvider, Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<BikeSettingListAdapter> bikeSettingListAdapterProvider,
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Preference<NamedCount>> deliverableBikeSettingsIdProvider,
      Provider<AppFrame> appFrameProvider) {
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.activityProvider = activityProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.bikeSettingListAdapterProvider = bikeSettingListAdapterProvider;
    this.bikeSettingsManagerProvider = bikeSettingsManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.deliverableBikeSettingsIdProvider = deliverableBikeSettingsIdProvider;
    this.appFrameProvider = appFrameProvider;
  }

  /**
   * Every parameter has a distinct Provider type, so passing two arguments in swapped positions
   * fails to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<BikeSettingListFragment> create(
      Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<AppNavigator> navigationManagerProvider, Provider<BaseActivity> activityProvider, Provider<IPeripheralManager> peripheralManagerProvider, Provider<BikeSettingListAdapter> bikeSettingListAdapterProvider, Provider<IBikeSettingsManager> bikeSettingsManagerProvider, Provider<ServiceLauncher> serviceManagerProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<Preference<NamedCount>> deliverableBikeSettingsIdProvider, Provider<AppFrame> appFrameProvider) {
    return new BikeSettingListFragment_MembersInjector(logProvider, ducatiInterfaceProvider, navigationManagerProvider, activityProvider, peripheralManagerProvider, bikeSettingListAdapterProvider, bikeSettingsManagerProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider, deliverableBikeSettingsIdProvider, appFrameProvider);
  }

  @Override
  public void injectMembers(BikeSettingListFragment instance) {
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectBikeSettingListAdapter(instance, bikeSettingListAdapterProvider.get());
    injectBikeSettingsManager(instance, bikeSettingsManagerProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectDeliverableBikeSettingsId(instance, deliverableBikeSettingsIdProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
  }

  /**
   * Each static inject method writes the fragment field directly, which only compiles while that
   * field is non-private and the fragment stays in this package.
   */
  public static void injectLog(BikeSettingListFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(BikeSettingListFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(BikeSettingListFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectActivity(BikeSettingListFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectPeripheralManager(BikeSettingListFragment instance, IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectBikeSettingListAdapter(BikeSettingListFragment instance, BikeSettingListAdapter bikeSettingListAdapter) {
    instance.bikeSettingListAdapter = bikeSettingListAdapter;
  }

  public static void injectBikeSettingsManager(BikeSettingListFragment instance, IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }

  public static void injectServiceManager(BikeSettingListFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectResumePauseCompositeDisposable(BikeSettingListFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Stores the preference object itself, not its current value, so the fragment can read or
   * observe it later.
   */
  public static void injectDeliverableBikeSettingsId(BikeSettingListFragment instance,
      Preference<NamedCount> deliverableBikeSettingsId) {
    instance.deliverableBikeSettingsId = deliverableBikeSettingsId;
  }

  public static void injectAppFrame(BikeSettingListFragment instance, AppFrame appFrame) {
    // This assignment is the last one in injectMembers, so appFrame is set only after all the
    // other fields have been set.
    instance.appFrame = appFrame;
  }
}
