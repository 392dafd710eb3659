package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

/**
 * Binds title, percent and body by id, before SlideHolder configures percent.
 */
public class SlideHolder_ViewBinding implements Unbinder {

    @UiThread
    public SlideHolder_ViewBinding(SlideHolder target, View source) {
        target.title = c_2.d(source, R.id.title, "field 'title'", TextView.class);
        target.percent = c_2.d(source, R.id.percent, "field 'percent'", PercentContainer.class);
        target.body = c_2.d(source, R.id.body, "field 'body'", TextView.class);
    }
}
