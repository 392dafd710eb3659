/*
 * ButterKnife binding for RideTabsFragment. The constructor looks up the map and dashboard views
 * in the inflated layout and stores them in the fragment, and unbind clears them again.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class RideTabsFragment_ViewBinding implements Unbinder {
  private RideTabsFragment target;

  @UiThread
  public RideTabsFragment_ViewBinding(RideTabsFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent; the quoted name only labels the error message.
    target.map = Utils.findRequiredView(source, R.id.map, "field 'map'");
    target.dashboard = Utils.findRequiredView(source, R.id.dashboard, "field 'dashboard'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RideTabsFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.dashboard = null;
  }
}
