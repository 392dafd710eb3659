/*
 * Connects the fragment's login view and recycler list to the inflated layout by id, and unbinds
 * them by setting both fields back to null. The required-view lookups fail when an id is missing,
 * naming the field in their message. unbind may run only once: the target is dropped first, so a
 * second call throws IllegalStateException.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TechnicalAddBikeDeviceAddressDialogFragment_ViewBinding implements Unbinder {
  private TechnicalAddBikeDeviceAddressDialogFragment target;

  @UiThread
  public TechnicalAddBikeDeviceAddressDialogFragment_ViewBinding(TechnicalAddBikeDeviceAddressDialogFragment target,
      View source) {
    this.target = target;

    target.login = Utils.findRequiredView(source, R.id.login, "field 'login'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalAddBikeDeviceAddressDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.recyclerView = null;
  }
}
