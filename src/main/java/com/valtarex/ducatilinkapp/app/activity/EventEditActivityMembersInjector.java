/*
 * Static setters that each copy one dependency into a package-visible field of an
 * EventEditActivity. Values are stored as given, with no null checks and no required order.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class EventEditActivityMembersInjector {
  public static void injectToolbarController(EventEditActivity activity, AppFrame toolbarController) {
    activity.toolbar = toolbarController;
  }

  public static void injectCacheManager(EventEditActivity activity, ICacheManager cacheManager) {
    activity.cacheManager = cacheManager;
  }

  public static void injectDucatiInterface(EventEditActivity activity, DucatiInterface ducatiInterface) {
    activity.api = ducatiInterface;
  }

  public static void injectNavigator(EventEditActivity activity, AppNavigator navigator) {
    activity.presenter = navigator;
  }

  /**
   * The event builder is stored in the field named draft, just as the navigator goes into
   * presenter and the interface into api.
   */
  public static void injectEventBuilder(EventEditActivity activity, EventBuilder eventBuilder) {
    activity.draft = eventBuilder;
  }
}
