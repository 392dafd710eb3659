/*
 * Binds the two toolbar containers of NavigatorActivity, one for navigation and one for itinerary
 * preview, after the base binding has run. Utils.findRequiredView fails if either id is missing
 * from the layout.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;

public class NavigatorActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread
    public NavigatorActivity_ViewBinding(NavigatorActivity target, View source) {
        super(target, source);

        target.navigatorToolbarContainer = Utils.findRequiredView(source, R.id.navigator_toolbar_container, "field 'navigatorToolbarContainer'");
        target.itineraryPreviewToolbarContainer = Utils.findRequiredView(source, R.id.itinerary_preview_toolbar_container, "field 'itineraryPreviewToolbarContainer'");
    }
}
