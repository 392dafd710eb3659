/*
 * Fills the five injectable fields of the user actions dialog from Dagger providers. The
 * constructor and create only store the providers, so nothing is obtained until a fragment is
 * injected. injectMembers then asks each provider for a value and hands it to the matching static
 * setter, which writes the fragment's package-private field directly. The dialog's onAttach
 * triggers this before calling super, so all five fields are set before its other lifecycle
 * callbacks use them.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TechnicalUserActionsDialogFragment_MembersInjector implements MembersInjector<TechnicalUserActionsDialogFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<InjectingApplication> applicationProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public TechnicalUserActionsDialogFragment_MembersInjector(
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

  public static MembersInjector<TechnicalUserActionsDialogFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<InjectingApplication> applicationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new TechnicalUserActionsDialogFragment_MembersInjector(navigationManagerProvider, sessionManagerProvider, ducatiInterfaceProvider, applicationProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * get is called once per provider for each fragment injected, in field order. Whether two
   * fragments receive the same object depends on each provider's binding, not on this class.
   */
  public void injectMembers(TechnicalUserActionsDialogFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * The static setters let a single field be set without a full injector; they write the fields
   * directly, so those fields must stay non-private and in this package.
   */
  public static void injectNavigationManager(
      TechnicalUserActionsDialogFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSessionManager(
      TechnicalUserActionsDialogFragment instance, ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDucatiInterface(
      TechnicalUserActionsDialogFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectApplication(
      TechnicalUserActionsDialogFragment instance, InjectingApplication application) {
    instance.application = application;
  }

  public static void injectResumePauseCompositeDisposable(
      TechnicalUserActionsDialogFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    // The composite set here is the one the dialog fills in onResume and clears in onPause.
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
