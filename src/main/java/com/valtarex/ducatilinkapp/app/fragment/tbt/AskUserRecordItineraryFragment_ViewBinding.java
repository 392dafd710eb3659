/*
 * ButterKnife binding for AskUserRecordItineraryFragment. The constructor finds the yes and no
 * buttons in the inflated layout and stores them in the fragment, and unbind nulls both fields
 * again.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class AskUserRecordItineraryFragment_ViewBinding implements Unbinder {
  private AskUserRecordItineraryFragment target;

  @UiThread
  public AskUserRecordItineraryFragment_ViewBinding(AskUserRecordItineraryFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout; the quoted text only names the
    // field in that error.
    target.yesButton = Utils.findRequiredView(source, R.id.yes_button, "field 'yesButton'");
    target.noButton = Utils.findRequiredView(source, R.id.no_button, "field 'noButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AskUserRecordItineraryFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesButton = null;
    target.noButton = null;
  }
}
