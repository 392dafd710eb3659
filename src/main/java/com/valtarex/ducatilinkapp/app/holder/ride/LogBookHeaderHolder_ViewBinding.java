/*
 * Binds the header holder's title and action TextViews by id from the row view. The lookup throws
 * if either id is missing or names a view that is not a TextView.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class LogBookHeaderHolder_ViewBinding implements Unbinder {
    @UiThread
    public LogBookHeaderHolder_ViewBinding(LogBookHeaderHolder target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    }

    @Override @CallSuper
    public void unbind() {}
}
