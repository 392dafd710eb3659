/*
 * Binds the loader, swipe-refresh and list views of a DiscoverExploreFragment to its fields by
 * view id. unbind sets them back to null. Create the binding after the fragment's layout exists,
 * and call unbind exactly once.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class DiscoverExploreFragment_ViewBinding implements Unbinder {
  private DiscoverExploreFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing or the view has
   * another type. A layout without R.id.loader, R.id.swipe or R.id.recycler therefore fails at
   * bind time.
   */
  @UiThread
  public DiscoverExploreFragment_ViewBinding(DiscoverExploreFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DiscoverExploreFragment target = this.target;
    // A second unbind reaches this check with target already null and throws, so callers must not
    // unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loaderLayout = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // Dropping the target marks the binding as spent and stops it from keeping the fragment
    // reachable.
    this.target = null;
  }
}
