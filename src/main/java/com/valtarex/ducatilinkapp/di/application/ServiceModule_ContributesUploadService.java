/*
 * Connects UploadService to Android service injection. The abstract method turns the nested
 * subcomponent's builder into an AndroidInjector factory for services, and that subcomponent
 * injects an UploadService's fields.
 */
package com.valtarex.ducatilinkapp.di.application;

import android.app.Service;

import com.valtarex.ducatilinkapp.app.service.UploadService;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributesUploadService {
  private ServiceModule_ContributesUploadService() {}

  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(UploadServiceSubcomponent.Builder builder);

  public interface UploadServiceSubcomponent extends AndroidInjector<UploadService> {
    abstract class Builder extends AndroidInjector.Builder<UploadService> {}
  }
}
