/*
 * Hooks DatabaseRestoreService into Android service injection. The abstract method makes the
 * nested subcomponent's builder serve as an AndroidInjector factory for services, while the
 * subcomponent itself injects the fields of a DatabaseRestoreService.
 */
package com.valtarex.ducatilinkapp.di.application;

import android.app.Service;

import com.valtarex.ducatilinkapp.app.service.DatabaseRestoreService;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributesDatabaseRestoreService {
  /**
   * Private constructor; the class only holds declarations.
   */
  private ServiceModule_ContributesDatabaseRestoreService() {}

  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(DatabaseRestoreServiceSubcomponent.Builder builder);

  public interface DatabaseRestoreServiceSubcomponent extends AndroidInjector<DatabaseRestoreService> {
    abstract class Builder extends AndroidInjector.Builder<DatabaseRestoreService> {}
  }
}
