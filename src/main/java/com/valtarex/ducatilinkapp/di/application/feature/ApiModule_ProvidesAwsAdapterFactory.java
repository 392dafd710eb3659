/*
 * Supplies the app's DucatiInterface to the Dagger graph by gathering nine dependencies and
 * handing them to ApiModule.providesAwsAdapter. The constructor and create() only store providers,
 * and nothing is resolved until get(). get() forwards to provideInstance, which resolves eight of
 * the providers and passes them, with the session manager provider itself, to
 * proxyProvidesAwsAdapter. That method calls the module method and rejects a null result. Every
 * get() repeats the whole path, so any reuse of the adapter depends on how the graph wraps this
 * factory.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.aws.AwsInterface.ApiInterface;
import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.google.gson.Gson;

import shared.common.data.storage.FileManager;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesAwsAdapterFactory implements Factory<DucatiInterface> {
  /**
   * Each of the nine provider fields maps one-to-one, in the same order, to a parameter of
   * providesAwsAdapter.
   */
  private final Provider<InjectingApplication> applicationProvider;

  private final Provider<User> userProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * Supplies a Class object for an ApiInterface implementation rather than an instance, and
   * providesAwsAdapter receives that class as its awsClient argument.
   */
  private final Provider<Class<? extends ApiInterface>> awsClientProvider;

  private final Provider<String> versionProvider;

  private final Provider<ICacheManager> cacheManagerProvider;

  /**
   * Stores the providers only; none of them is called until get().
   */
  public ApiModule_ProvidesAwsAdapterFactory(
      Provider<InjectingApplication> applicationProvider,
      Provider<User> userProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<Class<? extends ApiInterface>> awsClientProvider,
      Provider<String> versionProvider,
      Provider<ICacheManager> cacheManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userProvider = userProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gsonProvider = gsonProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.awsClientProvider = awsClientProvider;
    this.versionProvider = versionProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public DucatiInterface get() {
    return provideInstance(applicationProvider, userProvider, sessionManagerProvider, fileManagerProvider, gsonProvider, rxSharedPreferencesProvider, awsClientProvider, versionProvider, cacheManagerProvider);
  }

  /**
   * Makes a new factory on each call, unlike the argument-free factories in this package, which
   * hand back one shared instance.
   */
  public static ApiModule_ProvidesAwsAdapterFactory create(
      Provider<InjectingApplication> applicationProvider,
      Provider<User> userProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<Class<? extends ApiInterface>> awsClientProvider,
      Provider<String> versionProvider,
      Provider<ICacheManager> cacheManagerProvider) {
    return new ApiModule_ProvidesAwsAdapterFactory(applicationProvider, userProvider, sessionManagerProvider, fileManagerProvider, gsonProvider, rxSharedPreferencesProvider, awsClientProvider, versionProvider, cacheManagerProvider);
  }

  public static DucatiInterface provideInstance(
      Provider<InjectingApplication> applicationProvider,
      Provider<User> userProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<Class<? extends ApiInterface>> awsClientProvider,
      Provider<String> versionProvider,
      Provider<ICacheManager> cacheManagerProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the order application,
    // user, file manager, gson, preferences, client class, version, cache manager. The session
    // manager provider is passed through unresolved, which leaves providesAwsAdapter to decide
    // when, or whether, to call its get().
    return proxyProvidesAwsAdapter(applicationProvider.get(), userProvider.get(), sessionManagerProvider, fileManagerProvider.get(), gsonProvider.get(), rxSharedPreferencesProvider.get(), awsClientProvider.get(), versionProvider.get(), cacheManagerProvider.get());
  }

  public static DucatiInterface proxyProvidesAwsAdapter(
      InjectingApplication application,
      User user,
      Provider<ISessionManager> sessionManagerProvider,
      FileManager fileManager,
      Gson gson,
      RxSharedPreferences rxSharedPreferences,
      Class<? extends ApiInterface> awsClient,
      String version,
      ICacheManager cacheManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // providesAwsAdapter returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        ApiModule.providesAwsAdapter(application, user, sessionManagerProvider, fileManager, gson, rxSharedPreferences, awsClient, version, cacheManager), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
