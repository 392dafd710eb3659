package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

/**
 * Pairs BikeHolder fields with ids. Each id must exist in the item layout, and widget-typed fields
 * are paired with their class.
 */
public class BikeHolder_ViewBinding implements Unbinder {
    @UiThread
    public BikeHolder_ViewBinding(BikeHolder target, View source) {
        target.percent = c_2.d(source, R.id.percent, "field 'percent'", PercentContainer.class);
        target.current = c_2.c(source, R.id.current, "field 'current'");
        target.content = c_2.c(source, R.id.content, "field 'content'");
        target.add = c_2.c(source, R.id.add, "field 'add'");
        target.bikePerformanceConnectedRow = c_2.c(source, R.id.bike_performance_connected_row, "field 'bikePerformanceConnectedRow'");
        target.bikePerformanceNotConnectedRow = c_2.c(source, R.id.bike_performance_not_connected_row, "field 'bikePerformanceNotConnectedRow'");
        target.card = c_2.c(source, R.id.card, "field 'card'");
        target.title = c_2.d(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = c_2.d(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.distance = c_2.d(source, R.id.distance, "field 'distance'", TextView.class);
        target.distanceUM = c_2.d(source, R.id.distance_um, "field 'distanceUM'", TextView.class);
        target.itineraryCount = c_2.d(source, R.id.itinerary_count, "field 'itineraryCount'", TextView.class);
        target.bluetooth = c_2.d(source, R.id.bluetooth, "field 'bluetooth'", ImageView.class);
        target.action = c_2.d(source, R.id.action, "field 'action'", Button.class);
        // serviceAlertText is paired with the service_alert_bike id, not with an id named after
        // the field.
        target.serviceAlertText = c_2.d(source, R.id.service_alert_bike, "field 'serviceAlertText'", TextView.class);
    }
}
