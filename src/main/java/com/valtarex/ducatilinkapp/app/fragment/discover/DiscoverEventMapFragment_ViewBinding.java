/*
 * Connects the fragment's five view fields to views in the inflated layout, and clears them again
 * on unbind. Each lookup is required, so a missing id or wrong view type fails at bind time with
 * the field's name in the message.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;

public class DiscoverEventMapFragment_ViewBinding implements Unbinder {
  private DiscoverEventMapFragment target;

  @UiThread
  public DiscoverEventMapFragment_ViewBinding(DiscoverEventMapFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.add = Utils.findRequiredView(source, R.id.add, "field 'add'");
    target.list = Utils.findRequiredView(source, R.id.list, "field 'list'");
    target.map = Utils.findRequiredView(source, R.id.map, "field 'map'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", EnhancedRecyclerViewV3.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverEventMapFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.loaderLayout = null;
    target.add = null;
    target.list = null;
    target.map = null;
    target.recyclerView = null;
  }
}
