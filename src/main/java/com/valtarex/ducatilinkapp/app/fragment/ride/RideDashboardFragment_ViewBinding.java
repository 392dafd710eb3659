/*
 * Connects RideDashboardFragment's view fields to the views of an inflated layout and releases
 * them again. The constructor looks up each field's view by id under the given root view and
 * assigns it. unbind clears the stored target first and then sets every view field to null, so the
 * fragment keeps no reference to those views afterward.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

/**
 * Implements ButterKnife's Unbinder; calling unbind ends the binding.
 */
public class RideDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Set while bound; null after unbind, which marks the binding as cleared.
   */
  private RideDashboardFragment target;

  /**
   * Must run on the main thread, after the layout containing all these ids has been inflated.
   */
  @UiThread
  public RideDashboardFragment_ViewBinding(RideDashboardFragment target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the field when the id is missing under
    // the root, and the typed lookups also throw when the view is not of the expected class.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Container views are bound as plain View, so only their presence is checked.
    target.leanContainer = Utils.findRequiredView(source, R.id.lean_container, "field 'leanContainer'");
    target.leanValue = Utils.findRequiredViewAsType(source, R.id.lean_value, "field 'leanValue'", TextView.class);
    target.leanDx = Utils.findRequiredViewAsType(source, R.id.lean_dx_label, "field 'leanDx'", TextView.class);
    target.leanSx = Utils.findRequiredViewAsType(source, R.id.lean_sx_label, "field 'leanSx'", TextView.class);
    target.dx = Utils.findRequiredViewAsType(source, R.id.dx, "field 'dx'", ProgressBar.class);
    target.sx = Utils.findRequiredViewAsType(source, R.id.sx, "field 'sx'", ProgressBar.class);
    target.valuesContainer = Utils.findRequiredView(source, R.id.ride_dashboard_values_container, "field 'valuesContainer'");
    target.valuesLeftLbl = Utils.findRequiredViewAsType(source, R.id.ride_dashboard_values_left_lbl, "field 'valuesLeftLbl'", TextView.class);
    target.valuesCenterLbl = Utils.findRequiredViewAsType(source, R.id.ride_dashboard_values_center_lbl, "field 'valuesCenterLbl'", TextView.class);
    target.valuesRightLbl = Utils.findRequiredViewAsType(source, R.id.ride_dashboard_values_right_lbl, "field 'valuesRightLbl'", TextView.class);
    target.headersContainer = Utils.findRequiredView(source, R.id.ride_dashboard_headers_container, "field 'headersContainer'");
    target.headersLeftLbl = Utils.findRequiredViewAsType(source, R.id.ride_dashboard_headers_left_lbl, "field 'headersLeftLbl'", TextView.class);
    target.headersCenterLbl = Utils.findRequiredViewAsType(source, R.id.ride_dashboard_headers_center_lbl, "field 'headersCenterLbl'", TextView.class);
    target.headersRightLbl = Utils.findRequiredViewAsType(source, R.id.ride_dashboard_headers_right_lbl, "field 'headersRightLbl'", TextView.class);
    target.unitsContainer = Utils.findRequiredView(source, R.id.ride_dashboard_units_container, "field 'unitsContainer'");
    target.unitsLeftLbl = Utils.findRequiredViewAsType(source, R.id.ride_dashboard_units_left_lbl, "field 'unitsLeftLbl'", TextView.class);
    target.unitsCenterLbl = Utils.findRequiredViewAsType(source, R.id.ride_dashboard_units_center_lbl, "field 'unitsCenterLbl'", TextView.class);
    target.unitsRightLbl = Utils.findRequiredViewAsType(source, R.id.ride_dashboard_units_right_lbl, "field 'unitsRightLbl'", TextView.class);
  }

  /**
   * Subclasses that override this must call through so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RideDashboardFragment target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views, so code that runs after
    // unbind must not touch them.
    target.loaderLayout = null;
    target.distance = null;
    target.time = null;
    target.leanContainer = null;
    target.leanValue = null;
    target.leanDx = null;
    target.leanSx = null;
    target.dx = null;
    target.sx = null;
    target.valuesContainer = null;
    target.valuesLeftLbl = null;
    target.valuesCenterLbl = null;
    target.valuesRightLbl = null;
    target.headersContainer = null;
    target.headersLeftLbl = null;
    target.headersCenterLbl = null;
    target.headersRightLbl = null;
    target.unitsContainer = null;
    target.unitsLeftLbl = null;
    target.unitsCenterLbl = null;
    target.unitsRightLbl = null;
  }
}
