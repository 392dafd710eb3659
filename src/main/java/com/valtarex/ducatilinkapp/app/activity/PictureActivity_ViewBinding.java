package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

public class PictureActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public PictureActivity_ViewBinding(PictureActivity target, View source) {
    super(target, source);

    target.toolbarContainer = c_2.c(source, R.id.toolbar_container, "field 'toolbarContainer'");
  }
}
