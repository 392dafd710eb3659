package com.valtarex.ducatilinkapp.app.activity.bike;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;

/**
 * Fills toolbarContainer from R.id.toolbar_container after the base bindings.
 */
public class BikeSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public BikeSettingsActivity_ViewBinding(BikeSettingsActivity target, View source) {
    super(target, source);

    // The quoted text names the field this view fills.
    target.toolbarContainer = c_2.c(source, R.id.toolbar_container, "field 'toolbarContainer'");
  }
}
