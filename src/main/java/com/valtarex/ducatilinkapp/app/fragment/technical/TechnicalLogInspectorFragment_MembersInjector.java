/*
 * Fills the seven dependency fields of a TechnicalLogInspectorFragment from Providers kept since
 * construction. The caller builds the injector once, through create or the constructor, and then
 * calls injectMembers on each fragment instance. That method asks every Provider for a value and
 * hands it to the matching static inject method, which writes exactly one field. Whether two
 * fragments end up with the same object depends only on each Provider's own scoping, because the
 * injector itself caches nothing.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapp.adapter.list.LogLineAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import shared.common.data.storage.FileManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field and no other state, so one injector can serve any number
 * of fragment instances.
 */
public final class TechnicalLogInspectorFragment_MembersInjector
    implements MembersInjector<TechnicalLogInspectorFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<ILoggerManager> loggerManagerProvider;

  private final Provider<FileManager> storageManagerProvider;

  private final Provider<LogLineAdapter> logLinesAdapterProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Only stores the Providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public TechnicalLogInspectorFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<ILoggerManager> loggerManagerProvider,
      Provider<FileManager> storageManagerProvider,
      Provider<LogLineAdapter> logLinesAdapterProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<BaseActivity> activityProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.logLinesAdapterProvider = logLinesAdapterProvider;
    this.appFrameProvider = appFrameProvider;
    this.activityProvider = activityProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory with exactly the constructor's parameters and order; it adds no checks or
   * caching.
   */
  public static MembersInjector<TechnicalLogInspectorFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ILoggerManager> loggerManagerProvider,
      Provider<FileManager> storageManagerProvider,
      Provider<LogLineAdapter> logLinesAdapterProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<BaseActivity> activityProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new TechnicalLogInspectorFragment_MembersInjector(
        navigationManagerProvider,
        loggerManagerProvider,
        storageManagerProvider,
        logLinesAdapterProvider,
        appFrameProvider,
        activityProvider,
        resumePauseCompositeDisposableProvider);
  }

  /**
   * Calls get on each of the seven Providers once per invocation, so injecting the same fragment
   * again overwrites every field with fresh Provider results. The setters are independent single
   * assignments, so their order does not change the outcome.
   */
  @Override
  public void injectMembers(TechnicalLogInspectorFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLoggerManager(instance, loggerManagerProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
    injectLogLinesAdapter(instance, logLinesAdapterProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectActivity(instance, activityProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Each static setter assigns a package-visible fragment field directly, which requires this
   * class to sit in the fragment's package; it can also be called alone to set just that field.
   */
  public static void injectNavigationManager(TechnicalLogInspectorFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLoggerManager(TechnicalLogInspectorFragment instance,
      ILoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }

  public static void injectStorageManager(TechnicalLogInspectorFragment instance, FileManager storageManager) {
    instance.storageManager = storageManager;
  }

  public static void injectLogLinesAdapter(TechnicalLogInspectorFragment instance,
      LogLineAdapter logLinesAdapter) {
    instance.logLinesAdapter = logLinesAdapter;
  }

  public static void injectAppFrame(TechnicalLogInspectorFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectActivity(TechnicalLogInspectorFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectResumePauseCompositeDisposable(TechnicalLogInspectorFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
