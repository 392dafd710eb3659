/*
 * Looks up each view that BikeSettingsButtonHolder declares with @BindView in the row layout and
 * assigns it to the holder's fields; unbind clears them again. Utils.findRequiredView and
 * findRequiredViewAsType throw IllegalStateException when an id is absent or, for the typed form,
 * when the view has another class. A layout missing root, background_top, background_bottom or
 * title therefore fails at construction.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class BikeSettingsButtonHolder_ViewBinding implements Unbinder {
  private BikeSettingsButtonHolder target;

	@UiThread
	public BikeSettingsButtonHolder_ViewBinding(BikeSettingsButtonHolder target, View source) {
    this.target = target;

		target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
		target.backgroundTop = Utils.findRequiredView(source, R.id.background_top, "field 'backgroundTop'");
		target.backgroundBottom = Utils.findRequiredView(source, R.id.background_bottom, "field 'backgroundBottom'");
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

	}

  @Override
  @CallSuper
  public void unbind() {
    BikeSettingsButtonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percent = null;
    target.backgroundTop = null;
    target.backgroundBottom = null;
    target.title = null;
  }
}
