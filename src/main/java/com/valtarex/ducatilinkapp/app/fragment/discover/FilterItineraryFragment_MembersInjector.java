/*
 * Sets the four injected fields of a FilterItineraryFragment. Each Provider is stored at
 * construction; injectMembers takes one value from each provider and assigns it through the
 * matching static method, in the order navigator, disposable container, interface, filter. The
 * static methods can also set a single field on their own.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.filter.RideFilter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FilterItineraryFragment_MembersInjector
    implements MembersInjector<FilterItineraryFragment> {
  /**
   * Providers are read only when injectMembers runs, so each injection receives whatever instance
   * its provider returns at that moment.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<RideFilter> filterItineraryProvider;

  public FilterItineraryFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<RideFilter> filterItineraryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.filterItineraryProvider = filterItineraryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FilterItineraryFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<RideFilter> filterItineraryProvider) {
    return new FilterItineraryFragment_MembersInjector(
        navigationManagerProvider, resumePauseCompositeDisposableProvider, ducatiInterfaceProvider, filterItineraryProvider);
  }

  @Override
  public void injectMembers(FilterItineraryFragment instance) {
    // The static methods write straight to package-private fields, so this class must stay in the
    // fragment's package.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectFilterItinerary(instance, filterItineraryProvider.get());
  }

  public static void injectNavigationManager(
      FilterItineraryFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(
      FilterItineraryFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectDucatiInterface(
      FilterItineraryFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectFilterItinerary(
      FilterItineraryFragment instance, RideFilter filterItinerary) {
    instance.filterItinerary = filterItinerary;
  }
}
