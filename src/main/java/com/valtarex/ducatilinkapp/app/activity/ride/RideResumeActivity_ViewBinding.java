/*
 * Binds the ride-resume views on top of the base binding: the constructor finds toolbar_container
 * in the source view and stores it in toolbarContainer.
 */
package com.valtarex.ducatilinkapp.app.activity.ride;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;

public class RideResumeActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread
    public RideResumeActivity_ViewBinding(RideResumeActivity target, View source) {
        super(target, source);

        // findRequiredView throws if the layout lacks this id.
        target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");

    }
}
