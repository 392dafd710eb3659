/*
 * Connects a BikePerformanceRowHolder to its row layout. The constructor looks up three
 * containers, three semicircles and nine text views by id, stores them in the holder, and reads
 * one integer resource; unbind clears the view fields again. unbind can succeed only once per
 * binding object.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikePerformanceRowHolder_ViewBinding implements Unbinder {
    /**
     * The holder that was filled; it becomes null after the first unbind.
     */
    private BikePerformanceRowHolder target;

    /**
     * Every lookup is required. It throws, naming the field, when an id is absent or a text view
     * has another type, so a layout without one of these ids fails here rather than later.
     */
    @UiThread
    public BikePerformanceRowHolder_ViewBinding(BikePerformanceRowHolder target, View source) {
        this.target = target;

        target.containerStart = Utils.findRequiredView(source, R.id.container_start, "field 'containerStart'");
        target.containerCenter = Utils.findRequiredView(source, R.id.container_center, "field 'containerCenter'");
        target.containerEnd = Utils.findRequiredView(source, R.id.container_end, "field 'containerEnd'");
        target.semicircleStart = Utils.findRequiredView(source, R.id.semicircle_start, "field 'semicircleStart'");
        target.semicircleCenter = Utils.findRequiredView(source, R.id.semicircle_center, "field 'semicircleCenter'");
        target.semicircleEnd = Utils.findRequiredView(source, R.id.semicircle_end, "field 'semicircleEnd'");
        target.valueStart = Utils.findRequiredViewAsType(source, R.id.value_start, "field 'valueStart'", TextView.class);
        target.valueCenter = Utils.findRequiredViewAsType(source, R.id.value_center, "field 'valueCenter'", TextView.class);
        target.valueEnd = Utils.findRequiredViewAsType(source, R.id.value_end, "field 'valueEnd'", TextView.class);
        target.value2Start = Utils.findRequiredViewAsType(source, R.id.value2_start, "field 'value2Start'", TextView.class);
        target.value2Center = Utils.findRequiredViewAsType(source, R.id.value2_center, "field 'value2Center'", TextView.class);
        target.value2End = Utils.findRequiredViewAsType(source, R.id.value2_end, "field 'value2End'", TextView.class);
        target.labelStart = Utils.findRequiredViewAsType(source, R.id.label_start, "field 'labelStart'", TextView.class);
        target.labelCenter = Utils.findRequiredViewAsType(source, R.id.label_center, "field 'labelCenter'", TextView.class);
        target.labelEnd = Utils.findRequiredViewAsType(source, R.id.label_end, "field 'labelEnd'", TextView.class);
        // This value comes from the platform's own resource table through the root view's context,
        // not from a view lookup.
        target.mediumAnimTIme = source.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    /**
     * Clearing target first makes any repeated call throw instead of running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        BikePerformanceRowHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; mediumAnimTIme is a primitive and keeps its value.
        target.containerStart = null;
        target.containerCenter = null;
        target.containerEnd = null;
        target.semicircleStart = null;
        target.semicircleCenter = null;
        target.semicircleEnd = null;
        target.valueStart = null;
        target.valueCenter = null;
        target.valueEnd = null;
        target.value2Start = null;
        target.value2Center = null;
        target.value2End = null;
        target.labelStart = null;
        target.labelCenter = null;
        target.labelEnd = null;
    }
}
