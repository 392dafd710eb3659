package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        super(target, source);

        // Sets toolbarContainer and webView of WebViewActivity from views under source; webView is
        // typed as WebView.
        target.toolbarContainer = c_2.c(source, R.id.toolbar_container, "field 'toolbarContainer'");
        target.webView = c_2.d(source, R.id.web_view, "field 'webView'", WebView.class);
    }
}
