/*
 * Sets the single label field of a log line holder from the row view by id, and nulls it on
 * unbind.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class LogLineHolder_ViewBinding implements Unbinder {
    private LogLineHolder target;


    /**
     * The description string names the field in the error thrown when the label id is missing or
     * not a TextView.
     */
    @UiThread
    public LogLineHolder_ViewBinding(LogLineHolder target, View source) {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogLineHolder target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
    }
}
