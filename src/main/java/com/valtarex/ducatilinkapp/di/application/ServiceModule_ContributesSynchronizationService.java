/*
 * Registers SynchronizationService with Android service injection. The abstract method exposes the
 * nested subcomponent's builder as an AndroidInjector factory for services, and the subcomponent
 * injects the fields of a SynchronizationService instance.
 */
package com.valtarex.ducatilinkapp.di.application;

import android.app.Service;

import com.valtarex.ducatilinkapp.app.service.SynchronizationService;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributesSynchronizationService {
  /**
   * Private constructor keeps this declaration holder from being instantiated.
   */
  private ServiceModule_ContributesSynchronizationService() {}

  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(SynchronizationServiceSubcomponent.Builder builder);

  public interface SynchronizationServiceSubcomponent extends AndroidInjector<SynchronizationService> {
    abstract class Builder extends AndroidInjector.Builder<SynchronizationService> {}
  }
}
