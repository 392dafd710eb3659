/*
 * Fills TechnicalLocationActivity.toolbarContainer from R.id.toolbar_container during
 * ButterKnife.bind. The lookup is required, so a layout without that id throws an exception naming
 * the field instead of leaving it null.
 */
package com.valtarex.ducatilinkapp.app.activity.technical;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;

public class TechnicalLocationActivity_ViewBinding extends BaseActivity_ViewBinding {

    @UiThread
    public TechnicalLocationActivity_ViewBinding(TechnicalLocationActivity activity, View view) {
        super(activity, view);
        activity.toolbarContainer = Utils.findRequiredView(view, R.id.toolbar_container, "field 'toolbarContainer'");
    }
}
