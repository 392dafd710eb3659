/*
 * Fills the five dependency fields of an EventActionFragment from Dagger providers: a cache
 * manager, the Ducati interface, the app navigator, the service launcher and the
 * CompositeDisposable it uses across resume and pause. The providers are captured once, either by
 * the constructor or through create. Later, injectMembers pulls one value from each provider and
 * writes it through the matching static setter. The static setters assign package-visible fields
 * directly, so each can also be called on its own to set a single dependency.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EventActionFragment_MembersInjector implements MembersInjector<EventActionFragment> {
  private final Provider<ICacheManager> cacheManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Only stores the providers and does not call them, so no dependency is created until
   * injectMembers runs.
   */
  public EventActionFragment_MembersInjector(Provider<ICacheManager> cacheManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Factory that does the same as the constructor and takes the providers in the same order.
   */
  public static MembersInjector<EventActionFragment> create(
      Provider<ICacheManager> cacheManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new EventActionFragment_MembersInjector(cacheManagerProvider, ducatiInterfaceProvider, navigationManagerProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider);
  }

  public static void injectCacheManager(EventActionFragment instance, ICacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectDucatiInterface(EventActionFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(EventActionFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectServiceManager(EventActionFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectResumePauseCompositeDisposable(EventActionFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Calls get on each provider exactly once per call, in field order. A provider that hands out
   * new objects therefore gives each injected fragment its own instance, including its own
   * disposable holder.
   */
  @Override
  public void injectMembers(EventActionFragment instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
