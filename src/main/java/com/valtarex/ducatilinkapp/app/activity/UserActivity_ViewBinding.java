package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

public class UserActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread public UserActivity_ViewBinding(final UserActivity target, View source) {
        super(target, source);

        // Sets toolbarContainer of UserActivity from the view with id toolbar_container under
        // source.
        target.toolbarContainer = c_2.c(source, R.id.toolbar_container, "field 'toolbarContainer'");
    }
}
