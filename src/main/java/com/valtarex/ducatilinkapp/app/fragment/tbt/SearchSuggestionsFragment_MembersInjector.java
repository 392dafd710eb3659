/*
 * Fills the four package-private dependency fields of SearchSuggestionsFragment from Dagger
 * providers kept since construction. injectMembers fetches one value per provider and passes it to
 * the matching static inject method, which only assigns its field. Those static methods can also
 * set a single field on their own.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import app.util.LocationState;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SearchSuggestionsFragment_MembersInjector
    implements MembersInjector<SearchSuggestionsFragment> {
  /**
   * Providers are held rather than values, so each injection asks them again; whether that yields
   * a shared object depends on the binding's scope.
   */
  private final Provider<AppFrame> appFrameProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<LocationState> locationProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public SearchSuggestionsFragment_MembersInjector(
      Provider<AppFrame> appFrameProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<LocationState> locationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.appFrameProvider = appFrameProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.locationProvider = locationProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory that forwards the four providers, in the same order, to the constructor.
   */
  public static MembersInjector<SearchSuggestionsFragment> create(
      Provider<AppFrame> appFrameProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<LocationState> locationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new SearchSuggestionsFragment_MembersInjector(
        appFrameProvider,
        navigationManagerProvider,
        locationProvider,
        resumePauseCompositeDisposableProvider);
  }
  
  public static void injectAppFrame(SearchSuggestionsFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }
  
  public static void injectNavigationManager(
      SearchSuggestionsFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }
  
  /**
   * Sets the LocationState the fragment reads for the search centre on each query; a null stored
   * here fails only once a non-empty query is typed.
   */
  public static void injectLocation(SearchSuggestionsFragment instance, LocationState location) {
    instance.location = location;
  }
  
  public static void injectResumePauseCompositeDisposable(
      SearchSuggestionsFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  @Override
  public void injectMembers(SearchSuggestionsFragment instance) {
    // Fields are filled in declaration order; a provider that throws leaves the fields after it
    // unset.
    injectAppFrame(instance, appFrameProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLocation(instance, locationProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
