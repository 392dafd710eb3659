package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

/**
 * Binds only label, from the view with id label.
 */
public class LogLineHolder_ViewBinding implements Unbinder {

    @UiThread
    public LogLineHolder_ViewBinding(LogLineHolder target, View source) {
        target.label = c_2.d(source, R.id.label, "field 'label'", TextView.class);
    }
}
