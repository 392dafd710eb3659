/*
 * Binds the views of one fragment layout into that fragment's fields, and releases them again. The
 * constructor looks up each view by resource id under the given root and stores it on the target.
 * It also reads a fixed map height from resources. unbind must be called at most once afterwards:
 * it nulls the view fields, and a second call throws.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

/**
 * Holds the fragment being bound so that unbind can reach it later; a null value marks the binding
 * as already released.
 */
public class EventStopAddFragment_ViewBinding implements Unbinder {
    private EventStopAddFragment target;

    @UiThread
    public EventStopAddFragment_ViewBinding(EventStopAddFragment target, View source) {
        this.target = target;

        // Each typed lookup throws, naming the field, if the id is not found under source or the
        // view has another type. So a layout change that drops or retypes one of these views fails
        // here at construction, not at a later use.
        target.labelFrom = Utils.findRequiredViewAsType(source, R.id.label_from, "field 'labelFrom'", TextView.class);
        target.labelTo = Utils.findRequiredViewAsType(source, R.id.label_to, "field 'labelTo'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        // These fields are stored as plain View with no type check, so any kind of view under the
        // id is accepted.
        target.togglesContainer = Utils.findRequiredView(source, R.id.toggles_container, "field 'togglesContainer'");
        target.firstStopToggleContainer = Utils.findRequiredView(source, R.id.first_stop_toggle_container, "field 'firstStopToggleContainer'");
        target.lastStopToggleContainer = Utils.findRequiredView(source, R.id.last_stop_toggle_container, "field 'lastStopToggleContainer'");
        target.headerContainer = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
        target.toggleLastStop = Utils.findRequiredViewAsType(source, R.id.toggle_last_stop, "field 'toggleLastStop'", Switch.class);
        target.cancel = Utils.findRequiredView(source, R.id.cancel, "field 'cancel'");
        target.done = Utils.findRequiredView(source, R.id.done, "field 'done'");
        target.addStop = Utils.findRequiredView(source, R.id.add_stop, "field 'addStop'");
        target.addStopDisabled = Utils.findRequiredView(source, R.id.add_stop_disabled, "field 'addStopDisabled'");
        target.iconType = Utils.findRequiredViewAsType(source, R.id.icon_type, "field 'iconType'", ImageView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.mapContainer = Utils.findRequiredView(source, R.id.map_container, "field 'mapContainer'");
        target.fromDate = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDate'", TextView.class);
        target.fromTime = Utils.findRequiredViewAsType(source, R.id.from_time, "field 'fromTime'", TextView.class);
        target.toDate = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'toDate'", TextView.class);
        target.toTime = Utils.findRequiredViewAsType(source, R.id.to_time, "field 'toTime'", TextView.class);

        // The dimension is converted to whole pixels using the resources of the source view's
        // context. Unlike the view fields, this int is not reset in unbind.
        target.mapHeight = source.getContext().getResources()
                .getDimensionPixelSize(R.dimen.fragment_event_stop_add_map_height_fixed);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and clearing the field before the views are released makes a second
        // unbind find null and throw, instead of nulling the fields twice.
        EventStopAddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the fragment's references to the old view hierarchy.
        target.labelFrom = null;
        target.labelTo = null;
        target.name = null;
        target.location = null;
        target.togglesContainer = null;
        target.firstStopToggleContainer = null;
        target.lastStopToggleContainer = null;
        target.headerContainer = null;
        target.toggleLastStop = null;
        target.cancel = null;
        target.done = null;
        target.addStop = null;
        target.addStopDisabled = null;
        target.iconType = null;
        target.type = null;
        target.mapContainer = null;
        target.fromDate = null;
        target.fromTime = null;
        target.toDate = null;
        target.toTime = null;
    }
}
