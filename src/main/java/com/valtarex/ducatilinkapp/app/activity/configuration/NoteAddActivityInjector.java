package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.ActivityPresenter;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import e.a;

/**
 * Sets toolbar and presenter directly; both NoteAddActivity fields must stay non-private.
 */
public final class NoteAddActivityInjector implements a<NoteAddActivity> {
  public static void injectToolbar(NoteAddActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(NoteAddActivity instance, ActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
