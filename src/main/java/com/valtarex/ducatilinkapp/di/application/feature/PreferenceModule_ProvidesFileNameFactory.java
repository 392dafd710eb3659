/*
 * Supplies the SharedPreferences file name by calling providesFileName on the held
 * PreferenceModule each time get() runs; with the module as written, the result is always "prefs".
 * The factory has no providers because the module method takes no parameters.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceModule_ProvidesFileNameFactory implements Factory<String> {
  private final PreferenceModule module;

  public PreferenceModule_ProvidesFileNameFactory(PreferenceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static PreferenceModule_ProvidesFileNameFactory create(PreferenceModule module) {
    return new PreferenceModule_ProvidesFileNameFactory(module);
  }

  public static String provideInstance(PreferenceModule module) {
    return proxyProvidesFileName(module);
  }

  /** Proxies {@link PreferenceModule#providesFileName()}. */
  public static String proxyProvidesFileName(PreferenceModule instance) {
    // A subclass that overrides providesFileName to return null would be stopped here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesFileName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
