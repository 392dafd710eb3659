/*
 * Fills the fields of a DiscoverItinerariesFragment from ten Dagger providers. The constructor or
 * create stores the providers, and each injectMembers call asks every provider once through get
 * and hands the result to a matching static inject method. Each static method assigns a single
 * package-visible field on the fragment, so the fragment must already exist and those fields must
 * not be private. No values are kept here, so a second injection asks every provider again and
 * gets whatever its binding supplies.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DiscoverItinerariesFragment_MembersInjector implements MembersInjector<DiscoverItinerariesFragment> {
  /**
   * Like every provider in this class, it is only read inside injectMembers, never in the
   * constructor.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<ItineraryListAdapter> itineraryAdapterProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<RideFilter> filterItineraryProvider;

  /**
   * The two CompositeDisposable providers share a type, so only their position in the constructor
   * decides which one fills the view-scoped field and which the resume-scoped one. Swapping those
   * two arguments still compiles but swaps the containers the fragment receives.
   */
  private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Supplies a boxed Integer that injectMembers passes to injectPageSize, whose int parameter
   * unboxes it. A null result from this provider would throw a NullPointerException at that point.
   */
  private final Provider<Integer> pageSizeProvider;

  private final Provider<ICacheManager> cacheManagerProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public DiscoverItinerariesFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ItineraryListAdapter> itineraryAdapterProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<RideFilter> filterItineraryProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Integer> pageSizeProvider, Provider<ICacheManager> cacheManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.itineraryAdapterProvider = itineraryAdapterProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.filterItineraryProvider = filterItineraryProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor.
   */
  public static MembersInjector<DiscoverItinerariesFragment> create(
      Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ItineraryListAdapter> itineraryAdapterProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<RideFilter> filterItineraryProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Integer> pageSizeProvider, Provider<ICacheManager> cacheManagerProvider) {
    return new DiscoverItinerariesFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, itineraryAdapterProvider, serviceManagerProvider, filterItineraryProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, pageSizeProvider, cacheManagerProvider);
  }

  /**
   * Assigns all ten fields in declaration order, each from its own get call. Whether the fragment
   * shares objects with other users depends only on how each provider is bound.
   */
  @Override
  public void injectMembers(DiscoverItinerariesFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectItineraryAdapter(instance, itineraryAdapterProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectFilterItinerary(instance, filterItineraryProvider.get());
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectPageSize(instance, pageSizeProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  /**
   * The inject methods are public and static, so a caller that already holds a value can set one
   * field without creating an injector. Each one overwrites its field unconditionally, including
   * with null.
   */
  public static void injectNavigationManager(DiscoverItinerariesFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLog(DiscoverItinerariesFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(DiscoverItinerariesFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectItineraryAdapter(DiscoverItinerariesFragment instance,
      ItineraryListAdapter itineraryAdapter) {
    instance.itineraryAdapter = itineraryAdapter;
  }

  public static void injectServiceManager(DiscoverItinerariesFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectFilterItinerary(DiscoverItinerariesFragment instance, RideFilter filterItinerary) {
    instance.filterItinerary = filterItinerary;
  }

  public static void injectCreateDestroyViewCompositeDisposable(DiscoverItinerariesFragment instance,
      CompositeDisposable createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  public static void injectResumePauseCompositeDisposable(DiscoverItinerariesFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Receives the page size after it has already been unboxed from the provider's Integer.
   */
  public static void injectPageSize(DiscoverItinerariesFragment instance, int pageSize) {
    instance.pageSize = pageSize;
  }

  public static void injectCacheManager(DiscoverItinerariesFragment instance, ICacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
