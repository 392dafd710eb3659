/*
 * Copies eleven dependencies from Dagger providers into the fields of a DiscoverExploreFragment.
 * injectMembers calls get() on each provider once and passes the result to a static setter that
 * writes one fragment field. The fragment fields must therefore stay visible within this package.
 * Two providers have the same type, CompositeDisposable. They are told apart only by their
 * position in the constructor and in create(), so those argument lists must keep the same order.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.filter.TextQueryFilter;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.ExploreAdapter;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.adapter.ProfileAdapter2;

import app.util.LocationState;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Stores providers, not values, so nothing is resolved until injectMembers runs. Each call fetches
 * objects through get() at that moment.
 */
public final class DiscoverExploreFragment_MembersInjector
    implements MembersInjector<DiscoverExploreFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<ExploreAdapter> exploreAdapterProvider;

  private final Provider<ItineraryListAdapter> itineraryAdapterProvider;

  private final Provider<ProfileAdapter2> profileAdapterProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<TextQueryFilter> filterExploreProvider;

  private final Provider<LocationState> locationProvider;

  /**
   * Supplies the disposable stored in createDestroyViewCompositeDisposable. It has the same type
   * as the next field, so only its position in the arguments tells the two apart.
   */
  private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

  /**
   * Supplies the disposable stored in resumePauseCompositeDisposable. Swapping it with the
   * provider above would still compile but would give each fragment field the other's container.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Only stores the providers. No get() call happens here, so building the injector does not
   * create any dependency.
   */
  public DiscoverExploreFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ExploreAdapter> exploreAdapterProvider,
      Provider<ItineraryListAdapter> itineraryAdapterProvider,
      Provider<ProfileAdapter2> profileAdapterProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<TextQueryFilter> filterExploreProvider,
      Provider<LocationState> locationProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.exploreAdapterProvider = exploreAdapterProvider;
    this.itineraryAdapterProvider = itineraryAdapterProvider;
    this.profileAdapterProvider = profileAdapterProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.filterExploreProvider = filterExploreProvider;
    this.locationProvider = locationProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order. Callers must
   * keep the two CompositeDisposable arguments in create/destroy-view then resume/pause order,
   * because the types cannot catch a swap.
   */
  public static MembersInjector<DiscoverExploreFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ExploreAdapter> exploreAdapterProvider,
      Provider<ItineraryListAdapter> itineraryAdapterProvider,
      Provider<ProfileAdapter2> profileAdapterProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<TextQueryFilter> filterExploreProvider,
      Provider<LocationState> locationProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new DiscoverExploreFragment_MembersInjector(
        navigationManagerProvider,
        logProvider,
        ducatiInterfaceProvider,
        exploreAdapterProvider,
        itineraryAdapterProvider,
        profileAdapterProvider,
        serviceManagerProvider,
        filterExploreProvider,
        locationProvider,
        createDestroyViewCompositeDisposableProvider,
        resumePauseCompositeDisposableProvider);
  }

  /**
   * Sets the fields in declaration order, with one get() per provider per call. If a provider's
   * get() throws, the exception propagates and the fields after it are left unset on the instance.
   */
  @Override
  public void injectMembers(DiscoverExploreFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectExploreAdapter(instance, exploreAdapterProvider.get());
    injectItineraryAdapter(instance, itineraryAdapterProvider.get());
    injectProfileAdapter(instance, profileAdapterProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectFilterExplore(instance, filterExploreProvider.get());
    injectLocation(instance, locationProvider.get());
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Each static setter writes one field directly, so one dependency can be set without the others.
   * A setter overwrites any value already in the field.
   */
  public static void injectNavigationManager(DiscoverExploreFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLog(DiscoverExploreFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(DiscoverExploreFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectExploreAdapter(DiscoverExploreFragment instance,
      ExploreAdapter exploreAdapter) {
    instance.exploreAdapter = exploreAdapter;
  }

  public static void injectItineraryAdapter(DiscoverExploreFragment instance,
      ItineraryListAdapter itineraryAdapter) {
    instance.itineraryAdapter = itineraryAdapter;
  }

  public static void injectProfileAdapter(DiscoverExploreFragment instance,
      ProfileAdapter2 profileAdapter) {
    instance.profileAdapter = profileAdapter;
  }

  public static void injectServiceManager(DiscoverExploreFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectFilterExplore(DiscoverExploreFragment instance,
      TextQueryFilter filterExplore) {
    instance.filterExplore = filterExplore;
  }

  public static void injectLocation(DiscoverExploreFragment instance, LocationState location) {
    instance.location = location;
  }

  /**
   * Stores the container that the fragment keeps for subscriptions tied to its view.
   */
  public static void injectCreateDestroyViewCompositeDisposable(
      DiscoverExploreFragment instance, CompositeDisposable createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  /**
   * Stores the container that the fragment keeps for subscriptions tied to resume and pause.
   */
  public static void injectResumePauseCompositeDisposable(DiscoverExploreFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
