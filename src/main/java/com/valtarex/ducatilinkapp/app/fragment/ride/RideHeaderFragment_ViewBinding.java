/*
 * Looks up the header fragment's loader layout and its distance and time text views in the
 * inflated layout, casting each to its expected type. unbind nulls them again.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class RideHeaderFragment_ViewBinding implements Unbinder {
  private RideHeaderFragment target;

  @UiThread
  public RideHeaderFragment_ViewBinding(RideHeaderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name appears in the error message.
    target.loaderLayout = Utils.findRequiredViewAsType(source,
        R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.distance = Utils.findRequiredViewAsType(source,
        R.id.distance, "field 'distance'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source,
        R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideHeaderFragment target = this.target;
    // Nulling target makes a second unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.distance = null;
    target.time = null;
  }
}
