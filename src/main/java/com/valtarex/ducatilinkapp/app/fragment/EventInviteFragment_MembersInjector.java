/*
 * Fills the package-private dependency fields of an EventInviteFragment from six providers.
 * injectMembers asks each provider for a value and assigns it through the matching static inject
 * method, in a fixed order. The static methods can also be called alone to set a single field. The
 * fragment requests injection at the start of onAttach, before its views exist.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, and nothing is resolved until injectMembers runs.
 */
public final class EventInviteFragment_MembersInjector implements MembersInjector<EventInviteFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<EventBuilder> statusProvider;

  public EventInviteFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<EventBuilder> statusProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.statusProvider = statusProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it only wraps the providers
   * and resolves none of them.
   */
  public static MembersInjector<EventInviteFragment> create(
      Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<EventBuilder> statusProvider) {
    return new EventInviteFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, statusProvider);
  }

  @Override
  public void injectMembers(EventInviteFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    // The two CompositeDisposable fields come from separate providers, one for the view lifetime
    // and one for the resume-to-pause lifetime.
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectStatus(instance, statusProvider.get());
  }

  /**
   * Writes the field directly, which requires this class to sit in the fragment's package because
   * the field has package access.
   */
  public static void injectNavigationManager(EventInviteFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLog(EventInviteFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(EventInviteFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectCreateDestroyViewCompositeDisposable(EventInviteFragment instance,
      CompositeDisposable createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  public static void injectResumePauseCompositeDisposable(EventInviteFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * status is the EventBuilder whose observable and invite list the fragment reads.
   */
  public static void injectStatus(EventInviteFragment instance, EventBuilder status) {
    instance.status = status;
  }
}
