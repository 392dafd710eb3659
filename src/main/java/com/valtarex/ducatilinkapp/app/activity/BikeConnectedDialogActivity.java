package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import dagger.android.AndroidInjection;

import f.b.e0.b;
import f.b.p;

import java.util.concurrent.TimeUnit;

/**
 * Dialog that closes itself three seconds after each resume. The timer is started again every time
 * the activity resumes.
 */
public class BikeConnectedDialogActivity extends BaseActivity {

  AppNavigator bikePresenter;

  private b disposables = new b();

  /**
   * The value is ignored. The single timer emission alone closes the screen.
   */
  private void onTimerTick(Long aLong) throws Exception {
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

    // Paired with the timer started in onResume.
    this.disposables.d();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // closes the dialog three seconds after it is shown
    this.disposables.b(
        p.timer(3000L, TimeUnit.MILLISECONDS).observeOn(f.b.d0.c.a.c()).subscribe(this::onTimerTick));
  }
}
