/*
 * Fills the dependency fields of a SnapshotProviderFragment from five providers, one per field.
 * The constructor, or create, stores the providers once. Each injectMembers call then asks every
 * provider for a value and hands it to the matching static inject method, which only assigns that
 * field. The static methods can also be called on their own to set a single field. The injector
 * keeps no other state, so one instance can fill any number of fragments. Whether those fragments
 * share objects depends on what each provider returns.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Holds only the providers, all final, so the set of dependencies is fixed once the injector is
 * built.
 */
public final class SnapshotProviderFragment_MembersInjector
    implements MembersInjector<SnapshotProviderFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<SnapshotController> snapshotProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public SnapshotProviderFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ILogger> loggerProvider,
      Provider<SnapshotController> snapshotProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.loggerProvider = loggerProvider;
    this.snapshotProvider = snapshotProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds nothing beyond calling
   * it.
   */
  public static MembersInjector<SnapshotProviderFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ILogger> loggerProvider,
      Provider<SnapshotController> snapshotProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new SnapshotProviderFragment_MembersInjector(
        navigationManagerProvider,
        ducatiInterfaceProvider,
        loggerProvider,
        snapshotProvider,
        resumePauseCompositeDisposableProvider);
  }

  /**
   * Calls get() on every provider each time, in this order: navigator, interface, logger,
   * snapshot, disposable. If a provider throws, the sequence stops and later fields stay unset.
   */
  @Override
  public void injectMembers(SnapshotProviderFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSnapshot(instance, snapshotProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Each inject method writes straight into a non-private field of the fragment, with no null
   * check, so passing null leaves that field null.
   */
  public static void injectNavigationManager(
      SnapshotProviderFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(
      SnapshotProviderFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(SnapshotProviderFragment instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectSnapshot(
      SnapshotProviderFragment instance, SnapshotController snapshot) {
    instance.snapshot = snapshot;
  }

  public static void injectResumePauseCompositeDisposable(
      SnapshotProviderFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
