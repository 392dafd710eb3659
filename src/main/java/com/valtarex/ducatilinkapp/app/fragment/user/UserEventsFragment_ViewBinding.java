/*
 * Binds UserEventsFragment's four view fields to views found by id in a layout and nulls them
 * again in unbind. Each lookup is required: a missing id, or a loader, swipe or recycler view of
 * another type, makes the ButterKnife helper throw with the field named in its message.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class UserEventsFragment_ViewBinding implements Unbinder {
  private UserEventsFragment target;

  @UiThread
  public UserEventsFragment_ViewBinding(UserEventsFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // Looked up as a plain View, so no type check applies to this one.
    target.add = Utils.findRequiredView(source, R.id.add, "field 'add'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEventsFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above catch a second call.
    this.target = null;

    target.loaderLayout = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.add = null;
  }
}
