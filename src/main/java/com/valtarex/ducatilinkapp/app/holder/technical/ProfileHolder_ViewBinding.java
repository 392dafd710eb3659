/*
 * Finds the label and subtitle views of a profile holder by id and stores them in its fields;
 * unbind sets both back to null.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ProfileHolder_ViewBinding implements Unbinder {
    private ProfileHolder target;


    /**
     * The description strings name the field in the error raised if a view is missing or of
     * another type.
     */
    @UiThread
    public ProfileHolder_ViewBinding(ProfileHolder target, View source) {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileHolder target = this.target;
        // target is cleared first, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.subtitle = null;
    }
}
