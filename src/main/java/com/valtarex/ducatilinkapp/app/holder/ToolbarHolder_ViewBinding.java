/*
 * ButterKnife binding for ToolbarHolder, run by ButterKnife.bind(this, view) in the holder's
 * constructor. It looks up each toolbar view by id and assigns it to the matching field. Every
 * lookup is required, so a layout that lacks any of these ids, or holds one of the wrong view
 * type, fails with an exception at bind time.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ToolbarHolder_ViewBinding implements Unbinder {
  @UiThread
  public ToolbarHolder_ViewBinding(ToolbarHolder target, View source) {
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarTitleContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_title_container, "field 'mToolbarTitleContainer'", ViewGroup.class);
    target.mToolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mToolbarLeft'", ImageView.class);
    target.mToolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", ImageView.class);
    target.mToolbarRight2 = Utils.findRequiredViewAsType(source, R.id.toolbar_right2, "field 'mToolbarRight2'", ImageView.class);
    target.mToolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    target.mToolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbar_left_text, "field 'mToolbarLeftText'", TextView.class);
    target.mToolbarStepText = Utils.findRequiredViewAsType(source, R.id.toolbar_step, "field 'mToolbarStepText'", TextView.class);
    // The step bar is only needed as a plain View, so no type check is made.
    target.mToolbarStepBar = Utils.findRequiredView(source, R.id.toolbar_step_bar, "field 'mToolbarStepBar'");
  }

  /**
   * Leaves all fields assigned; nothing is released here.
   */
  @Override
  public void unbind() {
  }
}
