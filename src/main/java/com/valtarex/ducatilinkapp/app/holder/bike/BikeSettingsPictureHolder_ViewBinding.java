/*
 * Binds root and image from the row view onto BikeSettingsPictureHolder, throwing
 * IllegalStateException through Utils if either id is missing or has the wrong view class. unbind
 * nulls both fields and marks this binding spent, so calling it twice throws.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class BikeSettingsPictureHolder_ViewBinding implements Unbinder {
  private BikeSettingsPictureHolder target;

	@UiThread
	public BikeSettingsPictureHolder_ViewBinding(BikeSettingsPictureHolder target, View source) {
    this.target = target;

		target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
		// The image view must be an ImageView or a subclass, since the typed lookup casts it.
		target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
	}

  @Override
  @CallSuper
  public void unbind() {
    BikeSettingsPictureHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percent = null;
    target.image = null;
  }
}
