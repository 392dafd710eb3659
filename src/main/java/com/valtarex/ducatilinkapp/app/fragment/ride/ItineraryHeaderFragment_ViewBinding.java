/*
 * Binds ItineraryHeaderFragment to its inflated view. The constructor assigns the loader and four
 * TextViews by id, then copies the subtitle format and the shared and private labels from the
 * view's context resources. unbind() nulls the view fields and throws if called a second time.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class ItineraryHeaderFragment_ViewBinding implements Unbinder {
    private ItineraryHeaderFragment target;

    @UiThread
    public ItineraryHeaderFragment_ViewBinding(ItineraryHeaderFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing from source, and
        // casts the found view to the requested class.
        target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);

        Resources resources = source.getContext().getResources();
        // bindItinerary passes this format to String.format with two arguments: a date, then
        // either a sharing label or a bike model.
        target.subtitleFormat = resources.getString(R.string.utilities_format_android_itinerary_subtitle);
        target.sharedLabel = resources.getString(R.string.itineraries_public_itinerary);
        target.unsharedLabel = resources.getString(R.string.itineraries_private_itinerary);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItineraryHeaderFragment target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The three resource strings are left in place; only view references are released.
        target.loaderLayout = null;
        target.name = null;
        target.model = null;
        target.subtitle = null;
        target.username = null;
    }
}
