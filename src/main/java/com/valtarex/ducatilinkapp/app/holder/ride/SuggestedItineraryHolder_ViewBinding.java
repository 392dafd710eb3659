/*
 * Finds the title, description and image views of an itinerary holder by id and stores them in its
 * fields; unbind releases them.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class SuggestedItineraryHolder_ViewBinding implements Unbinder {
    private SuggestedItineraryHolder target;


    /**
     * The description strings name the field in the error raised when a required view is absent or
     * of the wrong class.
     */
    @UiThread
    public SuggestedItineraryHolder_ViewBinding(SuggestedItineraryHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuggestedItineraryHolder target = this.target;
        // target is nulled first, so a second unbind throws rather than passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.description = null;
        target.image = null;
    }
}
