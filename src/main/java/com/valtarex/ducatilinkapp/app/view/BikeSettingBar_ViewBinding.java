package com.valtarex.ducatilinkapp.app.view;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikeSettingBar_ViewBinding implements Unbinder {
  @UiThread
  public BikeSettingBar_ViewBinding(BikeSettingBar target, View source) {
    // Views are looked up in the inflated child layout, not in the BikeSettingBar itself.
    // findRequiredView fails if an id is absent.
    target.seekBar = Utils.d(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.indicatorDefault = Utils.findRequiredView(source, R.id.indicator_default, "field 'indicatorDefault'");
    target.indicatorCurrent = Utils.findRequiredView(source, R.id.indicator_current, "field 'indicatorCurrent'");
  }
}
