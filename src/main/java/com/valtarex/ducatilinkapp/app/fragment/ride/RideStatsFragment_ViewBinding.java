/*
 * Binds a RideStatsFragment to its inflated layout with ButterKnife, in the same way as the
 * compact variant. Here a chart loader and chart container take the place of the value text and
 * seek bar. The constructor resolves seven views by id, then fills analytics key arrays, sheet
 * heights, bottom padding, tab titles and axis-label strings from resources. unbind nulls the
 * seven view fields, drops the fragment, and throws if it is called twice.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;

public class RideStatsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to reject a repeated call.
   */
  private RideStatsFragment target;

  @UiThread
  public RideStatsFragment_ViewBinding(RideStatsFragment target, View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    // loaderLayout and chartLoaderLayout share a type but use different ids. Each id must resolve
    // to a LoaderLayout, or binding fails with the quoted field name.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.chartLoaderLayout = Utils.findRequiredViewAsType(source, R.id.chart_loader, "field 'chartLoaderLayout'", LoaderLayout.class);
    target.connectedTabs = Utils.findRequiredViewAsType(source, R.id.connected_tabs, "field 'connectedTabs'", SecondaryTabView.class);
    target.connectedTabs950 = Utils.findRequiredViewAsType(source, R.id.connected_tabs_950, "field 'connectedTabs950'", SecondaryTabView.class);
    target.notConnectedTabs = Utils.findRequiredViewAsType(source, R.id.not_connected_tabs, "field 'notConnectedTabs'", SecondaryTabView.class);
    // Bound as a plain View with no type check, so any view class under chart_container satisfies
    // the binding.
    target.chartContainer = Utils.findRequiredView(source, R.id.chart_container, "field 'chartContainer'");
    Context context = source.getContext();
    Resources res = context.getResources();
    target.connectedTabFirebaseKeys = res.getStringArray(R.array.firebase_analytics_param_values_ride_pause_stats_connected_tab);
    target.connectedTab950FirebaseKeys = res.getStringArray(R.array.firebase_analytics_param_values_ride_pause_stats_connected_tab_950);
    target.notConnectedFirebaseKeys = res.getStringArray(R.array.firebase_analytics_param_values_ride_pause_stats_not_connected_tab);
    // Converted to whole pixels for the current density at bind time; a later density change does
    // not update it.
    target.paddingBottom = res.getDimensionPixelSize(R.dimen.fragment_action_height_small);
    target.collapsedSheetHeight = res.getDimensionPixelSize(R.dimen.activity_ride_pause_collapsed_sheet_height);
    target.expandedSheetHeight = res.getDimensionPixelSize(R.dimen.activity_ride_pause_expanded_sheet_height);
    target.statsTabTotalLean = res.getString(R.string.stats_tab_lean_angle);
    target.statsTabSpeed = res.getString(R.string.stats_tab_speed);
    target.statsTabRpm = res.getString(R.string.stats_tab_rpm);
    target.statsTabRidingMode = res.getString(R.string.stats_tab_riding_mode);
    target.statsTabAltitude = res.getString(R.string.stats_tab_altitude);
    target.statsTabAps = res.getString(R.string.stats_tab_aps);
    target.axisLabelHours = res.getString(R.string.graphs_axis_label_hours);
    target.axisLabelRidingMode = res.getString(R.string.graphs_axis_label_riding_mode);
    target.axisLabelDegrees = res.getString(R.string.graphs_axis_label_degrees);
    // Speed and altitude labels are read in both metric and imperial spellings up front, so
    // switching units needs no further resource lookup.
    target.axisLabelKmh = res.getString(R.string.measurements_unit_kmh);
    target.axisLabelMph = res.getString(R.string.measurements_unit_mph);
    target.axisLabelRpm = res.getString(R.string.graphs_axis_label_rpm);
    target.axisLabelPercentage = res.getString(R.string.graphs_axis_label_percentage);
    target.axisLabelMeters = res.getString(R.string.measurements_unit_meters);
    target.axisLabelFeet = res.getString(R.string.measurements_unit_feet);
    target.axisLabelAps = res.getString(R.string.graphs_axis_label_aps);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideStatsFragment target = this.target;
    // A second unbind throws instead of silently succeeding, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the strings, arrays and pixel sizes remain on the
    // fragment.
    target.root = null;
    target.loaderLayout = null;
    target.chartLoaderLayout = null;
    target.connectedTabs = null;
    target.connectedTabs950 = null;
    target.notConnectedTabs = null;
    target.chartContainer = null;
  }
}
