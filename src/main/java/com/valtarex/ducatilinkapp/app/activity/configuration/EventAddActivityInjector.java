/*
 * Fills an EventAddActivity's package-visible fields directly, one static method per dependency:
 * toolbar, cache manager, API interface, navigator and an EventBuilder kept in eventDraft. Each
 * method is a plain assignment with no null check, and calling one again replaces the stored
 * value.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class EventAddActivityInjector {
  public static void injectToolbar(EventAddActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectCacheManager(EventAddActivity instance, ICacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectApi(EventAddActivity instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPresenter(EventAddActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(EventAddActivity instance, EventBuilder eventDraft) {
    instance.eventDraft = eventDraft;
  }
}
