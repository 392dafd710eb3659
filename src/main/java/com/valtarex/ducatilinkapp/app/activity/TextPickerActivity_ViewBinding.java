package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

public class TextPickerActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread public TextPickerActivity_ViewBinding(final TextPickerActivity target, View source) {
        super(target, source);

        target.dismiss = c_2.c(source, R.id.dismiss, "field 'dismiss'");
        target.back = c_2.c(source, R.id.back, "field 'back'");
        target.clear = c_2.c(source, R.id.clear, "field 'clear'");
        target.search = c_2.d(source, R.id.search, "field 'search'", TextView.class);
    }
}
