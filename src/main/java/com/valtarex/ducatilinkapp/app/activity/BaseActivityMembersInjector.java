/*
 * Writes the fragment injector and the Screen into a BaseActivity's fields, one field per static
 * call.
 */
package com.valtarex.ducatilinkapp.app.activity;

import androidx.fragment.app.Fragment;

import com.valtarex.ducatilinkapp.itinerary.Screen;

import dagger.android.DispatchingAndroidInjector;


public final class BaseActivityMembersInjector {
  public static void injectFragmentInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Despite the method name, the Screen argument is stored in the bottomSheet field.
   */
  public static void injectHelper(BaseActivity instance, Screen bottomSheet) {
    instance.bottomSheet = bottomSheet;
  }
}
