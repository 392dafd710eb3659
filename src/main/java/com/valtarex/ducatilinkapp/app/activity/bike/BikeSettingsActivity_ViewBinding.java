/*
 * Binds the toolbar container view by id after the base class bindings run; findRequiredView
 * throws if the inflated layout has no view with that id.
 */
package com.valtarex.ducatilinkapp.app.activity.bike;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;

public class BikeSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public BikeSettingsActivity_ViewBinding(BikeSettingsActivity target, View source) {
    super(target, source);

    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
  }
}
