/*
 * Sets the nine view fields and the two card heights of a BikeDashboardHolder from its item view.
 * Each view lookup throws, naming the field, when the id is missing or, for typed lookups, when
 * the view has another class. The heights are read once, as whole pixels, from the dimension
 * resources of the item view's context. BikeDashboardHolder applies one of them whenever the
 * connection state is set. unbind does nothing, so all these references last as long as the
 * holder.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class BikeDashboardHolder_ViewBinding implements Unbinder {
  @UiThread
  public BikeDashboardHolder_ViewBinding(BikeDashboardHolder target, View source) {
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", PercentContainer.class);
    target.card = Utils.findRequiredView(source, R.id.card, "field 'card'");
    target.containerRow = Utils.findRequiredView(source, R.id.container_row, "field 'containerRow'");
    target.containerTableRow = Utils.findRequiredView(source, R.id.container_table_row, "field 'containerTableRow'");
    target.bikeConnectedPerformanceRow = Utils.findRequiredView(source, R.id.bike_performance_connected_row, "field 'bikeConnectedPerformanceRow'");
    target.bikeConnectedPerformanceTableRow = Utils.findRequiredView(source, R.id.bike_performance_connected_table_row, "field 'bikeConnectedPerformanceTableRow'");
    target.bikeNotConnectedPerformanceRow = Utils.findRequiredView(source, R.id.bike_performance_not_connected_row, "field 'bikeNotConnectedPerformanceRow'");
    target.bikeNotConnectedPerformanceTableRow = Utils.findRequiredView(source, R.id.bike_performance_not_connected_table_row, "field 'bikeNotConnectedPerformanceTableRow'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to pixels for the current display density and
    // rounds to a whole number, with any nonzero size giving at least one pixel.
    target.cardHeightDMS = res.getDimensionPixelSize(R.dimen.item_bike_dashboard_card_height_dms);
    target.cardHeightNoDMS = res.getDimensionPixelSize(R.dimen.item_bike_dashboard_card_height_no_dms);
  }

  @Override
  public void unbind() {
  }
}
