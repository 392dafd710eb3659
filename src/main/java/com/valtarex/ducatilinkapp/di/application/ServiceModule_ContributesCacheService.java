/*
 * Registers CacheService with Android service injection. Its abstract method turns the nested
 * subcomponent builder into an AndroidInjector factory for services, and the subcomponent fills a
 * CacheService's injected fields.
 */
package com.valtarex.ducatilinkapp.di.application;

import android.app.Service;

import com.valtarex.ducatilinkapp.app.service.CacheService;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributesCacheService {
  private ServiceModule_ContributesCacheService() {}

  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(CacheServiceSubcomponent.Builder builder);

  public interface CacheServiceSubcomponent extends AndroidInjector<CacheService> {
    abstract class Builder extends AndroidInjector.Builder<CacheService> {}
  }
}
