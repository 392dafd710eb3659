/*
 * Binds NoteEditActivity's views. The base binding runs first for inherited views, and then the
 * toolbar container is looked up in source.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

public class NoteEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public NoteEditActivity_ViewBinding(NoteEditActivity target, View source) {
    super(target, source);

    // Throws, naming 'toolbarContainer', if the layout has no view with this id or that view is
    // not an AppBarLayout.
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", AppBarLayout.class);
  }
}
