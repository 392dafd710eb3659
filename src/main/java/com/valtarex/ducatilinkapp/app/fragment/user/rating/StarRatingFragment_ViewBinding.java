/*
 * Binds the save button and rating view of a StarRatingFragment by id and clears both on unbind. A
 * missing id throws at bind time, and a second unbind throws IllegalStateException.
 */
package com.valtarex.ducatilinkapp.app.fragment.user.rating;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class StarRatingFragment_ViewBinding implements Unbinder {
  private StarRatingFragment target;

  @UiThread
  public StarRatingFragment_ViewBinding(StarRatingFragment target, View source) {
    this.target = target;

    target.saveButton = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton'");
    // Bound as a plain View; the fragment casts it to RatingBar wherever it uses it, so the view
    // with this id must be a RatingBar.
    target.starView = Utils.findRequiredView(source, R.id.rating, "field 'starView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StarRatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveButton = null;
    target.starView = null;
  }
}
