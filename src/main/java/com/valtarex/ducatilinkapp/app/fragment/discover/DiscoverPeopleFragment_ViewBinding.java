/*
 * Binds DiscoverPeopleFragment's three views and its sort-key string array from a root view, and
 * clears the view fields again on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class DiscoverPeopleFragment_ViewBinding implements Unbinder {
  private DiscoverPeopleFragment target;

  @UiThread
  public DiscoverPeopleFragment_ViewBinding(DiscoverPeopleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change surfaces here at bind time.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string array is read from resources, not looked up as a view.
    target.sortTagKeys = res.getStringArray(R.array.fragment_filter_people_sort_tag_keys);
  }

  @CallSuper
  @Override
  public void unbind() {
    DiscoverPeopleFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled; sortTagKeys stays set.
    target.loaderLayout = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
