/*
 * Shows a web page under a titled back-arrow toolbar. onCreate reads the title and URL from the
 * Intent, enables JavaScript and loads the page into the WebView. onResume applies the title and
 * goes back on a left toolbar click.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import io.reactivex.disposables.CompositeDisposable;
import dagger.android.AndroidInjection;

public class WebViewActivity extends ToolbarActivity {

    AppNavigator presenter;
    DucatiInterface ducatiInterface;
    AppFrame toolbarPresenter;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Kept from onCreate because the title is reapplied to the toolbar on every resume.
     */
    private String title;
    private String url;

    @Override protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview_toolbar_light);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbarPresenter);

        title = getIntent().getStringExtra("extra_web_view_title");
        url = getIntent().getStringExtra("extra_web_view_url");

        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl(url);
        // With this client, links followed inside the page load in the same WebView instead of
        // being handed to another app.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the WebView the navigation was handled here, by the
                // explicit loadUrl above.
                return true;
            }
        });
    }

    @Override protected void onPause() {
        super.onPause();
        // Clears only this class's set; super.onPause already cleared the base class's
        // subscriptions.
        disposables.clear();
    }

    @Override protected void onResume() {
        super.onResume();

        toolbarPresenter.setTitle(title)
                .setLeftIconResId(R.drawable.back);

        disposables.add(toolbarPresenter.asClickObservable()
                .subscribe(this::onToolbarEvent));
    }

    private void onToolbarEvent(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT:
                onBackPressed();
                break;
        }
    }

    private CompositeDisposable disposables = new CompositeDisposable();
}
