/*
 * Sets the seven injected fields of a TechnicalLogFragment from Dagger providers. The constructor
 * or create keeps one provider for each dependency. injectMembers takes one value from each
 * provider and assigns it to the fragment through a static setter. The setters write
 * package-visible fields directly, so this class must share the fragment's package.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapp.adapter.list.LogAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import shared.common.data.storage.FileManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps providers instead of values, so injecting twice asks each provider twice. Whether both
 * calls return the same object depends on the binding's scope.
 */
public final class TechnicalLogFragment_MembersInjector implements MembersInjector<TechnicalLogFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<ILoggerManager> loggerManagerProvider;

  private final Provider<FileManager> storageManagerProvider;

  private final Provider<LogAdapter> logAdapterProvider;

  private final Provider<AppFrame> appFrameProvider;

  /**
   * The composite disposable provided here becomes the container that the fragment fills in
   * onResume and clears in onPause.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public TechnicalLogFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<Log> logProvider, Provider<ILoggerManager> loggerManagerProvider,
      Provider<FileManager> storageManagerProvider, Provider<LogAdapter> logAdapterProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.logAdapterProvider = logAdapterProvider;
    this.appFrameProvider = appFrameProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory that returns the same injector the constructor would build.
   */
  public static MembersInjector<TechnicalLogFragment> create(
      Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider,
      Provider<ILoggerManager> loggerManagerProvider,
      Provider<FileManager> storageManagerProvider, Provider<LogAdapter> logAdapterProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new TechnicalLogFragment_MembersInjector(navigationManagerProvider, logProvider, loggerManagerProvider, storageManagerProvider, logAdapterProvider, appFrameProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Each setter assigns exactly what it receives; a null value is not rejected.
   */
  public static void injectAppFrame(TechnicalLogFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectLog(TechnicalLogFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectLogAdapter(TechnicalLogFragment instance, LogAdapter logAdapter) {
    instance.logAdapter = logAdapter;
  }

  public static void injectLoggerManager(TechnicalLogFragment instance,
      ILoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }

  public static void injectNavigationManager(TechnicalLogFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(TechnicalLogFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectStorageManager(TechnicalLogFragment instance,
      FileManager storageManager) {
    instance.storageManager = storageManager;
  }

  /**
   * Fields are set in this order: navigator, Log, logger manager, file manager, adapter, frame,
   * disposable. A provider that throws stops the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(TechnicalLogFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectLoggerManager(instance, loggerManagerProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
    injectLogAdapter(instance, logAdapterProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
