/*
 * Looks up the required done view in the inflated layout, failing if it is absent, and nulls it on
 * the single allowed unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class RideCompleteActionFragment_ViewBinding implements Unbinder {
  private RideCompleteActionFragment target;

  @UiThread
  public RideCompleteActionFragment_ViewBinding(RideCompleteActionFragment target, View source) {
    this.target = target;

    target.done = Utils.findRequiredView(source, R.id.done, "field 'done'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RideCompleteActionFragment target = this.target;
    // A second unbind throws, because the target was dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.done = null;
  }
}
