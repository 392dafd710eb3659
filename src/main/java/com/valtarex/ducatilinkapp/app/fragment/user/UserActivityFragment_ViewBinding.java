/*
 * Connects a UserActivityFragment to its layout. The constructor looks up eight views by id inside
 * the source view and stores them in the fragment's fields, then reads eight strings from the
 * source context's resources into other fields. unbind drops the target, sets the eight view
 * fields back to null and leaves the string fields untouched. Only one unbind is allowed per
 * binding.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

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

public class UserActivityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings have already been
   * released.
   */
  private UserActivityFragment target;

  @UiThread
  public UserActivityFragment_ViewBinding(UserActivityFragment target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, and the quoted field description goes into the error
    // message. Any view looked up earlier in the constructor stays assigned when that happens.
    target.viewBadge0 = Utils.findRequiredView(source, R.id.view_badge_0, "field 'viewBadge0'");
    target.viewBadge1 = Utils.findRequiredView(source, R.id.view_badge_1, "field 'viewBadge1'");
    target.viewBadge2 = Utils.findRequiredView(source, R.id.view_badge_2, "field 'viewBadge2'");
    // Besides existing, the view must also be a LoaderLayout, or the lookup fails with a message
    // naming statChartsloaderLayout's sibling field as given in the string.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.statChartsloaderLayout = Utils.findRequiredViewAsType(source, R.id.stat_charts_loader, "field 'statChartsloaderLayout'", LoaderLayout.class);
    target.performanceRow = Utils.findRequiredView(source, R.id.user_performance_table_row, "field 'performanceRow'");
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SecondaryTabView.class);
    target.statChartsContainer = Utils.findRequiredView(source, R.id.stats_charts_container, "field 'statChartsContainer'");
    // Strings come from the source view's context, so they follow that context's configuration,
    // such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tot = res.getString(R.string.you_activity_stats_total_itineraries);
    target.tabTitleLenght = res.getString(R.string.activity_tab_lenght);
    target.tabTitleRidingTime = res.getString(R.string.activity_tab_riding_time);
    target.tabTitleItineraries = res.getString(R.string.activity_tab_itineraries);
    target.axisLabelKm = res.getString(R.string.measurements_unit_km);
    target.axisLabelMi = res.getString(R.string.measurements_unit_mi);
    target.axisLabelHours = res.getString(R.string.graphs_axis_label_hours);
    target.axisLabelTotal = res.getString(R.string.graphs_axis_label_total_numer);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivityFragment target = this.target;
    // A second unbind throws instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled; tot, the tab titles and the axis labels keep their strings
    // after unbind.
    target.viewBadge0 = null;
    target.viewBadge1 = null;
    target.viewBadge2 = null;
    target.loaderLayout = null;
    target.statChartsloaderLayout = null;
    target.performanceRow = null;
    target.tabs = null;
    target.statChartsContainer = null;
  }
}
