/*
 * Assigns PictureHolder's single image field from the item view when ButterKnife.bind runs,
 * failing with the field named if the id is missing or is not an ImageView.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class PictureHolder_ViewBinding implements Unbinder {

    @UiThread
    public PictureHolder_ViewBinding(PictureHolder target, View source) {
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
