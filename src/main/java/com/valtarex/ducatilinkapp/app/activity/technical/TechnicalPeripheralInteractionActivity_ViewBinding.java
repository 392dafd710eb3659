/*
 * Requires a view with id R.id.toolbar_container in the activity's layout and assigns it to
 * toolbarContainer after the superclass binding has run; if it is absent, construction throws and
 * the activity's createToolbar is never reached.
 */
package com.valtarex.ducatilinkapp.app.activity.technical;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;

public class TechnicalPeripheralInteractionActivity_ViewBinding extends BaseActivity_ViewBinding {

    @UiThread
    public TechnicalPeripheralInteractionActivity_ViewBinding(TechnicalPeripheralInteractionActivity activity, View view) {
        super(activity, view);
        activity.toolbarContainer = Utils.findRequiredView(view, R.id.toolbar_container, "field 'toolbarContainer'");
    }
}
