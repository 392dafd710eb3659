/*
 * Connects a BikeHolder to its layout. The constructor finds each view by id inside the given root
 * and stores it in the matching field of the holder, and unbind later clears those fields.
 * Construction must happen before the holder uses any bound view, and unbind can succeed only once
 * per binding object.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class BikeHolder_ViewBinding implements Unbinder {
    /**
     * The holder that was filled, kept so that unbind knows which fields to clear; it is null once
     * unbound.
     */
    private BikeHolder target;

    /**
     * Every lookup is required. If an id is missing, or the view found is not of the requested
     * class, the lookup throws and names the field from the description string, so the layout and
     * this field list must change together.
     */
    @UiThread
    public BikeHolder_ViewBinding(BikeHolder target, View source) {
        this.target = target;

        // Typed lookups return the view as PercentContainer, TextView, ImageView or Button; the
        // untyped ones are stored as plain View.
        target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", PercentContainer.class);
        target.current = Utils.findRequiredView(source, R.id.current, "field 'current'");
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.add = Utils.findRequiredView(source, R.id.add, "field 'add'");
        target.bikePerformanceConnectedRow = Utils.findRequiredView(source, R.id.bike_performance_connected_row, "field 'bikePerformanceConnectedRow'");
        target.bikePerformanceNotConnectedRow = Utils.findRequiredView(source, R.id.bike_performance_not_connected_row, "field 'bikePerformanceNotConnectedRow'");
        target.card = Utils.findRequiredView(source, R.id.card, "field 'card'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.distanceUM = Utils.findRequiredViewAsType(source, R.id.distance_um, "field 'distanceUM'", TextView.class);
        target.itineraryCount = Utils.findRequiredViewAsType(source, R.id.itinerary_count, "field 'itineraryCount'", TextView.class);
        target.bluetooth = Utils.findRequiredViewAsType(source, R.id.bluetooth, "field 'bluetooth'", ImageView.class);
        target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", Button.class);
        target.serviceAlertText = Utils.findRequiredViewAsType(source, R.id.service_alert_bike, "field 'serviceAlertText'", TextView.class);
    }

    /**
     * The target reference is cleared before anything else, so a second call finds null and throws
     * instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        BikeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the layout's views; any access to
        // these fields after this point gets null.
        target.percent = null;
        target.current = null;
        target.content = null;
        target.add = null;
        target.bikePerformanceConnectedRow = null;
        target.bikePerformanceNotConnectedRow = null;
        target.card = null;
        target.title = null;
        target.subtitle = null;
        target.distance = null;
        target.distanceUM = null;
        target.itineraryCount = null;
        target.bluetooth = null;
        target.action = null;
        target.serviceAlertText = null;
    }
}
