/*
 * Connects LocalSavedItinerariesFragment to its inflated layout by assigning the address list
 * container and reading the "nothing to show" string. On unbind it drops the container reference.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;

public class LocalSavedItinerariesFragment_ViewBinding implements Unbinder {
  private LocalSavedItinerariesFragment target;

  @UiThread
  public LocalSavedItinerariesFragment_ViewBinding(LocalSavedItinerariesFragment target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type.
    target.localAddressesListView = Utils.findRequiredViewAsType(source, R.id.local_addresses_list_view, "field 'localAddressesListView'", AdapterLinearLayout.class);
    target.nothingToShowString = source.getContext().getResources().getString(R.string.tbt_nothing_to_show);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalSavedItinerariesFragment target = this.target;
    // Unbinding twice throws, since the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is cleared; the string field is left set.
    target.localAddressesListView = null;
  }
}
