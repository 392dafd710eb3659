/*
 * Signs a user in from a username and password form. onResume subscribes click handlers for the
 * forgot, login, facebook and google views, plus a merged stream of trimmed text changes from both
 * fields; onPause clears them. A login click shows the loader and calls the session manager. On
 * the main thread it then either opens the default home page or returns to the form. Login calls
 * live in their own container, cleared only when the view is destroyed, so a pause does not cancel
 * a request in flight.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.jakewharton.rxbinding2.view.RxView;
import org.apache.commons.lang3.StringUtils;

public class LoginFragment extends BaseFragment
{
    public static final String TAG = "LoginFragment";
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.forgot)
    View forgot;
    @BindView(R.id.login)
    View login;
    @BindView(R.id.facebook)
    View facebook;
    @BindView(R.id.google)
    View google;
    AppNavigator navigationManager;
    ISessionManager sessionManager;
    DucatiInterface ducatiInterface;
    /**
     * Injected; holds only the subscriptions made in onResume and is cleared in onPause, so clicks
     * and text changes are ignored while paused.
     */
    CompositeDisposable resumePauseCompositeDisposable;
    /**
     * Created here rather than injected, and kept apart from the resume container so that pausing
     * does not drop a pending login result.
     */
    private final CompositeDisposable loginCompositeDisposable = new CompositeDisposable();
    
    private void onForgotClicked(final Object o) throws Exception {
        this.navigationManager.showTodoDialog();
    }
    
    /**
     * Shows the loader, then logs in with each field's text passed through StringUtils.trim. Results are
     * delivered on the main thread, so the callbacks can touch views.
     */
    private void onLoginClicked(final Object o) throws Exception {
        this.loaderLayout.showLoading();
        // A field holding only spaces trims to an empty string and is still passed to login; each
        // click adds another subscription to loginCompositeDisposable.
        this.loginCompositeDisposable.add(this.sessionManager.login(StringUtils.trim(this.username.getText().toString()), StringUtils.trim(this.password.getText().toString())).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> onLoginSucceeded(s), t -> onLoginFailed(t)));
    }
    
    private void onLoginSucceeded(final String s) throws Exception {
        this.loaderLayout.showContent();
        this.navigationManager.openHomePageDefault();
    }
    
    /**
     * Any error from login arrives here: the stack trace is printed and the form is shown again
     * with the fields left as typed.
     */
    private void onLoginFailed(final Throwable t) throws Exception {
        t.printStackTrace();
        this.loaderLayout.showContent();
    }
    
    private void onFacebookClicked(final Object o) throws Exception {
        this.navigationManager.showTodoDialog();
    }
    
    private void onGoogleClicked(final Object o) throws Exception {
        this.navigationManager.showTodoDialog();
    }
    
    private void onTextInput(final CharSequence charSequence) {
    }
    
    @Override
    public void onAttach(final Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
    
    @Override
    @Nullable
    public View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }
    
    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so a login result cannot reach the views after they
        // are released.
        this.loginCompositeDisposable.clear();
        super.onDestroyView();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        this.resumePauseCompositeDisposable.clear();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.resumePauseCompositeDisposable.add(RxView.clicks(this.forgot).subscribe(o -> onForgotClicked(o)));
        this.resumePauseCompositeDisposable.add(RxView.clicks(this.login).subscribe(o -> onLoginClicked(o)));
        this.resumePauseCompositeDisposable.add(RxView.clicks(this.facebook).subscribe(o -> onFacebookClicked(o)));
        this.resumePauseCompositeDisposable.add(RxView.clicks(this.google).subscribe(o -> onGoogleClicked(o)));
        // Merging both fields means a change in either one emits; each value is trimmed, so "  a "
        // arrives as "a".
        this.resumePauseCompositeDisposable.add(Observable.merge(RxTextView.textChanges(this.username), RxTextView.textChanges(this.password)).map(sequence -> sequence.toString().trim()).subscribe(this::onTextInput));
    }
    
    @Override
    public void onViewCreated(final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Starts with the form shown; showLoading is only called after a login click.
        this.loaderLayout.showContent();
    }
}
