/*
 * Finds the yes, no and more views of BikeDMSCheckFragment in the inflated root as plain View
 * fields and nulls them again on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikeDMSCheckFragment_ViewBinding implements Unbinder {
  private BikeDMSCheckFragment target;

  @UiThread
  public BikeDMSCheckFragment_ViewBinding(BikeDMSCheckFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id; no cast is needed because the fields are
    // typed View.
    target.yes = Utils.findRequiredView(source, R.id.yes, "field 'yes'");
    target.no = Utils.findRequiredView(source, R.id.no, "field 'no'");
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeDMSCheckFragment target = this.target;
    // Guards against unbinding twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yes = null;
    target.no = null;
    target.more = null;
  }
}
