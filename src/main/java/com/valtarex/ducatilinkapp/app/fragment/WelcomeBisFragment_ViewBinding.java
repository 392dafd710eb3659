/*
 * Binds the login and register views of WelcomeBisFragment by id from the inflated layout;
 * findRequiredView fails with the quoted field name if an id is missing. unbind nulls both fields
 * and forgets the target.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class WelcomeBisFragment_ViewBinding implements Unbinder {
  private WelcomeBisFragment target;

  @UiThread
  public WelcomeBisFragment_ViewBinding(WelcomeBisFragment target, View source) {
    this.target = target;

    target.login = Utils.findRequiredView(source, R.id.login, "field 'login'");
    target.register = Utils.findRequiredView(source, R.id.register, "field 'register'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeBisFragment target = this.target;
    // A second unbind call finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.register = null;
  }
}
