/*
 * After the base binding has bound the parent's views, reads errors_login_failed once from the
 * source view's resources into loginFailed, the message of both failure toasts.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.valtarex.ducatilinkapp.R;

public class WebViewLoginFragment_ViewBinding extends BaseWebViewLoginFragment_ViewBinding {
  @UiThread
  public WebViewLoginFragment_ViewBinding(WebViewLoginFragment target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.loginFailed = res.getString(R.string.errors_login_failed);
  }
}
