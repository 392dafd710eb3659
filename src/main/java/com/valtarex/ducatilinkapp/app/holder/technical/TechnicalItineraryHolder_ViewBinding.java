/*
 * Finds the label and subtitle views of an itinerary holder by id and stores them in its fields;
 * unbind nulls both.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TechnicalItineraryHolder_ViewBinding implements Unbinder {
    private TechnicalItineraryHolder target;


    /**
     * The description strings name the field in the error thrown for a missing or mistyped view.
     */
    @UiThread
    public TechnicalItineraryHolder_ViewBinding(TechnicalItineraryHolder target, View source) {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalItineraryHolder target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.subtitle = null;
    }
}
