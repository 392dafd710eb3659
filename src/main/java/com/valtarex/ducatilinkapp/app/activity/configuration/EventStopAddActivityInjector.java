package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.ActivityPresenter;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import e.a;

/**
 * Sets toolbar and presenter directly, so both fields of EventStopAddActivity must stay
 * non-private.
 */
public final class EventStopAddActivityInjector implements a<EventStopAddActivity> {
  public static void injectToolbar(EventStopAddActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(EventStopAddActivity instance, ActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
