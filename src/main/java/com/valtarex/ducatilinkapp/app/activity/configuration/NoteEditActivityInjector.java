package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.ActivityPresenter;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import e.a;

/**
 * Sets toolbar and presenter directly; both NoteEditActivity fields must stay non-private.
 */
public final class NoteEditActivityInjector implements a<NoteEditActivity> {
  public static void injectToolbar(NoteEditActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(NoteEditActivity instance, ActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
