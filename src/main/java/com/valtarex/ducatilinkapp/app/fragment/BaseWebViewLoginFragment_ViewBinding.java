/*
 * Wires BaseWebViewLoginFragment's loaderLayout and webView fields to views in the inflated layout
 * by id, failing at once if a view is missing or of the wrong type. unbind sets both fields back
 * to null.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class BaseWebViewLoginFragment_ViewBinding implements Unbinder {
  private BaseWebViewLoginFragment target;

  @UiThread
  public BaseWebViewLoginFragment_ViewBinding(BaseWebViewLoginFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebViewLoginFragment target = this.target;
    // unbind may run once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.webView = null;
  }
}
