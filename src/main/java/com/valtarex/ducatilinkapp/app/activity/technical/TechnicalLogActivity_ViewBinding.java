/*
 * Binds the required toolbar container of TechnicalLogActivity. Each technical screen here uses
 * the same id, R.id.toolbar_container, since all inflate one primary toolbar layout.
 */
package com.valtarex.ducatilinkapp.app.activity.technical;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;

public class TechnicalLogActivity_ViewBinding extends BaseActivity_ViewBinding {

    @UiThread
    public TechnicalLogActivity_ViewBinding(TechnicalLogActivity activity, View view) {
        super(activity, view);
        activity.toolbarContainer = Utils.findRequiredView(view, R.id.toolbar_container, "field 'toolbarContainer'");
    }
}
