/*
 * Looks up the root container and title of a NoOpBikeSettingsHolder by ID under the given view.
 * ButterKnife's findRequiredView variants throw if either is missing or has the wrong class, and
 * unbind releases nothing.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class NoOpBikeSettingsHolder_ViewBinding implements Unbinder {
  @UiThread
  public NoOpBikeSettingsHolder_ViewBinding(NoOpBikeSettingsHolder target, View source) {
    target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
