/*
 * Assigns ProfilePreviewHolder's four fields from the item view when ButterKnife.bind runs. Each
 * lookup is required and fails, naming the field, if its id is missing or of the wrong type.
 * profile is a plain View because the holder only toggles its visibility.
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

public class ProfilePreviewHolder_ViewBinding implements Unbinder {

    @UiThread
    public ProfilePreviewHolder_ViewBinding(ProfilePreviewHolder target, View source) {
        target.indefinite = Utils.findRequiredViewAsType(source, R.id.indefinite, "field 'indefinite'", TextView.class);
        target.profile = Utils.findRequiredView(source, R.id.profile, "field 'profile'");
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
