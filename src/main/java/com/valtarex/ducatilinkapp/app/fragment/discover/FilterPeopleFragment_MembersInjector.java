/*
 * Assigns the four @Inject fields of FilterPeopleFragment from providers and implements Dagger's
 * MembersInjector. injectMembers fetches one instance from each provider per call and assigns them
 * through static methods that write the package-private fields directly; those methods can also
 * set a single field alone.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.filter.SortFilter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field and fetches nothing until injection is requested.
 */
public final class FilterPeopleFragment_MembersInjector implements MembersInjector<FilterPeopleFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<SortFilter> filterPeopleProvider;

  public FilterPeopleFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<SortFilter> filterPeopleProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.filterPeopleProvider = filterPeopleProvider;
  }

  /**
   * Factory wrapping the four providers; construction alone injects nothing.
   */
  public static MembersInjector<FilterPeopleFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<SortFilter> filterPeopleProvider) {
    return new FilterPeopleFragment_MembersInjector(navigationManagerProvider, resumePauseCompositeDisposableProvider, ducatiInterfaceProvider, filterPeopleProvider);
  }

  @Override
  public void injectMembers(FilterPeopleFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectFilterPeople(instance, filterPeopleProvider.get());
  }

  public static void injectNavigationManager(FilterPeopleFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(FilterPeopleFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectDucatiInterface(FilterPeopleFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * The SortFilter lands in filterPeople, the field the sort picker writes to and whose stream
   * drives bindFilter.
   */
  public static void injectFilterPeople(FilterPeopleFragment instance, SortFilter filterPeople) {
    instance.filterPeople = filterPeople;
  }
}
