/*
 * Makes PeripheralService injectable as an Android service. The abstract method maps the nested
 * subcomponent builder to an AndroidInjector factory for services, and the subcomponent fills the
 * injected fields of a PeripheralService instance.
 */
package com.valtarex.ducatilinkapp.di.application;

import android.app.Service;

import com.valtarex.ducatilinkapp.app.service.PeripheralService;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributesPeripheralService {
  private ServiceModule_ContributesPeripheralService() {}

  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(PeripheralServiceSubcomponent.Builder builder);

  public interface PeripheralServiceSubcomponent extends AndroidInjector<PeripheralService> {
    abstract class Builder extends AndroidInjector.Builder<PeripheralService> {}
  }
}
