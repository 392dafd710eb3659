/*
 * Binds container0 in the awards popup after the base binding has set root; findRequiredView
 * throws if the layout lacks that id.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class AwardsPopupActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public AwardsPopupActivity_ViewBinding(AwardsPopupActivity target, View source) {
    super(target, source);

    target.container0 = Utils.findRequiredView(source, R.id.container0, "field 'container0'");
  }
}
