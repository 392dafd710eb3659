package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

/**
 * Pairs BikePerformanceRowHolder fields with ids. The ids must exist inside each view handed to
 * the row holder, because BikeHolder builds both of its rows from its own bound row views.
 */
public class BikePerformanceRowHolder_ViewBinding implements Unbinder {
    @UiThread
    public BikePerformanceRowHolder_ViewBinding(BikePerformanceRowHolder target, View source) {
        target.containerStart = c_2.c(source, R.id.container_start, "field 'containerStart'");
        target.containerCenter = c_2.c(source, R.id.container_center, "field 'containerCenter'");
        target.containerEnd = c_2.c(source, R.id.container_end, "field 'containerEnd'");
        target.semicircleStart = c_2.c(source, R.id.semicircle_start, "field 'semicircleStart'");
        target.semicircleCenter = c_2.c(source, R.id.semicircle_center, "field 'semicircleCenter'");
        target.semicircleEnd = c_2.c(source, R.id.semicircle_end, "field 'semicircleEnd'");
        target.valueStart = c_2.d(source, R.id.value_start, "field 'valueStart'", TextView.class);
        target.valueCenter = c_2.d(source, R.id.value_center, "field 'valueCenter'", TextView.class);
        target.valueEnd = c_2.d(source, R.id.value_end, "field 'valueEnd'", TextView.class);
        target.value2Start = c_2.d(source, R.id.value2_start, "field 'value2Start'", TextView.class);
        target.value2Center = c_2.d(source, R.id.value2_center, "field 'value2Center'", TextView.class);
        target.value2End = c_2.d(source, R.id.value2_end, "field 'value2End'", TextView.class);
        target.labelStart = c_2.d(source, R.id.label_start, "field 'labelStart'", TextView.class);
        target.labelCenter = c_2.d(source, R.id.label_center, "field 'labelCenter'", TextView.class);
        target.labelEnd = c_2.d(source, R.id.label_end, "field 'labelEnd'", TextView.class);
        // This is not a view. It is read from the platform config_mediumAnimTime integer through
        // the source view's resources.
        target.mediumAnimTIme = source.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }
}
