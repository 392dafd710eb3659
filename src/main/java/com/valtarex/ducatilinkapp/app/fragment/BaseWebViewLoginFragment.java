/*
 * Shows a login page in a WebView with JavaScript enabled and waits for the redirect to the
 * callback URI. Every other URL is loaded back into the same WebView, so the flow stays inside the
 * fragment. When the callback arrives, the loader is shown and getData pulls the access, refresh
 * and id tokens out of the URL. It also decodes the id token's payload to read its sub claim, and
 * hands the resulting Intent to the subclass through onLoginSuccess.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseWebViewLoginFragment extends BaseFragment {
    public static final String TAG = "BaseWebViewLoginFragmen";
    /**
     * Keys of the extras in the Intent that getData builds and passes to onLoginSuccess.
     */
    public static final String EXTRA_TOKEN = "extra_token";
    public static final String EXTRA_REFRESH_TOKEN = "extra_refresh_token";
    public static final String EXTRA_JWT_TOKEN = "extra_jwt_token";
    public static final String EXTRA_PROFILE_ENDPOINT = "extra_profile_endpoint";
    /**
     * Holds the messages of the extraction steps that failed; the extra is present only when at
     * least one failed.
     */
    public static final String EXTRA_EXCEPTIONS = "extra_exceptions";

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.web_view)
    WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_webview_login, container, false);

        // Fills loaderLayout and webView from root; both stay null until this runs, so
        // onViewCreated depends on it.
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loaderLayout.showContent();
        webView.getSettings().setJavaScriptEnabled(true);

        String lang = getString(R.string.lang_login_url);
        String country = getString(R.string.country_login_url);
        // The authorize URL is an instance base taken from a system property (with a fallback),
        // then the login path, then a query string that embeds the language and country resource
        // strings.
        String authorizePart = System.getProperty("salesforce.instance", "https://account.example") + getString(R.string.app_salesforce_login_path_prod) + "?expid_01LINKAPP02" + lang + "03" + country;
        // The redirect URI set here must match the prefix tested in shouldOverrideUrlLoading, or
        // the callback is never caught.
        String params = "&response_type=token id_token&scope=full refresh_token&nonce=abc&client_id=YOUR_CLIENT_ID&redirect_uri=loginid://callback";

        // The client is installed right after loadUrl, and only navigations handled after that
        // point pass through shouldOverrideUrlLoading.
        webView.loadUrl(authorizePart + params);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL means the WebView never navigates by itself:
                // callback URLs are consumed here, and all others are reloaded explicitly with
                // view.loadUrl.
                if (url != null && url.startsWith("loginid://callback")) {
                    loaderLayout.showLoading();
                    onLoginSuccess(getData(url));
                } else {
                    view.loadUrl(url);
                }

                return true;
            }
        });
    }

    private Intent getData(String fullurl) {
        Intent intent = new Intent();
        ArrayList<String> exceptions = new ArrayList<String>();

        // Uri.decode turns percent-escapes into plain characters before matching, and the trailing
        // & lets the lazy group (.+?)& also end the last parameter. Example:
        // ...access_token=abc&id_token=x.y.z becomes ...&id_token=x.y.z&, so id_token captures
        // x.y.z.
        fullurl = Uri.decode(fullurl) + "&";
        // The leading greedy .* binds the match to the last access_token= in the URL. If the key
        // is absent, matches() fails, group(1) throws IllegalStateException and only that message
        // is recorded; the later blocks still run.
        Matcher matcher = Pattern.compile(".*(?:access_token=)(.+?)&.*").matcher(fullurl);
        try {
            matcher.matches();
            intent.putExtra(EXTRA_TOKEN, matcher.group(1));
        } catch (Exception ex) {
            ex.printStackTrace();
            exceptions.add(ex.getMessage());
        }

        matcher = Pattern.compile(".*(?:refresh_token=)(.+?)&.*").matcher(fullurl);
        try {
            matcher.matches();
            intent.putExtra(EXTRA_REFRESH_TOKEN, matcher.group(1));
        } catch (Exception ex) {
            ex.printStackTrace();
            exceptions.add(ex.getMessage());
        }

        matcher = Pattern.compile(".*(?:id_token=)(.+?)&.*").matcher(fullurl);
        try {
            matcher.matches();
            intent.putExtra(EXTRA_JWT_TOKEN, matcher.group(1));

            // The profile endpoint is the "sub" claim of the JWT payload
            String jwt = intent.getStringExtra(EXTRA_JWT_TOKEN);
            // A JWT is header.payload.signature, and index 1 is the payload. A token with fewer
            // than two parts throws here and leaves out the profile endpoint.
            String[] split = jwt.split("\\.");
            // URL_SAFE decodes the - and _ alphabet used by JWT segments.
            String body = new String(Base64.decode(split[1], Base64.URL_SAFE));

            IdToken idToken = new Gson().fromJson(body, IdToken.class);
            intent.putExtra(EXTRA_PROFILE_ENDPOINT, idToken.sub);
        } catch (Exception ex) {
            ex.printStackTrace();
            exceptions.add(ex.getMessage());
        }

        // The exceptions extra is added only when something failed, so callers can test for its
        // presence.
        if (exceptions.size() > 0) {
            intent.putStringArrayListExtra(EXTRA_EXCEPTIONS, exceptions);
        }

        return intent;
    }

    /**
     * Gson fills only the sub field from the payload JSON; other claims are ignored.
     */
    public static class IdToken {
        public String sub;
    }

    /**
     * Receives the Intent built by getData once the callback URL is seen; the loader is already
     * showing its loading state by then.
     */
    protected abstract void onLoginSuccess(Intent data);
}
