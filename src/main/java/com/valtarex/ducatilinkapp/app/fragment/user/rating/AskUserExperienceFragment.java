/*
 * Dialog fragment with yes and no buttons whose answer is routed through AppNavigator.
 * Dependencies arrive by injection in onAttach, and the two buttons are bound in onCreateView.
 * Click streams are subscribed in onResume and dropped in onPause through the shared
 * CompositeDisposable. A yes dismisses the dialog and opens the star rating. A no dismisses it and
 * then opens the app-opinion screen on a later pass of the main loop.
 */
package com.valtarex.ducatilinkapp.app.fragment.user.rating;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import com.f2prateek.rx.preferences2.Preference;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

public class AskUserExperienceFragment extends BaseFragment {
  public static final String TAG = "AskUserExperienceFragment";
  DucatiInterface ducatiInterface;
  Preference<Boolean> needRideDisclaimer;
  CompositeDisposable resumePauseCompositeDisposable;
  ServiceLauncher serviceManager;
  AppNavigator navigationManager;
  @BindView(R.id.no_button)
  View noButton;
  @BindView(R.id.yes_button)
  View yesButton;

  /**
   * The dialog is dismissed before either branch, so both follow-up screens open with it already
   * gone. Only the no path is deferred: posting to the main looper runs openAppOpinion after the
   * current click callback returns.
   */
  private void handleResponse(final Boolean answeredYes) throws Exception {
    this.dismiss();
    if (answeredYes) {
      this.navigationManager.showStarRating();
    }
    else {
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          AskUserExperienceFragment.this.navigationManager.openAppOpinion();
        }
      });
    }
  }

  @Override
  public void onAttach(final Context context) {
    // Injection comes before super.onAttach so that navigationManager and the disposable are set
    // before any later callback uses them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable final Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(final Bundle bundle) {
    final Dialog dialog = super.onCreateDialog(bundle);
    // The feature has to be requested before the dialog content is set, which is why it happens
    // here.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  @Nullable
  public View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
    // attachToRoot is false because the fragment machinery adds the returned view itself.
    final View view = layoutInflater.inflate(R.layout.fragment_ask_user_experience, viewGroup, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
    // clear disposes the click subscriptions but keeps the container usable, so the next onResume
    // can add new ones.
    this.resumePauseCompositeDisposable.clear();
  }

  @Override
  public void onResume() {
    super.onResume();
    // "No" emits false, "yes" emits true
    this.resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(this.noButton).map(ignored -> Boolean.FALSE)
        .mergeWith(com.jakewharton.rxbinding2.view.RxView.clicks(this.yesButton).map(ignored -> Boolean.TRUE))
        .subscribe(response -> handleResponse(response)));
  }

  @Override
  public void onStart() {
    super.onStart();
    final Dialog dialog = this.getDialog();
    if (dialog != null) {
      // The dialog window fits its content in both width and height. It is
      // skipped when the fragment is not shown as a dialog.
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void onViewCreated(final View view, @Nullable final Bundle bundle) {
    super.onViewCreated(view, bundle);
  }
}
