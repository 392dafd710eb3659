/*
 * Shows a second welcome screen with login and register buttons. Butter Knife binds the views in
 * onCreateView. Click streams from RxView are subscribed in onResume and dropped in onPause
 * through the shared composite. A login click asks the session manager whether a web view is
 * needed and navigates to the matching login screen; a register click opens registration.
 */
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

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import com.jakewharton.rxbinding2.view.RxView;

public class WelcomeBisFragment extends BaseFragment {

    public static final String TAG = "WelcomeBisFragment";

    /**
     * Consulted on each login click through requiresWebView().
     */
    ISessionManager sessionManager;

    AppNavigator navigationManager;

    /**
     * Holds only the two click subscriptions; onPause clears it, so clicks made while paused are
     * not handled.
     */
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.login)
    View login;

    @BindView(R.id.register)
    View register;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container (false), so the fragment manager adds the
        // view itself.
        View view = inflater.inflate(R.layout.fragment_welcome_bis, container, false);
        // Binding fills login and register, which onResume needs before it subscribes.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        resumePauseCompositeDisposable.clear();
    }

    /**
     * Click subscriptions are made again on every resume. This pairs with onPause, which calls clear()
     * on the same object.
     */
    @Override
    public void onResume() {
        super.onResume();

        resumePauseCompositeDisposable.add(
                RxView.clicks(login).subscribe(
                        this::onLoginClicked
                )
        );
        resumePauseCompositeDisposable.add(
                RxView.clicks(register).subscribe(
                        this::onRegisterClicked
                )
        );
    }

    private void onLoginClicked(Object ignore) throws Exception {
        // The check runs on each click rather than once, so a change in the session manager's
        // answer applies to the next click.
        if (sessionManager.requiresWebView()) {
            navigationManager.showWebViewLogin();
        } else {
            navigationManager.showLogin();
        }
    }

    private void onRegisterClicked(Object ignore) throws Exception {
        // Registration needs no session check and always goes through the navigator.
        navigationManager.openRegister();
    }

}
