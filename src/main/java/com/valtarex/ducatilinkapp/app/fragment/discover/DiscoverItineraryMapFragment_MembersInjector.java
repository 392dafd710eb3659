/*
 * Sets nine package-visible fields of a DiscoverItineraryMapFragment from Dagger providers. The
 * constructor or create stores the providers. Each injectMembers call asks every provider once
 * through get and passes each result to a static inject method that assigns a single field. No
 * values are kept here, so whether the fragment receives shared or new objects depends only on the
 * provider bindings.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DiscoverItineraryMapFragment_MembersInjector implements MembersInjector<DiscoverItineraryMapFragment> {
  /**
   * Every provider here is read only inside injectMembers.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<ItineraryListAdapter> itineraryAdapterProvider;

  /**
   * Here the filter provider comes before the service provider, both in the constructor and in
   * create, unlike the fragment's own field order; callers must pass arguments in this order.
   */
  private final Provider<RideFilter> filterItineraryProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  /**
   * Both CompositeDisposable providers have the same type, so only argument position decides which
   * fills the view-scoped field and which the resume-scoped one.
   */
  private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Its Integer is unboxed when passed to injectPageSize. A null result would throw a
   * NullPointerException inside injectMembers.
   */
  private final Provider<Integer> pageSizeProvider;

  /**
   * Stores the providers only; nothing is requested yet.
   */
  public DiscoverItineraryMapFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ItineraryListAdapter> itineraryAdapterProvider,
      Provider<RideFilter> filterItineraryProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Integer> pageSizeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.itineraryAdapterProvider = itineraryAdapterProvider;
    this.filterItineraryProvider = filterItineraryProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<DiscoverItineraryMapFragment> create(
      Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ItineraryListAdapter> itineraryAdapterProvider,
      Provider<RideFilter> filterItineraryProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Integer> pageSizeProvider) {
    return new DiscoverItineraryMapFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, itineraryAdapterProvider, filterItineraryProvider, serviceManagerProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, pageSizeProvider);
  }

  /**
   * All get calls happen here, one per field per injection, in the order listed.
   */
  @Override
  public void injectMembers(DiscoverItineraryMapFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectItineraryAdapter(instance, itineraryAdapterProvider.get());
    injectFilterItinerary(instance, filterItineraryProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectPageSize(instance, pageSizeProvider.get());
  }

  /**
   * Public and static, so a single field can be set without an injector instance. Each assignment
   * overwrites the field unconditionally.
   */
  public static void injectNavigationManager(DiscoverItineraryMapFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLog(DiscoverItineraryMapFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(DiscoverItineraryMapFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectItineraryAdapter(DiscoverItineraryMapFragment instance,
      ItineraryListAdapter itineraryAdapter) {
    instance.itineraryAdapter = itineraryAdapter;
  }

  public static void injectFilterItinerary(DiscoverItineraryMapFragment instance, RideFilter filterItinerary) {
    instance.filterItinerary = filterItinerary;
  }

  public static void injectServiceManager(DiscoverItineraryMapFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectCreateDestroyViewCompositeDisposable(DiscoverItineraryMapFragment instance,
      CompositeDisposable createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  public static void injectResumePauseCompositeDisposable(DiscoverItineraryMapFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Takes the page size after it has already been unboxed to int.
   */
  public static void injectPageSize(DiscoverItineraryMapFragment instance, int pageSize) {
    instance.pageSize = pageSize;
  }
}
