/*
 * Finds the disclaimer fragment's next and never-show-again views in an inflated layout, stores
 * them on the fragment, and clears them again on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class RideDisclaimerDialogFragment_ViewBinding implements Unbinder {
  private RideDisclaimerDialogFragment target;

  @UiThread
  public RideDisclaimerDialogFragment_ViewBinding(RideDisclaimerDialogFragment target,
                                                  View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and the quoted field name appears
    // in its message.
    target.next = Utils.findRequiredView(source,
        R.id.next, "field 'next'");
    target.neverShowAgain = Utils.findRequiredView(source,
        R.id.never_show_again, "field 'neverShowAgain'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RideDisclaimerDialogFragment target = this.target;
    // This makes the binding single-use: a second unbind throws, because the first one nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.neverShowAgain = null;
  }
}
