/*
 * Sets the title, description and icon fields of an achievement holder from the row view by id,
 * and nulls them on unbind.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.BadgeView;

public class SuggestedAchievementHolder_ViewBinding implements Unbinder {
    private SuggestedAchievementHolder target;


    /**
     * The description string names the field in the error thrown when a required id is missing or
     * holds a view of another type.
     */
    @UiThread
    public SuggestedAchievementHolder_ViewBinding(SuggestedAchievementHolder target,
                                                  View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", BadgeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuggestedAchievementHolder target = this.target;
        // Clearing target first makes a repeated unbind fail at once rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.description = null;
        target.icon = null;
    }
}
