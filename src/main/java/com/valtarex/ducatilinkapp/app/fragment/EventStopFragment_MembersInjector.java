/*
 * Fills the package-private dependency fields of an EventStopFragment from seven providers.
 * injectMembers resolves every provider once per call and assigns each value through the matching
 * static method, in a fixed order that puts the adapter before the disposable container and the
 * builder last. The static methods can also set a single field alone. The fragment asks for
 * injection at the start of onAttach, so all seven fields are filled before onViewCreated attaches
 * the adapter or onResume subscribes.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.adapter.EventStopAdapter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Stores providers only; no dependency is resolved while this injector is constructed or created.
 */
public final class EventStopFragment_MembersInjector implements MembersInjector<EventStopFragment> {
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<EventStopAdapter> eventStopAdapterProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<EventBuilder> statusProvider;

  public EventStopFragment_MembersInjector(Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<EventStopAdapter> eventStopAdapterProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Picasso> picassoProvider,
      Provider<EventBuilder> statusProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.eventStopAdapterProvider = eventStopAdapterProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.picassoProvider = picassoProvider;
    this.statusProvider = statusProvider;
  }

  /**
   * Takes providers in the same order as the constructor and only wraps them.
   */
  public static MembersInjector<EventStopFragment> create(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<EventStopAdapter> eventStopAdapterProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Picasso> picassoProvider,
      Provider<EventBuilder> statusProvider) {
    return new EventStopFragment_MembersInjector(ducatiInterfaceProvider, navigationManagerProvider, serviceManagerProvider, eventStopAdapterProvider, resumePauseCompositeDisposableProvider, picassoProvider, statusProvider);
  }

  @Override
  public void injectMembers(EventStopFragment instance) {
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    // The adapter set here is the one onViewCreated attaches to the recycler and whose getStopAt
    // and getClicks the fragment reads, so it must be present before the view is created.
    injectEventStopAdapter(instance, eventStopAdapterProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectStatus(instance, statusProvider.get());
  }

  /**
   * Direct field writes require this class to sit in the fragment's package, as the fields have
   * package access.
   */
  public static void injectDucatiInterface(EventStopFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(EventStopFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectServiceManager(EventStopFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectEventStopAdapter(EventStopFragment instance,
      EventStopAdapter eventStopAdapter) {
    instance.eventStopAdapter = eventStopAdapter;
  }

  /**
   * The fragment keeps one container for every subscription made in onResume and clears it in
   * onPause.
   */
  public static void injectResumePauseCompositeDisposable(EventStopFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectPicasso(EventStopFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * status is the EventBuilder whose partial stops feed the editable list and which receives
   * cloned and cleared stops.
   */
  public static void injectStatus(EventStopFragment instance, EventBuilder status) {
    instance.status = status;
  }
}
