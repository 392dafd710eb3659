/*
 * Finds root, clickable, title, separator and edited in the row view and stores them on
 * BikeSettingsPageHolder, with unbind dropping each one. Utils throws IllegalStateException naming
 * the field when a required view is absent, so a layout change that removes one of these ids fails
 * when the holder is created, not on first bind.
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

public class BikeSettingsPageHolder_ViewBinding implements Unbinder {
  private BikeSettingsPageHolder target;

	@UiThread
	public BikeSettingsPageHolder_ViewBinding(BikeSettingsPageHolder target, View source) {
    this.target = target;

		target.percent = Utils.findRequiredViewAsType(source, R.id.root, "field 'percent'", PercentContainer.class);
		target.clickable = Utils.findRequiredView(source, R.id.clickable, "field 'clickable'");
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
		target.edited = Utils.findRequiredView(source, R.id.edited, "field 'edited'");
	}

  @Override
  @CallSuper
  public void unbind() {
    BikeSettingsPageHolder target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percent = null;
    target.clickable = null;
    target.title = null;
    target.separator = null;
    target.edited = null;
  }
}
