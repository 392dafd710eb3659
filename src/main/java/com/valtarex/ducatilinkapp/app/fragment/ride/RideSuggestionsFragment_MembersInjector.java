/*
 * Dagger MembersInjector for RideSuggestionsFragment. The constructor and create only store one
 * Provider per injected field. injectMembers then pulls a value from each provider and writes it
 * into the fragment through the static inject helpers. Those helpers can also be called on their
 * own to set a single field directly, without any provider.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.adapter.ride.SuggestionsAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class RideSuggestionsFragment_MembersInjector implements MembersInjector<RideSuggestionsFragment> {
  private final Provider<SuggestionsAdapter> suggestionsAdapterProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public RideSuggestionsFragment_MembersInjector(
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.suggestionsAdapterProvider = suggestionsAdapterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<RideSuggestionsFragment> create(
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    // Factory form of the constructor; it wraps the four providers and calls get on none of them.
    return new RideSuggestionsFragment_MembersInjector(
        suggestionsAdapterProvider, navigationManagerProvider, ducatiInterfaceProvider, resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(RideSuggestionsFragment instance) {
    // Each provider is queried once per injectMembers call, in this fixed order. Whether the same
    // object comes back each time depends on how the provider is bound, not on this class.
    injectSuggestionsAdapter(instance, suggestionsAdapterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  public static void injectSuggestionsAdapter(RideSuggestionsFragment instance,
      SuggestionsAdapter suggestionsAdapter) {
    // A plain field assignment, so the fragment's field must be non-private and visible from this
    // package; any value already in the field is overwritten.
    instance.suggestionsAdapter = suggestionsAdapter;
  }

  public static void injectNavigationManager(RideSuggestionsFragment instance,
      AppNavigator navigationManager) {
    // Same direct assignment as the other helpers; passing null simply stores null in the
    // fragment.
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(RideSuggestionsFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectResumePauseCompositeDisposable(RideSuggestionsFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    // The fragment uses this container for subscriptions it adds and clears, so injecting a
    // different instance changes which container later calls act on.
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
