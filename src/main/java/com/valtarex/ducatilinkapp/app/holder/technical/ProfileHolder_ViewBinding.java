package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

/**
 * Binds label and subtitle by id. The fields must stay package-private so this class can assign
 * them.
 */
public class ProfileHolder_ViewBinding implements Unbinder {

    @UiThread
    public ProfileHolder_ViewBinding(ProfileHolder target, View source) {
        target.label = c_2.d(source, R.id.label, "field 'label'", TextView.class);
        target.subtitle = c_2.d(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    }
}
