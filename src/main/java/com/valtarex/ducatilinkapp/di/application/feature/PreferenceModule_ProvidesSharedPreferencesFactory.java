/*
 * Opens an Android SharedPreferences by passing the application and a file name, each resolved
 * from its own provider, to the module's providesSharedPreferences. Its output is the kind of
 * value the RxSharedPreferences factory in this package takes as input. A request runs from get
 * through provideInstance to the proxy, which calls the module and rejects null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import android.content.SharedPreferences;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  private final Provider<InjectingApplication> applicationProvider;

  /**
   * Supplies the name handed to the module with the application; it is resolved on every get, not
   * stored.
   */
  private final Provider<String> fileNameProvider;

  public PreferenceModule_ProvidesSharedPreferencesFactory(PreferenceModule module, Provider<InjectingApplication> applicationProvider, Provider<String> fileNameProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.fileNameProvider = fileNameProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider, fileNameProvider);
  }

  public static SharedPreferences provideInstance(PreferenceModule module, Provider<InjectingApplication> applicationProvider, Provider<String> fileNameProvider) {
    // Java evaluates arguments left to right, so the application provider is resolved before the
    // file name provider; if the first throws, the second is never asked.
    return proxyProvidesSharedPreferences(module, applicationProvider.get(), fileNameProvider.get());
  }

  public static PreferenceModule_ProvidesSharedPreferencesFactory create(PreferenceModule module, Provider<InjectingApplication> applicationProvider, Provider<String> fileNameProvider) {
    return new PreferenceModule_ProvidesSharedPreferencesFactory(module, applicationProvider, fileNameProvider);
  }

  public static SharedPreferences proxyProvidesSharedPreferences(PreferenceModule instance,
      InjectingApplication application, String fileName) {
    // The module's result is returned as is when non-null; null becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providesSharedPreferences(application, fileName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
