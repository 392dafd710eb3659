/*
 * Looks up the seek bar and both indicator views by id inside the inflated layout and stores them
 * in BikeSettingBar's fields. The required lookups throw if an id is absent, and the seek bar must
 * also be a SeekBar. unbind clears those fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikeSettingBar_ViewBinding implements Unbinder {
  private BikeSettingBar target;

  @UiThread
  public BikeSettingBar_ViewBinding(BikeSettingBar target, View source) {
    this.target = target;

    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.indicatorDefault = Utils.findRequiredView(source, R.id.indicator_default, "field 'indicatorDefault'");
    target.indicatorCurrent = Utils.findRequiredView(source, R.id.indicator_current, "field 'indicatorCurrent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeSettingBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.indicatorDefault = null;
    target.indicatorCurrent = null;
  }
}
