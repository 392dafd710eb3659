/*
 * Fills the eight dependency fields of a RideNotesFragment from eight providers. The constructor,
 * or create, which just forwards to it, stores one provider per field. injectMembers then calls
 * get() on each provider once and passes the result to the matching static inject method, which
 * writes the fragment's field directly. The static inject methods also work alone to set a single
 * field. Because they assign fields of another class, those fields must be non-private and
 * reachable from this package.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.ride.LogBookNoteAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import app.util.LocationState;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class RideNotesFragment_MembersInjector implements MembersInjector<RideNotesFragment> {
  /**
   * Each provider is read only inside injectMembers, never during construction, so a provider that
   * cannot yet supply its object fails only when a fragment is injected.
   */
  private final Provider<LogBookNoteAdapter> itineraryNotesAdapterProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<LocationState> locationProvider;

  /**
   * This field and the next hold the two CompositeDisposable sources separately, so the fragment's
   * two containers can receive different objects.
   */
  private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  /**
   * Two parameters share the type Provider<b>. Swapping the createDestroyView and resumePause
   * arguments still compiles, but each field then gets the other's object, so this order must
   * match create.
   */
  public RideNotesFragment_MembersInjector(
      Provider<LogBookNoteAdapter> itineraryNotesAdapterProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider, Provider<LocationState> locationProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<AppFrame> appFrameProvider,
      Provider<ServiceLauncher> serviceManagerProvider) {
    this.itineraryNotesAdapterProvider = itineraryNotesAdapterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.locationProvider = locationProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.appFrameProvider = appFrameProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Only their position tells the
   * two Provider<b> arguments apart.
   */
  public static MembersInjector<RideNotesFragment> create(
      Provider<LogBookNoteAdapter> itineraryNotesAdapterProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider, Provider<LocationState> locationProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<AppFrame> appFrameProvider,
      Provider<ServiceLauncher> serviceManagerProvider) {
    // No argument is checked: a null provider is stored as given and surfaces as a
    // NullPointerException when injectMembers calls get() on it.
    return new RideNotesFragment_MembersInjector(itineraryNotesAdapterProvider, navigationManagerProvider, ducatiInterfaceProvider, locationProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, appFrameProvider, serviceManagerProvider);
  }

  /**
   * Assigns without a null check, so passing null leaves the fragment's field null; every inject
   * method below behaves the same way.
   */
  public static void injectAppFrame(RideNotesFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectCreateDestroyViewCompositeDisposable(RideNotesFragment instance,
      CompositeDisposable createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  public static void injectDucatiInterface(RideNotesFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectItineraryNotesAdapter(RideNotesFragment instance,
      LogBookNoteAdapter itineraryNotesAdapter) {
    instance.itineraryNotesAdapter = itineraryNotesAdapter;
  }

  public static void injectLocation(RideNotesFragment instance, LocationState location) {
    instance.location = location;
  }

  public static void injectNavigationManager(RideNotesFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(RideNotesFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectServiceManager(RideNotesFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  @Override
  public void injectMembers(RideNotesFragment instance) {
    // Each call runs every get() again, so injecting the same fragment twice replaces all eight
    // fields with fresh results from the providers. The calls write distinct fields, so their
    // sequence matters only if a provider has side effects.
    injectItineraryNotesAdapter(instance, itineraryNotesAdapterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectLocation(instance, locationProvider.get());
    // These two lines are the only place where the same-typed providers meet their fields. The
    // field names, not the types, keep them apart.
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
  }
}
