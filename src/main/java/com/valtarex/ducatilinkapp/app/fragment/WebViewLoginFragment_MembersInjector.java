/*
 * Fills six package-private fields of WebViewLoginFragment from javax.inject providers.
 * injectMembers calls get() on each provider once per call, always in the same order, and passes
 * each value to the matching static inject method. The static methods can also set one field
 * alone. Whether a provider returns a shared or a new object depends on the bindings that supply
 * it, not on this class.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Must stay in the same package as the fragment, because the fields it writes are package-private.
 */
public final class WebViewLoginFragment_MembersInjector implements MembersInjector<WebViewLoginFragment> {
  /**
   * Each provider matches one field; values are fetched at injection time, not when the provider
   * is stored.
   */
  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<Preference<java.lang.Boolean>> needDatabaseRestoreProvider;

  /**
   * Only stores the providers; no get() call happens until injectMembers runs.
   */
  public WebViewLoginFragment_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider, Provider<BaseActivity> activityProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Preference<java.lang.Boolean>> needDatabaseRestoreProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.activityProvider = activityProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.needDatabaseRestoreProvider = needDatabaseRestoreProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can obtain the injector
   * through its interface type.
   */
  public static MembersInjector<WebViewLoginFragment> create(Provider<ISessionManager> sessionManagerProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider, Provider<BaseActivity> activityProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Preference<java.lang.Boolean>> needDatabaseRestoreProvider) {
    return new WebViewLoginFragment_MembersInjector(sessionManagerProvider, navigationManagerProvider, ducatiInterfaceProvider, activityProvider, resumePauseCompositeDisposableProvider, needDatabaseRestoreProvider);
  }

  /**
   * Writes the field directly with no null check, so a null value is stored as is.
   */
  public static void injectSessionManager(WebViewLoginFragment instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectNavigationManager(WebViewLoginFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(WebViewLoginFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * The activity set here is the one the fragment later uses as the Context for its toasts.
   */
  public static void injectActivity(WebViewLoginFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  /**
   * This composite is the one the fragment clears in onPause, so it should not be shared with code
   * that expects its disposables to survive a pause.
   */
  public static void injectResumePauseCompositeDisposable(WebViewLoginFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectNeedDatabaseRestore(WebViewLoginFragment instance,
      Preference<java.lang.Boolean> needDatabaseRestore) {
    instance.needDatabaseRestore = needDatabaseRestore;
  }

  /**
   * The session manager is fetched first and the restore preference last; a provider that throws
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(WebViewLoginFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectActivity(instance, activityProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectNeedDatabaseRestore(instance, needDatabaseRestoreProvider.get());
  }
}
