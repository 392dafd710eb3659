/*
 * Binds RegisterActivity's webView to the web_view view in the source, cast to WebView, after the
 * base bindings; a missing or wrongly typed view throws.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }
}
