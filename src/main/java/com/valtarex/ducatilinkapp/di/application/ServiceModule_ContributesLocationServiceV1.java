/*
 * Wires LocationServiceV1 into Android service injection. The abstract method binds the nested
 * subcomponent builder as an AndroidInjector factory for services, and the subcomponent injects a
 * LocationServiceV1's fields.
 */
package com.valtarex.ducatilinkapp.di.application;

import android.app.Service;

import com.valtarex.ducatilinkapp.app.service.LocationServiceV1;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributesLocationServiceV1 {
  /**
   * No instances are meant to be made.
   */
  private ServiceModule_ContributesLocationServiceV1() {}

  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(LocationServiceV1Subcomponent.Builder builder);

  public interface LocationServiceV1Subcomponent extends AndroidInjector<LocationServiceV1> {
    abstract class Builder extends AndroidInjector.Builder<LocationServiceV1> {}
  }
}
