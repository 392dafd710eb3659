/*
 * Binds five views of the map fragment's layout to its fields and clears them in unbind. add, list
 * and map are bound as plain View, while the loader and the recycler are cast to their own types.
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

public class DiscoverItineraryMapFragment_ViewBinding implements Unbinder {
  private DiscoverItineraryMapFragment target;

  @UiThread
  public DiscoverItineraryMapFragment_ViewBinding(DiscoverItineraryMapFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes binding throw at once rather than leave a
    // field null.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.add = Utils.findRequiredView(source, R.id.add, "field 'add'");
    target.list = Utils.findRequiredView(source, R.id.list, "field 'list'");
    target.map = Utils.findRequiredView(source, R.id.map, "field 'map'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", EnhancedRecyclerViewV3.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverItineraryMapFragment target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.add = null;
    target.list = null;
    target.map = null;
    target.recyclerView = null;
  }
}
