package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

public class SuggestedItineraryHolder_ViewBinding implements Unbinder {

    @UiThread
    public SuggestedItineraryHolder_ViewBinding(SuggestedItineraryHolder target, View source) {
        target.title = c_2.d(source, R.id.title, "field 'title'", TextView.class);
        target.description = c_2.d(source, R.id.description, "field 'description'", TextView.class);
        target.image = c_2.d(source, R.id.image, "field 'image'", ImageView.class);
    }
}
