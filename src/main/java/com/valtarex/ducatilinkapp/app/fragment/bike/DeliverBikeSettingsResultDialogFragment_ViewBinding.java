/*
 * Binds the result dialog's title, two buttons and two icons from the inflated layout into the
 * fragment's fields, and clears them on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class DeliverBikeSettingsResultDialogFragment_ViewBinding implements Unbinder {
  private DeliverBikeSettingsResultDialogFragment target;

  /**
   * The three text fields are checked as TextView, so a view of another type under these ids
   * throws here.
   */
  @UiThread
  public DeliverBikeSettingsResultDialogFragment_ViewBinding(
      DeliverBikeSettingsResultDialogFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // The icons are fetched untyped with findRequiredView because the fragment stores them as
    // plain View; a missing id still throws.
    target.iconSuccess = Utils.findRequiredView(source, R.id.icon_success, "field 'iconSuccess'");
    target.iconError = Utils.findRequiredView(source, R.id.icon_error, "field 'iconError'");
  }

  /**
   * Nulls target first, so a repeated unbind throws instead of clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeliverBikeSettingsResultDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancel = null;
    target.submit = null;
    target.iconSuccess = null;
    target.iconError = null;
  }
}
