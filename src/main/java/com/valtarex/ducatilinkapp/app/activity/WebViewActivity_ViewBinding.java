/*
 * Runs the base binding, then binds a WebViewActivity's toolbar container and WebView from the
 * root view; the WebView lookup also checks the view's type and fails on a mismatch.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        super(target, source);

        target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }
}
