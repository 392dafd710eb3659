/*
 * Fills the five @Inject fields of DatabaseRestoreFragment from Dagger providers. injectMembers
 * asks each provider for a value at call time, in field order, and assigns it through one static
 * setter per field. Those setters write the fragment's package-private fields directly, which only
 * works from the same package.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DatabaseRestoreFragment_MembersInjector implements MembersInjector<DatabaseRestoreFragment> {
  /**
   * One provider per injected field; get() is not called until injectMembers runs, so whether an
   * injection gets a fresh or shared instance depends on the provider's scope.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public DatabaseRestoreFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.baseActivityProvider = baseActivityProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DatabaseRestoreFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new DatabaseRestoreFragment_MembersInjector(navigationManagerProvider, serviceManagerProvider, baseActivityProvider, ducatiInterfaceProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Each call re-reads every provider, so injecting the same fragment twice overwrites all five
   * fields.
   */
  @Override
  public void injectMembers(DatabaseRestoreFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectBaseActivity(instance, baseActivityProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so a single dependency can be set without
   * building the injector.
   */
  public static void injectNavigationManager(DatabaseRestoreFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectServiceManager(DatabaseRestoreFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectBaseActivity(DatabaseRestoreFragment instance,
      BaseActivity baseActivity) {
    instance.baseActivity = baseActivity;
  }

  public static void injectDucatiInterface(DatabaseRestoreFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectResumePauseCompositeDisposable(DatabaseRestoreFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
