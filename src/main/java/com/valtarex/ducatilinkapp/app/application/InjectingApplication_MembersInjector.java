/*
 * Static setters that put the three dispatching injectors into InjectingApplication's
 * package-private fields. They must run before androidInjector() is first used; otherwise a(), c()
 * or d() return null and the dispatch lambda throws.
 */
package com.valtarex.ducatilinkapp.app.application;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.android.DispatchingAndroidInjector;

public final class InjectingApplication_MembersInjector {

  public static void injectActivityInjector(InjectingApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectReceiverInjector(InjectingApplication instance, DispatchingAndroidInjector<BroadcastReceiver> receiverInjector) {
    instance.receiverInjector = receiverInjector;
  }

  public static void injectServiceInjector(InjectingApplication instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }


}
