/*
 * Runs the base binding, then finds a UserActivity's toolbar container under the root view and
 * stores it; a missing view makes the lookup fail.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class UserActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread public UserActivity_ViewBinding(final UserActivity target, View source) {
        super(target, source);

        target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
    }
}
