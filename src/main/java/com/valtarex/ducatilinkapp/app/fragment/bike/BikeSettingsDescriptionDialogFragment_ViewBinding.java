/*
 * Assigns the fragment's three view fields from views found by id in the inflated layout, and can
 * later detach them. The constructor looks up title and description as TextView and cancel as a
 * plain View, and fails if any of them is missing; unbind sets those fields to null and drops the
 * target, so the binding can be undone only once.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikeSettingsDescriptionDialogFragment_ViewBinding implements Unbinder {
    private BikeSettingsDescriptionDialogFragment target;

    @UiThread
    public BikeSettingsDescriptionDialogFragment_ViewBinding(BikeSettingsDescriptionDialogFragment target, View source) {
        this.target = target;

        // The required lookups throw with a message naming the field when the id is not found, and
        // the typed lookups also fail if the view found is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.cancel = Utils.findRequiredView(source, R.id.cancel, "field 'cancel'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BikeSettingsDescriptionDialogFragment target = this.target;
        // target is cleared before the fields are set to null, so a second unbind finds null and
        // throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.description = null;
        target.cancel = null;
    }
}
