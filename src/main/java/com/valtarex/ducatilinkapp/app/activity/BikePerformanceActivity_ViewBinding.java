/*
 * Assigns the activity's toolbar container from the inflated view by id after the base binding
 * runs; the lookup throws, naming the field, if the id is absent.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikePerformanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public BikePerformanceActivity_ViewBinding(BikePerformanceActivity target, View source) {
    super(target, source);

    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
  }
}
