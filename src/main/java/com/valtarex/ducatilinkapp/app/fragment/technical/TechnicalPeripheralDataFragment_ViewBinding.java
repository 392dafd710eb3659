/*
 * Connects a TechnicalPeripheralDataFragment to its layout. The constructor finds the four buttons
 * and the recycler in the given root and stores them in the fragment, and unbind sets the same
 * five fields back to null.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TechnicalPeripheralDataFragment_ViewBinding implements Unbinder {
  private TechnicalPeripheralDataFragment target;

  @UiThread
  public TechnicalPeripheralDataFragment_ViewBinding(TechnicalPeripheralDataFragment target,
      View source) {
    this.target = target;

    // The four buttons are looked up as plain Views, since the fragment only listens for their
    // clicks; only the recycler is cast to its type.
    target.start = Utils.findRequiredView(source, R.id.start, "field 'start'");
    target.stop = Utils.findRequiredView(source, R.id.stop, "field 'stop'");
    target.mockModeFull = Utils.findRequiredView(source, R.id.mock_mode_full, "field 'mockModeFull'");
    target.mockModeZeroSpeed = Utils.findRequiredView(source, R.id.mock_mode_zero_speed, "field 'mockModeZeroSpeed'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalPeripheralDataFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
    target.stop = null;
    target.mockModeFull = null;
    target.mockModeZeroSpeed = null;
    target.recyclerView = null;
  }
}
