/*
 * Butter Knife binding that fills ApiPopupFragment's ok, popupTitle and popupBody from the
 * inflated view and clears them again on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ApiPopupFragment_ViewBinding implements Unbinder {
  private ApiPopupFragment target;

  @UiThread
  public ApiPopupFragment_ViewBinding(ApiPopupFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view and names the field in the message.
    // The typed lookups also check the view's class.
    target.ok = Utils.findRequiredView(source, R.id.ok, "field 'ok'");
    target.popupTitle = Utils.findRequiredViewAsType(source, R.id.popup_title, "field 'popupTitle'", TextView.class);
    target.popupBody = Utils.findRequiredViewAsType(source, R.id.popup_body, "field 'popupBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApiPopupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.ok = null;
    target.popupTitle = null;
    target.popupBody = null;
  }
}
