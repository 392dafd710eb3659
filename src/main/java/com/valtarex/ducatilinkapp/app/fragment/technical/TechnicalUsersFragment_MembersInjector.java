/*
 * Fills the eight injectable fields of the users fragment from Dagger providers. The constructor
 * and create only keep the providers. injectMembers pulls one value from each provider and passes
 * it to a static setter that writes the fragment's package-private field, so none of those fields
 * may be private. The fragment's onAttach runs this before calling super, so the navigator,
 * adapter, frame and composite are in place before onCreateView, onViewCreated and onResume use
 * them.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.adapter.list.ProfileAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TechnicalUsersFragment_MembersInjector implements MembersInjector<TechnicalUsersFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<ProfileAdapter> userAdapterProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<InjectingApplication> applicationProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs for a
   * fragment.
   */
  public TechnicalUsersFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<ProfileAdapter> userAdapterProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<InjectingApplication> applicationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userAdapterProvider = userAdapterProvider;
    this.appFrameProvider = appFrameProvider;
    this.applicationProvider = applicationProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<TechnicalUsersFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<ProfileAdapter> userAdapterProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<InjectingApplication> applicationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new TechnicalUsersFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, sessionManagerProvider, userAdapterProvider, appFrameProvider, applicationProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Each get call happens once per injected fragment, in field order. How long the adapter and
   * composite live depends on their bindings, not on this class.
   */
  public void injectMembers(TechnicalUsersFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUserAdapter(instance, userAdapterProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  public static void injectNavigationManager(
      TechnicalUsersFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Each setter writes exactly one field and does nothing else, so the fields can also be set one
   * at a time outside a full injection.
   */
  public static void injectLog(TechnicalUsersFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(
      TechnicalUsersFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectSessionManager(
      TechnicalUsersFragment instance, ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The adapter set here is the object that onViewCreated attaches to the recycler view and that
   * onResume feeds with profiles and listens to for row clicks.
   */
  public static void injectUserAdapter(TechnicalUsersFragment instance, ProfileAdapter userAdapter) {
    instance.userAdapter = userAdapter;
  }

  public static void injectAppFrame(TechnicalUsersFragment instance, AppFrame appFrame) {
    // The frame set here is the one onResume gives a title and icons and whose click stream drives
    // navigation.
    instance.appFrame = appFrame;
  }

  public static void injectApplication(
      TechnicalUsersFragment instance, InjectingApplication application) {
    instance.application = application;
  }

  public static void injectResumePauseCompositeDisposable(
      TechnicalUsersFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    // The composite set here is the one onResume fills with three subscriptions and onPause
    // clears.
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
