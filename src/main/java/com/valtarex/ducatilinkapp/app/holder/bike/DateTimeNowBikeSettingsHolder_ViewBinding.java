/*
 * Looks up the root container, background and submit views of a DateTimeNowBikeSettingsHolder by
 * ID under the given view, throwing through ButterKnife if one is missing or has the wrong class;
 * unbind releases nothing.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class DateTimeNowBikeSettingsHolder_ViewBinding implements Unbinder {
  @UiThread
  public DateTimeNowBikeSettingsHolder_ViewBinding(DateTimeNowBikeSettingsHolder target,
      View source) {
    target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
    target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
    target.submit = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
