/*
 * Finds the fragment's loader layout and RecyclerView in the inflated view and nulls both fields
 * again on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class BikeSettingListFragment_ViewBinding implements Unbinder {
  private BikeSettingListFragment target;

  @UiThread
  public BikeSettingListFragment_ViewBinding(BikeSettingListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted field name goes into that error message.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeSettingListFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.recyclerView = null;
  }
}
