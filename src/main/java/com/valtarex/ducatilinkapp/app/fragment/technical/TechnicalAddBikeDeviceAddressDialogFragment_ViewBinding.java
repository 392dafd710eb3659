package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

/**
 * Sets and clears the fragment's login and recyclerView fields for one inflated view.
 */
public class TechnicalAddBikeDeviceAddressDialogFragment_ViewBinding implements Unbinder {
  private TechnicalAddBikeDeviceAddressDialogFragment target;

  @UiThread
  public TechnicalAddBikeDeviceAddressDialogFragment_ViewBinding(TechnicalAddBikeDeviceAddressDialogFragment target,
      View source) {
    this.target = target;

    target.login = c_2.c(source, R.id.login, "field 'login'");
    target.recyclerView = c_2.d(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalAddBikeDeviceAddressDialogFragment target = this.target;
    // Single use: target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.recyclerView = null;
  }
}
