/*
 * Binds RideBikeFragment's views and tab titles from an inflated layout and clears them again. The
 * constructor looks up each view by id in source, failing when a required id is absent or of the
 * wrong type, then reads both tab strings from the source view's resources. unbind may run once:
 * it forgets the target and nulls all ten view fields, leaving the strings set.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;

public class RideBikeFragment_ViewBinding implements Unbinder {
  private RideBikeFragment target;

  @UiThread
  public RideBikeFragment_ViewBinding(RideBikeFragment target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nameEmpty = Utils.findRequiredViewAsType(source, R.id.name_empty, "field 'nameEmpty'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.modelEmpty = Utils.findRequiredViewAsType(source, R.id.model_empty, "field 'modelEmpty'", TextView.class);
    target.bluetooth = Utils.findRequiredViewAsType(source, R.id.bluetooth, "field 'bluetooth'", ImageView.class);
    target.gps = Utils.findRequiredViewAsType(source, R.id.gps, "field 'gps'", ImageView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", Button.class);
    target.resumed = Utils.findRequiredView(source, R.id.resumed, "field 'resumed'");
    target.paused = Utils.findRequiredView(source, R.id.paused, "field 'paused'");
    target.upperTabBar = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'upperTabBar'", SecondaryTabView.class);

    // Strings are resolved through the inflated view's context, not through the fragment.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabRide = res.getString(R.string.itinerary_nav_tab_ride);
    target.tabPlan = res.getString(R.string.itinerary_nav_tab_plan);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideBikeFragment target = this.target;
    // A second unbind throws, because the target was dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.nameEmpty = null;
    target.model = null;
    target.modelEmpty = null;
    target.bluetooth = null;
    target.gps = null;
    target.change = null;
    target.resumed = null;
    target.paused = null;
    target.upperTabBar = null;
  }
}
