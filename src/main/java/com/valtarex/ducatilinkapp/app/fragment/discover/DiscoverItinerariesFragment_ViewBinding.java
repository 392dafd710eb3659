/*
 * Connects six views of an inflated layout to fields of a DiscoverItinerariesFragment and later
 * clears them again. The constructor looks up each view by id under the given root and casts it to
 * the field's type. unbind nulls the same six fields so the fragment no longer refers to the old
 * views.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class DiscoverItinerariesFragment_ViewBinding implements Unbinder {
  private DiscoverItinerariesFragment target;

  @UiThread
  public DiscoverItinerariesFragment_ViewBinding(DiscoverItinerariesFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes binding throw at once
    // instead of leaving the field null.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
    target.titleLabel1 = Utils.findRequiredViewAsType(source, R.id.titleLabel1, "field 'titleLabel1'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverItinerariesFragment target = this.target;
    // Each binding can be unbound only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.titleLabel = null;
    target.titleLabel1 = null;
    target.recyclerView1 = null;
  }
}
