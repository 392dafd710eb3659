/*
 * Looks up the six views BikeSettingsCardHolder marks with @BindView and loads its @BindString
 * text from the source view's resources; unbind releases the view fields. A missing id, or a
 * percent or name view of the wrong class, raises IllegalStateException from Utils while the
 * holder is being constructed.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class BikeSettingsCardHolder_ViewBinding implements Unbinder {
  private BikeSettingsCardHolder target;

	@UiThread
	public BikeSettingsCardHolder_ViewBinding(BikeSettingsCardHolder target, View source) {
    this.target = target;

		target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", PercentContainer.class);
		target.arrow = Utils.findRequiredView(source, R.id.arrow, "field 'arrow'");
		target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
		target.plus = Utils.findRequiredView(source, R.id.plus, "field 'plus'");
		target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);

		Context context = source.getContext();
		// The string is resolved once, with the locale and configuration in effect when the row
		// view was created.
		target.currentName = context.getResources().getString(R.string.bike_settings_current_settings);
	}

  @Override
  @CallSuper
  public void unbind() {
    BikeSettingsCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // currentName is not cleared here; only the view references are released.
    target.percent = null;
    target.arrow = null;
    target.line = null;
    target.plus = null;
    target.content = null;
    target.name = null;
  }
}
