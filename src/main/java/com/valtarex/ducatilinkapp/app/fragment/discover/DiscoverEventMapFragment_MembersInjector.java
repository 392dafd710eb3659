/*
 * Fills the fragment's eight package-private fields from Dagger providers. Each field has a static
 * setter that assigns it directly, and injectMembers calls all eight in a fixed order, taking one
 * value from each provider. No value is kept between calls. Each injectMembers call asks every
 * provider again, so whether two fragments share an adapter or a disposable container depends on
 * how each provider is scoped. The fragment's onAttach requests this injection before calling
 * super.onAttach.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.ItineraryAndEventAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The setters write the fragment's fields from this package, so those fields must not be made
 * private.
 */
public final class DiscoverEventMapFragment_MembersInjector implements MembersInjector<DiscoverEventMapFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<ItineraryAndEventAdapter> eventAdapterProvider;

  private final Provider<LocationFilter> filterEventProvider;

  /**
   * Supplied as a boxed Integer and unboxed when passed to injectPageSize. A null from this
   * provider would throw a NullPointerException there.
   */
  private final Provider<Integer> pageSizeProvider;

  /**
   * The two CompositeDisposable providers are separate. Each supplies the container for one
   * lifetime of the fragment: view creation to destruction, or resume to pause.
   */
  private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public DiscoverEventMapFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ItineraryAndEventAdapter> eventAdapterProvider,
      Provider<LocationFilter> filterEventProvider, Provider<Integer> pageSizeProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.eventAdapterProvider = eventAdapterProvider;
    this.filterEventProvider = filterEventProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory that only forwards its eight providers to the constructor.
   */
  public static MembersInjector<DiscoverEventMapFragment> create(
      Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ItineraryAndEventAdapter> eventAdapterProvider,
      Provider<LocationFilter> filterEventProvider, Provider<Integer> pageSizeProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new DiscoverEventMapFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, eventAdapterProvider, filterEventProvider, pageSizeProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * The per-field setters are static and take the value directly, so a field can be set without an
   * injector instance or its providers.
   */
  public static void injectCreateDestroyViewCompositeDisposable(
      DiscoverEventMapFragment instance,
      CompositeDisposable createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  public static void injectDucatiInterface(DiscoverEventMapFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectEventAdapter(DiscoverEventMapFragment instance,
      ItineraryAndEventAdapter eventAdapter) {
    instance.eventAdapter = eventAdapter;
  }

  public static void injectFilterEvent(DiscoverEventMapFragment instance,
      LocationFilter filterEvent) {
    instance.filterEvent = filterEvent;
  }

  public static void injectLog(DiscoverEventMapFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectNavigationManager(DiscoverEventMapFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Takes a primitive int, so the provider's Integer is unboxed at the call in injectMembers.
   */
  public static void injectPageSize(DiscoverEventMapFragment instance, int pageSize) {
    instance.pageSize = pageSize;
  }

  public static void injectResumePauseCompositeDisposable(
      DiscoverEventMapFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * No setter reads another field, so the order only matters in that all eight are set before this
   * returns.
   */
  @Override
  public void injectMembers(DiscoverEventMapFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectEventAdapter(instance, eventAdapterProvider.get());
    injectFilterEvent(instance, filterEventProvider.get());
    injectPageSize(instance, pageSizeProvider.get());
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
