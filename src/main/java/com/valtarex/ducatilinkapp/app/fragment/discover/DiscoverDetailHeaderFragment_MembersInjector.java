/*
 * Fills the fragment's eight injected fields, one from each of eight providers. The constructor
 * and create only store the providers; injectMembers later calls get() on each one and passes the
 * value to a static setter that writes the matching field directly. The static setters can also be
 * used on their own to set a single field, for example in a test. The fields are written without
 * reflection, so they have to stay visible to this package.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.filter.SortFilter;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Keeps one provider per injected field, in the same order as the constructor parameters.
 */
public final class DiscoverDetailHeaderFragment_MembersInjector implements MembersInjector<DiscoverDetailHeaderFragment> {
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<LocationFilter> filterEventProvider;

  private final Provider<RideFilter> filterItineraryProvider;

  private final Provider<SortFilter> filterPeopleProvider;

  private final Provider<EventFilter> filterNewsProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<BaseActivity> activityProvider;

  public DiscoverDetailHeaderFragment_MembersInjector(
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<LocationFilter> filterEventProvider,
      Provider<RideFilter> filterItineraryProvider,
      Provider<SortFilter> filterPeopleProvider,
      Provider<EventFilter> filterNewsProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<BaseActivity> activityProvider
  ) {
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.appFrameProvider = appFrameProvider;
    this.filterEventProvider = filterEventProvider;
    this.filterItineraryProvider = filterItineraryProvider;
    this.filterPeopleProvider = filterPeopleProvider;
    this.filterNewsProvider = filterNewsProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Static factory that only calls the constructor; no provider is read until injectMembers runs.
   */
  public static MembersInjector<DiscoverDetailHeaderFragment> create(
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<LocationFilter> filterEventProvider,
      Provider<RideFilter> filterItineraryProvider,
      Provider<SortFilter> filterPeopleProvider,
      Provider<EventFilter> filterNewsProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<BaseActivity> activityProvider
  ) {
    return new DiscoverDetailHeaderFragment_MembersInjector(resumePauseCompositeDisposableProvider, appFrameProvider, filterEventProvider, filterItineraryProvider, filterPeopleProvider, filterNewsProvider, navigationManagerProvider, activityProvider);
  }

  /**
   * Each inject method overwrites one field with no check, so a null value is stored as is and
   * only fails later when the fragment uses it.
   */
  public static void injectActivity(DiscoverDetailHeaderFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectAppFrame(DiscoverDetailHeaderFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectFilterEvent(DiscoverDetailHeaderFragment instance, LocationFilter filterEvent) {
    instance.filterEvent = filterEvent;
  }

  public static void injectFilterItinerary(DiscoverDetailHeaderFragment instance,
      RideFilter filterItinerary) {
    instance.filterItinerary = filterItinerary;
  }

  public static void injectFilterNews(DiscoverDetailHeaderFragment instance,
      EventFilter filterNews) {
    instance.filterNews = filterNews;
  }

  public static void injectFilterPeople(DiscoverDetailHeaderFragment instance,
      SortFilter filterPeople) {
    instance.filterPeople = filterPeople;
  }

  public static void injectNavigationManager(DiscoverDetailHeaderFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(DiscoverDetailHeaderFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  @Override
  public void injectMembers(DiscoverDetailHeaderFragment instance) {
    // Every call asks each provider again, so whether two injections share an object depends on
    // how each provider is scoped. The order only fixes the order of the get() calls; no field
    // depends on another here.
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectFilterEvent(instance, filterEventProvider.get());
    injectFilterItinerary(instance, filterItineraryProvider.get());
    injectFilterPeople(instance, filterPeopleProvider.get());
    injectFilterNews(instance, filterNewsProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectActivity(instance, activityProvider.get());
  }
}
