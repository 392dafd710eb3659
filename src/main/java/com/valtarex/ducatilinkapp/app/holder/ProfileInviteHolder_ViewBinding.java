/*
 * Assigns ProfileInviteHolder's four fields from the item view when ButterKnife.bind runs. Each
 * lookup is required and fails, naming the field, if its id is missing or of the wrong type.
 * invite and uninvite are plain Views, since the holder only sets their visibility and listeners.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class ProfileInviteHolder_ViewBinding implements Unbinder {

    @UiThread
    public ProfileInviteHolder_ViewBinding(ProfileInviteHolder target, View source) {
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.invite = Utils.findRequiredView(source, R.id.invite, "field 'invite'");
        target.uninvite = Utils.findRequiredView(source, R.id.uninvite, "field 'uninvite'");
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
