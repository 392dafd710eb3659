/*
 * Supplies an AppNotificationManager built from the InjectingApplication. get() resolves the
 * application provider and calls NotificationModule.providesNotification, which constructs a new
 * manager with every call. As a result, each get() on this factory yields a distinct instance.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.notification.AppNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesNotificationFactory
    implements Factory<AppNotificationManager> {
  /**
   * Resolved lazily inside provideInstance, not at construction.
   */
  private final Provider<InjectingApplication> applicationProvider;

  public NotificationModule_ProvidesNotificationFactory(
      Provider<InjectingApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppNotificationManager get() {
    return provideInstance(applicationProvider);
  }

  public static NotificationModule_ProvidesNotificationFactory create(
      Provider<InjectingApplication> applicationProvider) {
    return new NotificationModule_ProvidesNotificationFactory(applicationProvider);
  }

  public static AppNotificationManager provideInstance(
      Provider<InjectingApplication> applicationProvider) {
    return proxyProvidesNotification(applicationProvider.get());
  }

  /** Proxies {@link NotificationModule#providesNotification(InjectingApplication)}. */
  public static AppNotificationManager proxyProvidesNotification(
      InjectingApplication applicationContext) {
    // providesNotification builds its result with new, so this check cannot fail for it; the check
    // remains the common null guard.
    return Preconditions.checkNotNull(
        NotificationModule.providesNotification(applicationContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
