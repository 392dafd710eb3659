/*
 * Butter Knife binding that looks up the three radio groups in the fragment's inflated layout and
 * assigns them to the fragment; unbind clears them again.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.RadioGroupView;

public class UserSettingsMeasurementUnitsFragment_ViewBinding implements Unbinder {
  private UserSettingsMeasurementUnitsFragment target;

  @UiThread
  public UserSettingsMeasurementUnitsFragment_ViewBinding(UserSettingsMeasurementUnitsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not a
    // RadioGroupView, and the quoted field name appears in that error.
    target.radioGroupDistance = Utils.findRequiredViewAsType(source, R.id.radio_group_distance, "field 'radioGroupDistance'", RadioGroupView.class);
    target.radioGroupSpeed = Utils.findRequiredViewAsType(source, R.id.radio_group_speed, "field 'radioGroupSpeed'", RadioGroupView.class);
    target.radioGroupAltitude = Utils.findRequiredViewAsType(source, R.id.radio_group_altitude, "field 'radioGroupAltitude'", RadioGroupView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UserSettingsMeasurementUnitsFragment target = this.target;
    // Unbind works only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroupDistance = null;
    target.radioGroupSpeed = null;
    target.radioGroupAltitude = null;
  }
}
