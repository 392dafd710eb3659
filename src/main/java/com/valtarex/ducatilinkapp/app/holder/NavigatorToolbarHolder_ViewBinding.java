/*
 * Performs the view lookups that ButterKnife.bind runs for NavigatorToolbarHolder, assigning each
 * bound field from the item view by its resource id. Every lookup is required: a missing view, or
 * one of another type, fails with a message naming the field. The actionBar field is not bound
 * here; the holder's constructor sets it after this binding returns.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class NavigatorToolbarHolder_ViewBinding implements Unbinder {

    @UiThread
    public NavigatorToolbarHolder_ViewBinding(NavigatorToolbarHolder target, View source) {
        // Runs before the holder calls setSupportActionBar, which needs mToolbar already assigned.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.navigator_toolbar, "field 'mToolbar'", Toolbar.class);
        target.manouvreImageView = Utils.findRequiredViewAsType(source, R.id.navigator_toolbar_manouvre_img, "field 'manouvreImageView'", ImageView.class);
        target.roadNameLabel = Utils.findRequiredViewAsType(source, R.id.navigator_toolbar_road_name_txt, "field 'roadNameLabel'", TextView.class);
        target.recordingStateLabel = Utils.findRequiredViewAsType(source, R.id.navigator_toolbar_tbt_recording_state_label, "field 'recordingStateLabel'", TextView.class);
        target.recordingStateIv = Utils.findRequiredViewAsType(source, R.id.navigator_toolbar_tbt_recording_state_iv, "field 'recordingStateIv'", ImageView.class);
        target.roadSubtitleLabel = Utils.findRequiredViewAsType(source, R.id.navigator_toolbar_road_subtitle_txt, "field 'roadSubtitleLabel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
