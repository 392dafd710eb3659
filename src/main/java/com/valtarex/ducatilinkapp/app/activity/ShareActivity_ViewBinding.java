/*
 * Binds ShareActivity's toolbarContainer to the toolbar_container view in the source after the
 * base bindings; ButterKnife's findRequiredView throws when that view is missing.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    super(target, source);

    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
  }
}
