/*
 * Finds the vin and more views in the given root and assigns them to the fragment's fields,
 * failing with the field name if either id is missing. unbind clears both fields and throws
 * IllegalStateException if it is called again.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikeVinFragment_ViewBinding implements Unbinder {
  private BikeVinFragment target;

  @UiThread
  public BikeVinFragment_ViewBinding(BikeVinFragment target, View source) {
    this.target = target;

    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeVinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call fail the null check above.
    this.target = null;

    target.vin = null;
    target.more = null;
  }
}
