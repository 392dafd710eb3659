package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

public class ShareCoverHolder_ViewBinding implements Unbinder {

  @UiThread
  public ShareCoverHolder_ViewBinding(ShareCoverHolder target, View source) {
    target.label = c_2.d(source, R.id.label,
        "field 'label'", TextView.class);
    target.image = c_2.d(source, R.id.image,
        "field 'image'", ImageView.class);
  }
}
