/*
 * Fills the descriptionTv, distanceTv and manouvreImg fields of a DirectionTbtHolder by id, and
 * clears all three on unbind.
 */
package com.valtarex.ducatilinkapp.app.holder.tbt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class DirectionTbtHolder_ViewBinding implements Unbinder {
    private DirectionTbtHolder target;


    /**
     * The holder's constructor does not create this binding, so it must be created for the holder
     * before its fields are read. The description strings name the field in the error thrown on a
     * missing or mistyped view.
     */
    @UiThread
    public DirectionTbtHolder_ViewBinding(DirectionTbtHolder target, View source) {
        this.target = target;

        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.descriptionTv, "field 'descriptionTv'", TextView.class);
        target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'distanceTv'", TextView.class);
        target.manouvreImg = Utils.findRequiredViewAsType(source, R.id.manouvre_img, "field 'manouvreImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DirectionTbtHolder target = this.target;
        // Clearing target first makes a second unbind throw and keeps the fields from being
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descriptionTv = null;
        target.distanceTv = null;
        target.manouvreImg = null;
    }
}
