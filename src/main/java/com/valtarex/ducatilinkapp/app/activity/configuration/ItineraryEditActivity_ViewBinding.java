/*
 * After the base binding runs, stores the view with id toolbar_container from source in
 * ItineraryEditActivity.toolbarContainer. The lookup is required and fails at bind time if the id
 * is absent.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;

public class ItineraryEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public ItineraryEditActivity_ViewBinding(ItineraryEditActivity target, View source) {
    super(target, source);

    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
  }
}
