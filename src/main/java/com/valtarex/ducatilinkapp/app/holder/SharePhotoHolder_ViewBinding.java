package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

public class SharePhotoHolder_ViewBinding implements Unbinder {

  @UiThread
  public SharePhotoHolder_ViewBinding(SharePhotoHolder target, View source) {
    target.image = c_2.d(source, R.id.image,
        "field 'image'", ImageView.class);
    target.subtitle = c_2.d(source, R.id.subtitle,
        "field 'subtitle'", TextView.class);
    target.valueStart = c_2.d(source, R.id.value_start,
        "field 'valueStart'", TextView.class);
    target.valueCenter = c_2.d(source, R.id.value_center,
        "field 'valueCenter'", TextView.class);
    target.valueEnd = c_2.d(source, R.id.value_end,
        "field 'valueEnd'", TextView.class);
    target.labelStart = c_2.d(source, R.id.label_start,
        "field 'labelStart'", TextView.class);
    target.labelCenter = c_2.d(source, R.id.label_center,
        "field 'labelCenter'", TextView.class);
    // separatorEnd is declared as a plain View, so no class is passed.
    target.separatorEnd = c_2.c(source, R.id.separator_end,
        "field 'separatorEnd'");
    target.labelEnd = c_2.d(source, R.id.label_end,
        "field 'labelEnd'", TextView.class);
  }
}
