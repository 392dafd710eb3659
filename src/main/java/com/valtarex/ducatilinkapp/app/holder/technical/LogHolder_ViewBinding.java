/*
 * Sets the label, subtitle and status views and the subtitle format string of a log holder, and
 * clears the view fields on unbind.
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

public class LogHolder_ViewBinding implements Unbinder {
    private LogHolder target;


    /**
     * The description strings name the field in the error raised for a missing or wrongly typed
     * view.
     */
    @UiThread
    public LogHolder_ViewBinding(LogHolder target, View source) {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        // The format string is read once here, in the row context's locale, and stays set after
        // unbind.
        Resources res = source.getContext().getResources();
        target.fileSubtitleFormat = res.getString(R.string.technical_log_subtitle_format_android);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A repeated unbind throws because target has already been nulled.
        LogHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.subtitle = null;
        target.status = null;
    }
}
