/*
 * Builds the ISessionManager by resolving the application, DucatiInterface, FileManager and
 * Retrofit from their providers and calling the static SessionModule.providesSessionManager.
 * Because that module method is static, this factory holds no module instance, only five
 * providers. Four providers are resolved inside provideInstance, and userProvider is passed along
 * unresolved. Retrofit is resolved before the session manager is constructed, so a failure there
 * stops construction.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import shared.common.data.storage.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ISessionManager from SessionModule.providesSessionManager. The user goes in as its
 * provider, so the session manager reads the current User each time.
 */
public final class SessionModule_ProvidesSessionManagerFactory implements Factory<ISessionManager> {
  private final Provider<InjectingApplication> applicationProvider;

  /**
   * Passed on as a Provider rather than a User. On its own, SessionModule_ProvidesUserFactory
   * returns a new User from every get().
   */
  private final Provider<User> userProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SessionModule_ProvidesSessionManagerFactory(
      Provider<InjectingApplication> applicationProvider,
      Provider<User> userProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    this.applicationProvider = applicationProvider;
    this.userProvider = userProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISessionManager get() {
    return provideInstance(applicationProvider, userProvider, ducatiInterfaceProvider, fileManagerProvider, retrofitProvider);
  }

  public static ISessionManager provideInstance(
      Provider<InjectingApplication> applicationProvider,
      Provider<User> userProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    // Left-to-right evaluation resolves the application, DucatiInterface, FileManager and then
    // Retrofit. userProvider goes through as it is, so this call creates no User.
    return proxyProvidesSessionManager(applicationProvider.get(), userProvider, ducatiInterfaceProvider.get(), fileManagerProvider.get(), retrofitProvider.get());
  }

  /**
   * Stores the providers only and resolves none of them until get().
   */
  public static SessionModule_ProvidesSessionManagerFactory create(
      Provider<InjectingApplication> applicationProvider,
      Provider<User> userProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SessionModule_ProvidesSessionManagerFactory(applicationProvider, userProvider, ducatiInterfaceProvider, fileManagerProvider, retrofitProvider);
  }

  /**
   * A null from SessionModule.providesSessionManager becomes a NullPointerException with the
   * message below. That method always returns a new SessionManager, so the check passes.
   */
  public static ISessionManager proxyProvidesSessionManager(
      InjectingApplication application,
      Provider<User> user,
      DucatiInterface ducatiInterface,
      FileManager fileManager,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        SessionModule.providesSessionManager(application, user, ducatiInterface, fileManager, retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
