/*
 * Makes LoggerService injectable as an Android service. The abstract method maps the nested
 * subcomponent's builder to an AndroidInjector factory for services, and that subcomponent fills
 * the injected fields of a LoggerService.
 */
package com.valtarex.ducatilinkapp.di.application;

import android.app.Service;

import com.valtarex.ducatilinkapp.app.service.LoggerService;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributesLoggerService {
  private ServiceModule_ContributesLoggerService() {}

  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(LoggerServiceSubcomponent.Builder builder);

  public interface LoggerServiceSubcomponent extends AndroidInjector<LoggerService> {
    abstract class Builder extends AndroidInjector.Builder<LoggerService> {}
  }
}
