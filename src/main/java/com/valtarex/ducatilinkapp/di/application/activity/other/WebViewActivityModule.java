/*
 * Declares abstract signatures that yield a WebViewActivity and map a WebViewActivity instance to
 * a BaseActivity, with no implementation.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.WebViewActivity;

public abstract class WebViewActivityModule {

    abstract WebViewActivity contributesWebViewActivity();

    interface ActivityProviderWebView {
        BaseActivity providesActivityInstance(WebViewActivity webViewActivity);
    }
}
