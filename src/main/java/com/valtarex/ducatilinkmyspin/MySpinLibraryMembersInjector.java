package com.valtarex.ducatilinkmyspin;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class MySpinLibraryMembersInjector
    implements e.a<MySpinLibrary> {
  /**
   * This writes the package-private field directly, so this class must stay in MySpinLibrary's
   * package.
   */
  public static void injectAndroidInjector(MySpinLibrary instance,
      DispatchingAndroidInjector<Activity> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
