/*
 * Shows a splash screen whose progress indicator follows the session user's logging state.
 * Dependencies are injected in onAttach, views are bound in onCreateView, and onViewCreated sets
 * the indicator once from the current state. Between onResume and onPause, a subscription to the
 * user's stream updates the indicator on the main thread. Clearing the shared disposable in
 * onPause stops those updates while the screen is not in front.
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

import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SplashFragment extends BaseFragment {
  public static final String TAG = "SplashFragment";

  @BindView(R.id.logo) View logo;
  @BindView(R.id.progress) View progress;

  AppNavigator navigationManager;
  User user;
  CompositeDisposable resumePauseCompositeDisposable;

  @Override public void onAttach(Context context) {
    // Injection runs before super.onAttach, so user and the disposable are set before any later
    // callback reads them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_splash, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindProgress(user);
  }

  private void bindProgress(User user) {
    // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift when
    // logging starts or stops.
    progress.setVisibility(user.isLogging() ? View.VISIBLE : View.INVISIBLE);
  }

  @Override public void onResume() {
    super.onResume();
    resumePauseCompositeDisposable.add(
        user.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::bindProgress));
  }

  @Override public void onPause() {
    super.onPause();
    resumePauseCompositeDisposable.clear();
  }
}
