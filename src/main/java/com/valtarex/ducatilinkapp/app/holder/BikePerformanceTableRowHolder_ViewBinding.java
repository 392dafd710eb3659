/*
 * Connects a BikePerformanceTableRowHolder to its layout by finding nine required text views by id
 * and storing them in the holder's fields. unbind clears those fields and can succeed only once
 * per binding object.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikePerformanceTableRowHolder_ViewBinding implements Unbinder {
    /**
     * The holder that was filled; null once unbound.
     */
    private BikePerformanceTableRowHolder target;

    /**
     * Each lookup throws, naming the field, if the id is absent or the view is not a TextView. A
     * layout change that drops one of these ids therefore fails when the holder is bound.
     */
    @UiThread
    public BikePerformanceTableRowHolder_ViewBinding(BikePerformanceTableRowHolder target, View source) {
        this.target = target;

        target.valueStart = Utils.findRequiredViewAsType(source, R.id.value_start, "field 'valueStart'", TextView.class);
        target.valueCenter = Utils.findRequiredViewAsType(source, R.id.value_center, "field 'valueCenter'", TextView.class);
        target.valueEnd = Utils.findRequiredViewAsType(source, R.id.value_end, "field 'valueEnd'", TextView.class);
        target.value2Start = Utils.findRequiredViewAsType(source, R.id.value2_start, "field 'value2Start'", TextView.class);
        target.value2Center = Utils.findRequiredViewAsType(source, R.id.value2_center, "field 'value2Center'", TextView.class);
        target.value2End = Utils.findRequiredViewAsType(source, R.id.value2_end, "field 'value2End'", TextView.class);
        target.labelStart = Utils.findRequiredViewAsType(source, R.id.label_start, "field 'labelStart'", TextView.class);
        target.labelCenter = Utils.findRequiredViewAsType(source, R.id.label_center, "field 'labelCenter'", TextView.class);
        target.labelEnd = Utils.findRequiredViewAsType(source, R.id.label_end, "field 'labelEnd'", TextView.class);
    }

    /**
     * target is cleared before the fields, so a second call sees null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        BikePerformanceTableRowHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's fields are null, so its set*Values methods would fail if called.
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
