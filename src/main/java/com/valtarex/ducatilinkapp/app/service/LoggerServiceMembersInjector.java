/*
 * Static setters that assign the application, a logger, a logger manager and notification
 * callbacks to package-visible fields of LoggerService. Each only assigns: nothing checks for
 * null, and calling a setter twice keeps the last value.
 */
package com.valtarex.ducatilinkapp.app.service;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;


public final class LoggerServiceMembersInjector {
  public static void injectAppContext(LoggerService instance, InjectingApplication appContext) {
    instance.appContext = appContext;
  }

  public static void injectLogger(LoggerService instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectLoggerManager(LoggerService instance, ILoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }

  public static void injectItineraryUpdater(LoggerService instance, ServiceNotificationCallbacks itineraryUpdater) {
    instance.itineraryUpdater = itineraryUpdater;
  }
}
