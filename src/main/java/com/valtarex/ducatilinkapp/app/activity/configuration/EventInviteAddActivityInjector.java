package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.ActivityPresenter;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import e.a;

/**
 * Sets toolbar and presenter directly, so both fields of EventInviteAddActivity must stay
 * non-private.
 */
public final class EventInviteAddActivityInjector implements a<EventInviteAddActivity> {
  public static void injectToolbar(EventInviteAddActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(EventInviteAddActivity instance, ActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
