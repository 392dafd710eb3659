/*
 * Binds ServicePopupActivity's container0 field to the view with id container0 in the source after
 * the base bindings; a missing view makes findRequiredView throw.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ServicePopupActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public ServicePopupActivity_ViewBinding(ServicePopupActivity target, View source) {
    super(target, source);

    target.container0 = Utils.findRequiredView(source, R.id.container0, "field 'container0'");
  }
}
