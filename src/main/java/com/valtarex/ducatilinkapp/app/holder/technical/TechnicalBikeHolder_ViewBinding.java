/*
 * Sets the label, subtitle and status views and the itinerary string of a bike holder, and clears
 * the view fields on unbind.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TechnicalBikeHolder_ViewBinding implements Unbinder {
    private TechnicalBikeHolder target;


    /**
     * The description strings name the field in the error thrown when a required id is missing or
     * not a TextView.
     */
    @UiThread
    public TechnicalBikeHolder_ViewBinding(TechnicalBikeHolder target, View source) {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        // The itinerary label is resolved through the row view's context at bind time and is left
        // in place by unbind.
        Resources res = source.getContext().getResources();
        target.itineraryLabel = res.getString(R.string.technical_bluetooth_device_itinerary);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalBikeHolder target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.subtitle = null;
        target.status = null;
    }
}
