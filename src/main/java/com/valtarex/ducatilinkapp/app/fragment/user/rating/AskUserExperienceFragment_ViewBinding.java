/*
 * Butter Knife binding that assigns the fragment's yes and no buttons from the inflated layout and
 * clears them on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.user.rating;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class AskUserExperienceFragment_ViewBinding implements Unbinder {
  private AskUserExperienceFragment target;

  @UiThread
  public AskUserExperienceFragment_ViewBinding(AskUserExperienceFragment target, View source) {
    this.target = target;

    // Both lookups fail if the id is missing from source, so the layout must contain both buttons.
    target.yesButton = Utils.findRequiredView(source, R.id.yes_button, "field 'yesButton'");
    target.noButton = Utils.findRequiredView(source, R.id.no_button, "field 'noButton'");
  }

  @CallSuper
  @Override
  public void unbind() {
    AskUserExperienceFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesButton = null;
    target.noButton = null;
  }
}
