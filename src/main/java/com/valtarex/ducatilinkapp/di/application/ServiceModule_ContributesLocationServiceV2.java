/*
 * Wires LocationServiceV2 into Android service injection, separately from the V1 service. The
 * abstract method binds the nested subcomponent builder as a service AndroidInjector factory, and
 * the subcomponent injects LocationServiceV2 fields.
 */
package com.valtarex.ducatilinkapp.di.application;

import android.app.Service;

import com.valtarex.ducatilinkapp.app.service.LocationServiceV2;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributesLocationServiceV2 {
  private ServiceModule_ContributesLocationServiceV2() {}

  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(LocationServiceV2Subcomponent.Builder builder);

  public interface LocationServiceV2Subcomponent extends AndroidInjector<LocationServiceV2> {
    abstract class Builder extends AndroidInjector.Builder<LocationServiceV2> {}
  }
}
