/*
 * Binds toolbarContainer for BikeActivity after the base binding has set root; findRequiredView
 * throws if the id is missing.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikeActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public BikeActivity_ViewBinding(BikeActivity target, View source) {
    super(target, source);

    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
  }
}
