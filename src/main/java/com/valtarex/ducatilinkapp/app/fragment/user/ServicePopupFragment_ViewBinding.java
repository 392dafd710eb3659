/*
 * Binds title, message and the two buttons of the popup layout into the fragment. unbind sets all
 * four back to null and throws if called a second time.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

/**
 * Copies the views of the inflated popup layout into the fragment's fields; unbind later releases
 * them.
 */
public class ServicePopupFragment_ViewBinding implements Unbinder {
  private ServicePopupFragment target;

  @UiThread
  public ServicePopupFragment_ViewBinding(ServicePopupFragment target, View source) {
    this.target = target;

    // title and message must be TextViews. The two buttons are taken as plain Views, so any view
    // type under those ids passes.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.buttonClose = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose'");
    target.buttonBike = Utils.findRequiredView(source, R.id.button_bike, "field 'buttonBike'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePopupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as used up before its fields are cleared.
    this.target = null;

    target.title = null;
    target.message = null;
    target.buttonClose = null;
    target.buttonBike = null;
  }
}
