/*
 * Binds the opinion activity's views on top of the base binding: the constructor finds
 * toolbar_container in the source view and stores it in toolbarContainer.
 */
package com.valtarex.ducatilinkapp.app.activity.rating;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;

public class InsertUserAppOpinionActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread
    public InsertUserAppOpinionActivity_ViewBinding(InsertUserAppOpinionActivity target, View source) {
        super(target, source);

        // findRequiredView throws if the inflated layout has no view with this id.
        target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");

    }
}
