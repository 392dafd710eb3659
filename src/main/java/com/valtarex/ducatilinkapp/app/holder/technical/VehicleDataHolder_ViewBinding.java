package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

/**
 * Fills the holder's label and value fields from the views with ids R.id.label and R.id.value
 * inside source.
 */
public class VehicleDataHolder_ViewBinding implements Unbinder
{
    /**
     * Must be called on the UI thread, once the row view exists.
     */
    @UiThread
    public VehicleDataHolder_ViewBinding(VehicleDataHolder target, View source)
    {
        target.label = c_2.d(source, R.id.label, "field 'label'", TextView.class);
        target.value = c_2.d(source, R.id.value, "field 'value'", TextView.class);
    }
}
