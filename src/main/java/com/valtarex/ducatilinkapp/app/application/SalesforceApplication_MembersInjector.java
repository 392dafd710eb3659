package com.valtarex.ducatilinkapp.app.application;

import d.d.a.a.e_2;

import e.a;

public final class SalesforceApplication_MembersInjector implements a<SalesforceApplication> {

  /**
   * Writes foregroundRelay directly, so the field must stay package-visible.
   */
  public static void injectForegroundRelay(SalesforceApplication instance, e_2<Boolean> foregroundRelay) {
    instance.foregroundRelay = foregroundRelay;
  }


}
