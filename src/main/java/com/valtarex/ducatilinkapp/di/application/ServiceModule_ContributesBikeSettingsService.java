/*
 * Connects BikeSettingsService to Android service injection. The abstract method exposes the
 * nested subcomponent's builder as an AndroidInjector factory for services, and that subcomponent
 * injects the fields of a BikeSettingsService instance.
 */
package com.valtarex.ducatilinkapp.di.application;

import android.app.Service;

import com.valtarex.ducatilinkapp.app.service.BikeSettingsService;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributesBikeSettingsService {
  /**
   * Private constructor; this class is never instantiated.
   */
  private ServiceModule_ContributesBikeSettingsService() {}

  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(BikeSettingsServiceSubcomponent.Builder builder);

  public interface BikeSettingsServiceSubcomponent extends AndroidInjector<BikeSettingsService> {
    abstract class Builder extends AndroidInjector.Builder<BikeSettingsService> {}
  }
}
