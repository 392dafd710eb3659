/*
 * Assigns root, description, more and background_bottom from the inflated row to
 * BikeSettingsDescriptionHolder's fields, and unbind sets them back to null. A missing id or a
 * wrong view class fails fast with IllegalStateException from Utils.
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

public class BikeSettingsDescriptionHolder_ViewBinding implements Unbinder {
  private BikeSettingsDescriptionHolder target;

	@UiThread
	public BikeSettingsDescriptionHolder_ViewBinding(BikeSettingsDescriptionHolder target,
			View source) {
    this.target = target;

		target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
		target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
		target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
		target.backgroundBottom = Utils.findRequiredView(source, R.id.background_bottom, "field 'backgroundBottom'");

	}

  @Override
  @CallSuper
  public void unbind() {
    BikeSettingsDescriptionHolder target = this.target;
    // A second unbind, or one after the target was released, throws rather than doing nothing;
    // @CallSuper makes overriding subclasses run this clearing too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percent = null;
    target.description = null;
    target.more = null;
    target.backgroundBottom = null;
  }
}
