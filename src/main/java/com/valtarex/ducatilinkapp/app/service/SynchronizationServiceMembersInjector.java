/*
 * Static setters that assign the logger, notifier and sync manager to SynchronizationService.
 * onCreate logs right after injection, so the logger must be set by then.
 */
package com.valtarex.ducatilinkapp.app.service;

import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.sync.SyncManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class SynchronizationServiceMembersInjector {
  public static void injectLogger(SynchronizationService instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectNotifier(SynchronizationService instance, ServiceNotificationCallbacks notifier) {
    instance.notifier = notifier;
  }

  public static void injectSynchronizer(SynchronizationService instance, SyncManager synchronizer) {
    instance.synchronizer = synchronizer;
  }
}
