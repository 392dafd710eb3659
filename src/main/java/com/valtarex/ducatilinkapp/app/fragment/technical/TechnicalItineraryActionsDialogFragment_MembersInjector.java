/*
 * Supplies TechnicalItineraryActionsDialogFragment with its five dependencies under Dagger's
 * MembersInjector contract. One Provider per injected field is stored at construction, and
 * injectMembers asks each for a value and assigns it to the fragment's package-private field of
 * the same name. The static inject methods write a single field from a value already at hand,
 * skipping the providers entirely.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TechnicalItineraryActionsDialogFragment_MembersInjector implements MembersInjector<TechnicalItineraryActionsDialogFragment> {
  /**
   * Each field keeps a Provider rather than a value, so dependency values are fetched only when
   * injectMembers runs.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<InjectingApplication> applicationProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public TechnicalItineraryActionsDialogFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<InjectingApplication> applicationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.applicationProvider = applicationProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory equal to the constructor; arguments must follow the same order as the fields
   * they fill.
   */
  public static MembersInjector<TechnicalItineraryActionsDialogFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<InjectingApplication> applicationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new TechnicalItineraryActionsDialogFragment_MembersInjector(navigationManagerProvider, sessionManagerProvider, ducatiInterfaceProvider, applicationProvider, resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(TechnicalItineraryActionsDialogFragment instance) {
    // Each get() runs once per injected fragment, so whether fragments share an instance, such as
    // the disposable container, depends on that provider.
    instance.navigationManager = navigationManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.ducatiInterface = ducatiInterfaceProvider.get();
    instance.application = applicationProvider.get();
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposableProvider.get();
  }

  /**
   * Writes only this one field from an existing value, without touching any provider.
   */
  public static void injectNavigationManager(TechnicalItineraryActionsDialogFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSessionManager(TechnicalItineraryActionsDialogFragment instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDucatiInterface(TechnicalItineraryActionsDialogFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectApplication(TechnicalItineraryActionsDialogFragment instance,
      InjectingApplication application) {
    instance.application = application;
  }

  public static void injectResumePauseCompositeDisposable(
      TechnicalItineraryActionsDialogFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
