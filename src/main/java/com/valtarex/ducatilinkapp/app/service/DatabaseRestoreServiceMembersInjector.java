/*
 * Static setters that assign the application, the interface object and a Boolean preference to
 * package-visible fields of DatabaseRestoreService; each one only assigns.
 */
package com.valtarex.ducatilinkapp.app.service;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import com.f2prateek.rx.preferences2.Preference;


public final class DatabaseRestoreServiceMembersInjector {
  public static void injectApplication(DatabaseRestoreService instance, InjectingApplication application) {
    instance.application = application;
  }

  public static void injectDucatiInterface(DatabaseRestoreService instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * injectRestoreResult fills the restoreRunning field.
   */
  public static void injectRestoreResult(DatabaseRestoreService instance, Preference<Boolean> restoreRunning) {
    instance.restoreRunning = restoreRunning;
  }
}
