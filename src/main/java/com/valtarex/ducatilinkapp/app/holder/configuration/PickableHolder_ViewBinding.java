/*
 * On construction, looks up the label and check views by id and stores them in a PickableHolder;
 * unbind clears them and refuses a second call.
 */
package com.valtarex.ducatilinkapp.app.holder.configuration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class PickableHolder_ViewBinding implements Unbinder {
  private PickableHolder target;

  @UiThread
  public PickableHolder_ViewBinding(PickableHolder target, View view) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(view, R.id.label, "field 'label'", TextView.class);
    // The check view is fetched without a type check, since its field is a plain View.
    target.check = Utils.findRequiredView(view, R.id.check, "field 'check'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PickableHolder target = this.target;
    // Because target is cleared next, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.check = null;
  }
}
