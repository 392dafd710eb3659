/*
 * Writes a DispatchingAndroidInjector into MySpinLibrary's package-private androidInjector field,
 * which is why that field is not private and this class shares its package.
 */
package com.valtarex.ducatilinkmyspin;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class MySpinLibraryMembersInjector {
  public static void injectAndroidInjector(MySpinLibrary instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
