package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

/**
 * percent is the R.id.root container. Binding fails when more or background_bottom is missing from
 * the layout.
 */
public class BikeSettingsDescriptionHolder_ViewBinding implements Unbinder {
	@UiThread
	public BikeSettingsDescriptionHolder_ViewBinding(BikeSettingsDescriptionHolder target,
			View source) {
		target.percent = Utils.d(source, R.id.root, "field 'percent'", PercentContainer.class);
		target.description = Utils.d(source, R.id.description, "field 'description'", TextView.class);
		target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
		target.backgroundBottom = Utils.findRequiredView(source, R.id.background_bottom, "field 'backgroundBottom'");

	}
}
