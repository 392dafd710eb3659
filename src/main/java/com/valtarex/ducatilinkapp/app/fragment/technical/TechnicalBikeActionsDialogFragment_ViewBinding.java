/*
 * Connects TechnicalBikeActionsDialogFragment to its layout with Butter Knife. The constructor
 * looks up two text views and six plain views by id under the given root and stores them in the
 * fragment's fields. unbind clears those fields and this binder's link to the fragment. A binder
 * can be unbound only once; a second unbind throws.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TechnicalBikeActionsDialogFragment_ViewBinding implements Unbinder {
    private TechnicalBikeActionsDialogFragment target;

    @UiThread
    public TechnicalBikeActionsDialogFragment_ViewBinding(TechnicalBikeActionsDialogFragment target, View source) {
        this.target = target;

        // The findRequired lookups throw if the id is not found under source, and the quoted field
        // name goes into that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.setCurrent = Utils.findRequiredView(source, R.id.set_current, "field 'setCurrent'");
        target.deleteBike = Utils.findRequiredView(source, R.id.delete_bike, "field 'deleteBike'");
        target.startLogItinerary = Utils.findRequiredView(source, R.id.start_log_itinerary, "field 'startLogItinerary'");
        target.stopLogItinerary = Utils.findRequiredView(source, R.id.stop_log_itinerary, "field 'stopLogItinerary'");
        target.pauseLogItinerary = Utils.findRequiredView(source, R.id.pause_log_itinerary, "field 'pauseLogItinerary'");
        target.resumeLogItinerary = Utils.findRequiredView(source, R.id.resume_log_itinerary, "field 'resumeLogItinerary'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalBikeActionsDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail at the check above.
        this.target = null;

        target.title = null;
        target.subtitle = null;
        target.setCurrent = null;
        target.deleteBike = null;
        target.startLogItinerary = null;
        target.stopLogItinerary = null;
        target.pauseLogItinerary = null;
        target.resumeLogItinerary = null;
    }
}
