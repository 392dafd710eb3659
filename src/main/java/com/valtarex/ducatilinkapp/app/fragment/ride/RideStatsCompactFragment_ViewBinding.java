/*
 * Binds a RideStatsCompactFragment to its inflated layout with ButterKnife. The constructor looks
 * up seven views by id and checks the six typed ones against their declared classes. It then
 * copies analytics key arrays, two sheet heights in pixels, lean labels, tab titles and
 * riding-mode labels from the context's resources into the fragment. unbind later clears only the
 * view fields, and a second unbind throws. Until unbind runs, the binding keeps a reference to the
 * fragment in target.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;

public class RideStatsCompactFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RideStatsCompactFragment target;

  @UiThread
  public RideStatsCompactFragment_ViewBinding(RideStatsCompactFragment target, View source) {
    this.target = target;

    // findRequiredView fails with an IllegalStateException naming the quoted field when the id is
    // absent from source, so every id bound here must exist in the layout.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    // The AsType variant also fails if the found view is not the given class, e.g. a plain
    // FrameLayout under R.id.loader.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
    target.connectedTabs = Utils.findRequiredViewAsType(source, R.id.connected_tabs, "field 'connectedTabs'", SecondaryTabView.class);
    // The three tab views are bound together, so the layout must contain all of them regardless of
    // which one the fragment uses.
    target.connectedTabs950 = Utils.findRequiredViewAsType(source, R.id.connected_tabs_950, "field 'connectedTabs950'", SecondaryTabView.class);
    target.notConnectedTabs = Utils.findRequiredViewAsType(source, R.id.not_connected_tabs, "field 'notConnectedTabs'", SecondaryTabView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resources come from the view's context, so strings and sizes reflect its locale and density
    // at bind time and are not refreshed afterwards.
    target.connectedTabFirebaseKeys = res.getStringArray(R.array.firebase_analytics_param_values_ride_pause_stats_connected_tab);
    target.connectedTab950FirebaseKeys = res.getStringArray(R.array.firebase_analytics_param_values_ride_pause_stats_connected_tab_950);
    target.notConnectedFirebaseKeys = res.getStringArray(R.array.firebase_analytics_param_values_ride_pause_stats_not_connected_tab);
    // getDimensionPixelSize converts to whole pixels for the current density, rounding, and keeps
    // any nonzero dimension at least 1 pixel.
    target.expandedSheetHeight = res.getDimensionPixelSize(R.dimen.activity_ride_pause_expanded_sheet_height);
    target.collapsedSheetHeight = res.getDimensionPixelSize(R.dimen.activity_ride_pause_collapsed_sheet_height);
    target.leanLeft = res.getString(R.string.ride_dashboard_lean_left);
    target.leanRight = res.getString(R.string.ride_dashboard_lean_right);
    target.statsTabTotalLean = res.getString(R.string.stats_tab_lean_angle);
    target.statsTabSpeed = res.getString(R.string.stats_tab_speed);
    target.statsTabRpm = res.getString(R.string.stats_tab_rpm);
    target.statsTabRidingMode = res.getString(R.string.stats_tab_riding_mode);
    target.statsTabAltitude = res.getString(R.string.stats_tab_altitude);
    target.statsTabAps = res.getString(R.string.stats_tab_aps);

    target.ridingModeLabelSport = res.getString(R.string.bike_settings_riding_mode_sport);
    target.ridingModeLabelTouring = res.getString(R.string.bike_settings_riding_mode_touring);
    target.ridingModeLabelUrban = res.getString(R.string.bike_settings_riding_mode_urban);
    target.ridingModeLabelEnduro = res.getString(R.string.bike_settings_riding_mode_enduro);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideStatsCompactFragment target = this.target;
    // Guards against a second call, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the strings, arrays and pixel sizes stay assigned on the
    // fragment.
    target.root = null;
    target.loaderLayout = null;
    target.value = null;
    target.seek = null;
    target.connectedTabs = null;
    target.connectedTabs950 = null;
    target.notConnectedTabs = null;
  }
}
