package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

/**
 * Pairs BikePerformanceTableRowHolder fields with ids. The ids match those used for the label and
 * value fields of BikePerformanceRowHolder.
 */
public class BikePerformanceTableRowHolder_ViewBinding implements Unbinder {
    @UiThread
    public BikePerformanceTableRowHolder_ViewBinding(BikePerformanceTableRowHolder target, View source) {
        target.valueStart = c_2.d(source, R.id.value_start, "field 'valueStart'", TextView.class);
        target.valueCenter = c_2.d(source, R.id.value_center, "field 'valueCenter'", TextView.class);
        target.valueEnd = c_2.d(source, R.id.value_end, "field 'valueEnd'", TextView.class);
        target.value2Start = c_2.d(source, R.id.value2_start, "field 'value2Start'", TextView.class);
        target.value2Center = c_2.d(source, R.id.value2_center, "field 'value2Center'", TextView.class);
        target.value2End = c_2.d(source, R.id.value2_end, "field 'value2End'", TextView.class);
        target.labelStart = c_2.d(source, R.id.label_start, "field 'labelStart'", TextView.class);
        target.labelCenter = c_2.d(source, R.id.label_center, "field 'labelCenter'", TextView.class);
        target.labelEnd = c_2.d(source, R.id.label_end, "field 'labelEnd'", TextView.class);
    }
}
