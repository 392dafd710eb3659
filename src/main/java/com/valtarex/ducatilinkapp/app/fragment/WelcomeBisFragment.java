package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import dagger.android.h.a;

import f.b.e0.b;

/**
 * Welcome screen with a login button and a register button.
 */
public class WelcomeBisFragment extends BaseFragment {

    public static final String TAG = "WelcomeBisFragment";

    ISessionManager sessionManager;

    AppNavigator navigationManager;

    b resumePauseCompositeDisposable;

    @BindView
    View login;

    @BindView
    View register;

    @Override
    public void onAttach(Context context) {
        a.b(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_welcome_bis, container, false);
        ButterKnife.b(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        resumePauseCompositeDisposable.d();
    }

    /**
     * Click subscriptions are made again on every resume. This pairs with onPause, which calls d()
     * on the same object.
     */
    @Override
    public void onResume() {
        super.onResume();

        resumePauseCompositeDisposable.b(
                d.g.a.d.a.a(login).subscribe(
                        this::onLoginClicked
                )
        );
        resumePauseCompositeDisposable.b(
                d.g.a.d.a.a(register).subscribe(
                        this::onRegisterClicked
                )
        );
    }

    /**
     * Chooses the web-view login or the native login screen from sessionManager.requiresWebView().
     */
    private void onLoginClicked(Object ignore) throws Exception {
        if (sessionManager.requiresWebView()) {
            navigationManager.showWebViewLogin();
        } else {
            navigationManager.showLogin();
        }
    }

    private void onRegisterClicked(Object ignore) throws Exception {
        navigationManager.openRegister();
    }

}
