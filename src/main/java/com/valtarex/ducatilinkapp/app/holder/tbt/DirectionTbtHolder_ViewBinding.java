package com.valtarex.ducatilinkapp.app.holder.tbt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

/**
 * Fills descriptionTv, distanceTv and manouvreImg from views with these ids. The fields must stay
 * package-private for direct assignment.
 */
public class DirectionTbtHolder_ViewBinding implements Unbinder {

    @UiThread
    public DirectionTbtHolder_ViewBinding(DirectionTbtHolder target, View source) {
        target.descriptionTv = c_2.d(source, R.id.descriptionTv, "field 'descriptionTv'", TextView.class);
        target.distanceTv = c_2.d(source, R.id.distanceTv, "field 'distanceTv'", TextView.class);
        target.manouvreImg = c_2.d(source, R.id.manouvre_img, "field 'manouvreImg'", ImageView.class);
    }
}
