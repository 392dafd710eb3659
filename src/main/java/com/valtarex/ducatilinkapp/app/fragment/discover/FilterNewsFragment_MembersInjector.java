/*
 * Assigns the five @Inject fields of FilterNewsFragment from providers and implements Dagger's
 * MembersInjector. injectMembers fetches one instance from each provider per call and assigns them
 * in a fixed order through the static inject methods, which write the package-private fields
 * directly. The static methods can also set a single field without building an injector.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.NewsFilterState;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; no instance is fetched until injectMembers runs.
 */
public final class FilterNewsFragment_MembersInjector implements MembersInjector<FilterNewsFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<EventFilter> filterNewsProvider;

  private final Provider<NewsFilterState> downloadedNewsFilterProvider;

  public FilterNewsFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<EventFilter> filterNewsProvider,
      Provider<NewsFilterState> downloadedNewsFilterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.filterNewsProvider = filterNewsProvider;
    this.downloadedNewsFilterProvider = downloadedNewsFilterProvider;
  }

  /**
   * Factory that only wraps the five providers; it performs no injection itself.
   */
  public static MembersInjector<FilterNewsFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<EventFilter> filterNewsProvider,
      Provider<NewsFilterState> downloadedNewsFilterProvider) {
    return new FilterNewsFragment_MembersInjector(navigationManagerProvider, resumePauseCompositeDisposableProvider, ducatiInterfaceProvider, filterNewsProvider, downloadedNewsFilterProvider);
  }

  @Override
  public void injectMembers(FilterNewsFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectFilterNews(instance, filterNewsProvider.get());
    injectDownloadedNewsFilter(instance, downloadedNewsFilterProvider.get());
  }

  public static void injectNavigationManager(FilterNewsFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(FilterNewsFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectDucatiInterface(FilterNewsFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * The EventFilter goes into filterNews, the field whose setters the pickers call and whose
   * stream the fragment rebinds from.
   */
  public static void injectFilterNews(FilterNewsFragment instance, EventFilter filterNews) {
    instance.filterNews = filterNews;
  }

  /**
   * The NewsFilterState supplies the downloaded tag lists that the fragment turns into picker
   * arrays.
   */
  public static void injectDownloadedNewsFilter(FilterNewsFragment instance,
      NewsFilterState downloadedNewsFilter) {
    instance.downloadedNewsFilter = downloadedNewsFilter;
  }
}
