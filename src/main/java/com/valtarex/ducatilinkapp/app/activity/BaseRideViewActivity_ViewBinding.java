/*
 * Binds the ride activity's views and resources after the base binding has set root. Each
 * findRequiredView call throws if its id is missing, and each findRequiredViewAsType call also
 * throws if the view has another type. Resources come from the context of the source view. The
 * dimensions are read as integer pixel sizes, and the analytics key arrays are read in the same
 * order as the tab titles built from the strings below.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.OffsetAppBarLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class BaseRideViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public BaseRideViewActivity_ViewBinding(BaseRideViewActivity target, View source) {
    super(target, source);

    target.offsetAppBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_container_2, "field 'offsetAppBarLayout'", OffsetAppBarLayout.class);
    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
    target.container0 = Utils.findRequiredView(source, R.id.container0, "field 'container0'");
    target.container1 = Utils.findRequiredView(source, R.id.container1, "field 'container1'");
    target.toolbarInvertedContainer = Utils.findRequiredView(source, R.id.toolbar_inverted, "field 'toolbarInvertedContainer'");
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SecondaryTabView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // Looked up once and reused for every array, dimension and string read below.
    Resources res = source.getContext().getResources();
    target.privateTabFirebaseKeys = res.getStringArray(R.array.firebase_analytics_param_values_ride_private_tab);
    target.publicTabFirebaseKeys = res.getStringArray(R.array.firebase_analytics_param_values_ride_public_tab);
    // getDimensionPixelSize rounds to whole pixels and gives at least 1 for any nonzero dimension.
    target.collapsedSheetHeight = res.getDimensionPixelSize(R.dimen.activity_ride_pause_collapsed_sheet_height);
    target.expandedSheetHeight = res.getDimensionPixelSize(R.dimen.activity_ride_pause_expanded_sheet_height);
    target.rideHeaderHeight = res.getDimensionPixelSize(R.dimen.fragment_ride_header_height);
    target.privateTabPerformance = res.getString(R.string.ride_tab_performance);
    target.privateTabStatistics = res.getString(R.string.ride_tab_statistics);
    target.privateTabLogbook = res.getString(R.string.ride_tab_logbook);
    target.publicTabAltitude = res.getString(R.string.stats_tab_altitude);
    // The same resource as privateTabLogbook, so both tab sets show the same label.
    target.publicTabLogbook = res.getString(R.string.ride_tab_logbook);
  }
}
