/*
 * Connects SettingsPickerHolder's label field to the TextView with id label in the row view, and
 * clears it on unbind. A missing or differently typed view fails as soon as the binding is
 * created.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class SettingsPickerHolder_ViewBinding implements Unbinder {
  private SettingsPickerHolder target;

  @UiThread
  public SettingsPickerHolder_ViewBinding(SettingsPickerHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsPickerHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}
