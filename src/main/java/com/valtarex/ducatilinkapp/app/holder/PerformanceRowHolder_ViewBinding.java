/*
 * Assigns each of PerformanceRowHolder's seventeen bound fields from the item view when
 * ButterKnife.bind runs. Every lookup is required and fails, naming the field, if the id is
 * missing or the view has another type. The lookups are independent of each other, so their order
 * does not matter.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class PerformanceRowHolder_ViewBinding implements Unbinder {

    @UiThread
    public PerformanceRowHolder_ViewBinding(PerformanceRowHolder target, View source) {
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
        // content and the three containers stay plain Views, since the holder only toggles their
        // visibility or attaches click listeners.
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.containerStart = Utils.findRequiredView(source, R.id.container_start, "field 'containerStart'");
        target.containerCenter = Utils.findRequiredView(source, R.id.container_center, "field 'containerCenter'");
        target.containerEnd = Utils.findRequiredView(source, R.id.container_end, "field 'containerEnd'");
        // The value, second value and label of each slot are cast to TextView so the holder can
        // set their text.
        target.valueStart = Utils.findRequiredViewAsType(source, R.id.value_start, "field 'valueStart'", TextView.class);
        target.valueCenter = Utils.findRequiredViewAsType(source, R.id.value_center, "field 'valueCenter'", TextView.class);
        target.valueEnd = Utils.findRequiredViewAsType(source, R.id.value_end, "field 'valueEnd'", TextView.class);
        target.value2Start = Utils.findRequiredViewAsType(source, R.id.value2_start, "field 'value2Start'", TextView.class);
        target.value2Center = Utils.findRequiredViewAsType(source, R.id.value2_center, "field 'value2Center'", TextView.class);
        target.value2End = Utils.findRequiredViewAsType(source, R.id.value2_end, "field 'value2End'", TextView.class);
        target.labelStart = Utils.findRequiredViewAsType(source, R.id.label_start, "field 'labelStart'", TextView.class);
        target.labelCenter = Utils.findRequiredViewAsType(source, R.id.label_center, "field 'labelCenter'", TextView.class);
        target.labelEnd = Utils.findRequiredViewAsType(source, R.id.label_end, "field 'labelEnd'", TextView.class);
        // Markers are plain Views; the holder only switches their visibility.
        target.selectorStart = Utils.findRequiredView(source, R.id.selector_start, "field 'selectorStart'");
        target.selectorCenter = Utils.findRequiredView(source, R.id.selector_center, "field 'selectorCenter'");
        target.selectorEnd = Utils.findRequiredView(source, R.id.selector_end, "field 'selectorEnd'");
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
