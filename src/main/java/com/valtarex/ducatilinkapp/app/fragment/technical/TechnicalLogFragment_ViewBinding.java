/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout in the inflated layout by id and stores
 * them in the fragment; unbind nulls them again.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TechnicalLogFragment_ViewBinding implements Unbinder {
  private TechnicalLogFragment target;

  @UiThread
  public TechnicalLogFragment_ViewBinding(TechnicalLogFragment target, View source) {
    this.target = target;

    // Fails immediately with an IllegalStateException if either id is missing or holds a view of a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalLogFragment target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
