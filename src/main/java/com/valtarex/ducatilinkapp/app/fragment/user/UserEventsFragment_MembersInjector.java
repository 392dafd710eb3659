/*
 * Sets the seven dependencies of a UserEventsFragment from javax.inject providers, as a Dagger
 * MembersInjector. create and the constructor only store the providers. injectMembers calls get()
 * on each provider in field order and writes each result through a static inject method into the
 * fragment's package-private field. Those static methods can also be called alone to set one
 * field. get() runs again on every injection, so whether two fragments share an instance depends
 * on how each provider is scoped.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.EventGroupAdapter;

import dagger.MembersInjector;

public final class UserEventsFragment_MembersInjector implements MembersInjector<UserEventsFragment> {
  /**
   * Providers are kept, not values, so nothing is built until injectMembers runs.
   */
  private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

  private final javax.inject.Provider<Log> logProvider;

  private final javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider;

  private final javax.inject.Provider<EventGroupAdapter> sectionedEventAdapterProvider;

  /**
   * Two providers of the same type are told apart only by position; swapping them in a call to the
   * constructor or create compiles and silently swaps the two fields.
   */
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> createDestroyViewCompositeDisposableProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Yields Integer while the target field is int; the value is unboxed when passed to
   * injectPageSize, so a null from get() throws NullPointerException.
   */
  private final javax.inject.Provider<Integer> pageSizeProvider;

  public UserEventsFragment_MembersInjector(
      javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<Log> logProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<EventGroupAdapter> sectionedEventAdapterProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> resumePauseCompositeDisposableProvider,
      javax.inject.Provider<Integer> pageSizeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.sectionedEventAdapterProvider = sectionedEventAdapterProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  public static MembersInjector<UserEventsFragment> create(
      javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<Log> logProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<EventGroupAdapter> sectionedEventAdapterProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> resumePauseCompositeDisposableProvider,
      javax.inject.Provider<Integer> pageSizeProvider) {
    // Arguments go through in the constructor's order; see the note on the two CompositeDisposable
    // providers.
    return new UserEventsFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, sectionedEventAdapterProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, pageSizeProvider);
  }

  public static void injectNavigationManager(UserEventsFragment instance,
      AppNavigator navigationManager) {
    // Assigns the package-private field directly, which only works because this class is in the
    // fragment's package.
    instance.navigationManager = navigationManager;
  }

  public static void injectLog(UserEventsFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(UserEventsFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectSectionedEventAdapter(UserEventsFragment instance,
      EventGroupAdapter sectionedEventAdapter) {
    instance.sectionedEventAdapter = sectionedEventAdapter;
  }

  public static void injectCreateDestroyViewCompositeDisposable(UserEventsFragment instance,
      io.reactivex.disposables.CompositeDisposable createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  public static void injectResumePauseCompositeDisposable(UserEventsFragment instance,
      io.reactivex.disposables.CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectPageSize(UserEventsFragment instance, int pageSize) {
    instance.pageSize = pageSize;
  }

  @Override
  public void injectMembers(UserEventsFragment instance) {
    // Each call fetches from its provider, then assigns; a provider that throws leaves the fields
    // after it unset.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectSectionedEventAdapter(instance, sectionedEventAdapterProvider.get());
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectPageSize(instance, pageSizeProvider.get());
  }
}
