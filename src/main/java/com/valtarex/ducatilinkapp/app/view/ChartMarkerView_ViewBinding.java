/*
 * Finds the required value TextView by id in the marker's layout and assigns it to
 * ChartMarkerView's value field; unbind clears that field and the target, and throws
 * IllegalStateException when called again.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ChartMarkerView_ViewBinding implements Unbinder {
  private ChartMarkerView target;

  @UiThread
  public ChartMarkerView_ViewBinding(ChartMarkerView target, View source) {
    this.target = target;

    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartMarkerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value = null;
  }
}
