/*
 * ButterKnife binding for ToggleHolder that assigns its label, description and switch fields from
 * the item view. It fails with an exception if any id is absent or of another type.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ToggleHolder_ViewBinding implements Unbinder {
  @UiThread
  public ToggleHolder_ViewBinding(ToggleHolder target, View source) {
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", Switch.class);
  }

  /**
   * Has no body, so the holder's view fields stay set.
   */
  @Override
  public void unbind() {
  }
}
