/*
 * Binds three views from a BikeWaitBikeConnectionFragment layout to its fields on construction,
 * and clears those same fields in unbind. Unbind may run only once per binding.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class BikeWaitBikeConnectionFragment_ViewBinding implements Unbinder {
  private BikeWaitBikeConnectionFragment target;

  @UiThread
  public BikeWaitBikeConnectionFragment_ViewBinding(
      BikeWaitBikeConnectionFragment target, View source) {
    this.target = target;

    // Butter Knife throws IllegalStateException, quoting the field text in its message, if an id
    // is missing from source or the view has another type.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", LoaderLayout.class);
    target.labelWaitForVin = Utils.findRequiredViewAsType(source, R.id.label_wait_for_vin, "field 'labelWaitForVin'", TextView.class);
    target.buttonRetryGetVinInfo = Utils.findRequiredViewAsType(source, R.id.button_retry_vin_info, "field 'buttonRetryGetVinInfo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeWaitBikeConnectionFragment target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.labelWaitForVin = null;
    target.buttonRetryGetVinInfo = null;
  }
}
