package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import d.d.a.a.Preference;

import e.a;

import f.b.e0.b;

/**
 * Fills the six injected fields of WebViewLoginFragment from their providers.
 */
public final class WebViewLoginFragment_MembersInjector implements a<WebViewLoginFragment> {
  private final h.a.a<ISessionManager> sessionManagerProvider;

  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

  private final h.a.a<BaseActivity> activityProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  private final h.a.a<Preference<java.lang.Boolean>> needDatabaseRestoreProvider;

  /**
   * Providers are only stored here. None is queried until injectMembers runs.
   */
  public WebViewLoginFragment_MembersInjector(h.a.a<ISessionManager> sessionManagerProvider,
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider, h.a.a<BaseActivity> activityProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider,
      h.a.a<Preference<java.lang.Boolean>> needDatabaseRestoreProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.activityProvider = activityProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.needDatabaseRestoreProvider = needDatabaseRestoreProvider;
  }

  public static a<WebViewLoginFragment> create(h.a.a<ISessionManager> sessionManagerProvider,
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider, h.a.a<BaseActivity> activityProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider,
      h.a.a<Preference<java.lang.Boolean>> needDatabaseRestoreProvider) {
    return new WebViewLoginFragment_MembersInjector(sessionManagerProvider, navigationManagerProvider, ducatiInterfaceProvider, activityProvider, resumePauseCompositeDisposableProvider, needDatabaseRestoreProvider);
  }

  /**
   * Each static inject method writes one field, so a caller can set a single dependency without
   * touching the others.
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

  public static void injectActivity(WebViewLoginFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectResumePauseCompositeDisposable(WebViewLoginFragment instance,
      b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectNeedDatabaseRestore(WebViewLoginFragment instance,
      Preference<java.lang.Boolean> needDatabaseRestore) {
    instance.needDatabaseRestore = needDatabaseRestore;
  }

  /**
   * Calls get() on each provider once per injection, in this order: sessionManager,
   * navigationManager, ducatiInterface, activity, the disposable, then needDatabaseRestore. A
   * provider that throws leaves the later fields unset.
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
