package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    target.webView = c_2.d(source, R.id.web_view, "field 'webView'", WebView.class);
  }
}
