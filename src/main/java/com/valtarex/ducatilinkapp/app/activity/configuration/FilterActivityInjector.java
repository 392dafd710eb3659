package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.ActivityPresenter;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import e.a;

/**
 * Sets toolbar and presenter directly; both FilterActivity fields must stay non-private.
 */
public final class FilterActivityInjector implements a<FilterActivity> {
  public static void injectToolbar(FilterActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(FilterActivity instance, ActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
