/*
 * Static setter that stores the Boolean preference in SalesforceApplication's foregroundRelay
 * field, replacing any earlier value.
 */
package com.valtarex.ducatilinkapp.app.application;

import com.f2prateek.rx.preferences2.Preference;

public final class SalesforceApplication_MembersInjector {

  public static void injectForegroundRelay(SalesforceApplication instance, Preference<Boolean> foregroundRelay) {
    instance.foregroundRelay = foregroundRelay;
  }


}
