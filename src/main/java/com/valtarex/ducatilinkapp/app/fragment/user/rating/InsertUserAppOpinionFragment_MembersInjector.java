/*
 * Dagger members injector for InsertUserAppOpinionFragment that keeps seven providers. In
 * injectMembers it copies one value from each into the fragment's navigator, API interface,
 * session manager, service launcher, settings adapter, app frame and resume/pause disposable
 * fields. Each static injectX method writes one package-visible field directly and can be used
 * without the providers.
 */
package com.valtarex.ducatilinkapp.app.fragment.user.rating;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.adapter.SettingsAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class InsertUserAppOpinionFragment_MembersInjector implements MembersInjector<InsertUserAppOpinionFragment> {
  /**
   * Providers are read only inside injectMembers, with get() called once per provider per
   * injection.
   */
  private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

  private final javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider;

  private final javax.inject.Provider<ISessionManager> sessionManagerProvider;

  private final javax.inject.Provider<ServiceLauncher> serviceManagerProvider;

  private final javax.inject.Provider<SettingsAdapter> userSettingsAdapterProvider;

  private final javax.inject.Provider<AppFrame> appFrameProvider;

  private final javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * The argument order here and in create must match: navigator, API interface, session manager,
   * service launcher, settings adapter, app frame, disposable.
   */
  public InsertUserAppOpinionFragment_MembersInjector(javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<ISessionManager> sessionManagerProvider,
      javax.inject.Provider<ServiceLauncher> serviceManagerProvider,
      javax.inject.Provider<SettingsAdapter> userSettingsAdapterProvider, javax.inject.Provider<AppFrame> appFrameProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.userSettingsAdapterProvider = userSettingsAdapterProvider;
    this.appFrameProvider = appFrameProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory that forwards its seven providers unchanged to the constructor.
   */
  public static MembersInjector<InsertUserAppOpinionFragment> create(
      javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<ISessionManager> sessionManagerProvider,
      javax.inject.Provider<ServiceLauncher> serviceManagerProvider,
      javax.inject.Provider<SettingsAdapter> userSettingsAdapterProvider, javax.inject.Provider<AppFrame> appFrameProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new InsertUserAppOpinionFragment_MembersInjector(navigationManagerProvider,
        ducatiInterfaceProvider, sessionManagerProvider, serviceManagerProvider,
        userSettingsAdapterProvider, appFrameProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * The fragment uses this navigator to open the area picker and the thanks screen.
   */
  public static void injectNavigationManager(InsertUserAppOpinionFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * The fragment calls this interface for the measure units and the feedback post.
   */
  public static void injectDucatiInterface(InsertUserAppOpinionFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * Plain assignment that overwrites any value already present.
   */
  public static void injectSessionManager(InsertUserAppOpinionFragment instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectServiceManager(InsertUserAppOpinionFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  /**
   * The fragment passes loaded measure units to this adapter in bindData.
   */
  public static void injectUserSettingsAdapter(InsertUserAppOpinionFragment instance,
      SettingsAdapter userSettingsAdapter) {
    instance.userSettingsAdapter = userSettingsAdapter;
  }

  /**
   * The fragment sets the back icon on this frame in every onResume.
   */
  public static void injectAppFrame(InsertUserAppOpinionFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  /**
   * Must be set before the first onResume, which adds subscriptions to it; onPause clears it.
   */
  public static void injectResumePauseCompositeDisposable(InsertUserAppOpinionFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Fields are filled in provider order; if any get() throws, the later fields are left as they
   * were.
   */
  @Override
  public void injectMembers(InsertUserAppOpinionFragment instance) {
    injectNavigationManager(instance, this.navigationManagerProvider.get());
    injectDucatiInterface(instance, this.ducatiInterfaceProvider.get());
    injectSessionManager(instance, this.sessionManagerProvider.get());
    injectServiceManager(instance, this.serviceManagerProvider.get());
    injectUserSettingsAdapter(instance, this.userSettingsAdapterProvider.get());
    injectAppFrame(instance, this.appFrameProvider.get());
    injectResumePauseCompositeDisposable(instance, this.resumePauseCompositeDisposableProvider.get());
  }
}
