/*
 * Dialog-style activity that closes itself through the navigator after a delay. The timer starts
 * in each onResume and is cleared in onPause, so leaving and returning restarts the full delay.
 * Injection runs before super.onCreate so the navigator is ready before the layout is bound.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BikeConnectedDialogActivity extends BaseActivity {

  @Inject
  AppNavigator bikePresenter;

  private CompositeDisposable disposables = new CompositeDisposable();

  private void onTimerTick(Long aLong) throws Exception {
    // The timer emits once, and its value is ignored.
    bikePresenter.finishActivity();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dialog);
    ButterKnife.bind(this);
  }

  protected void onPause() {
    super.onPause();

    // Clearing cancels a timer that has not fired yet, so a paused dialog is not closed from the
    // background.
    this.disposables.clear();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // closes the dialog three seconds after it is shown
    this.disposables.add(
        Observable.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onTimerTick));
  }
}
