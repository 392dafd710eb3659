package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

/**
 * percent is looked up under R.id.root, not under an id of its own name.
 */
public class BikeSettingsButtonHolder_ViewBinding implements Unbinder {
	@UiThread
	public BikeSettingsButtonHolder_ViewBinding(BikeSettingsButtonHolder target, View source) {
		target.percent = Utils.d(source, R.id.root, "field 'percent'", PercentContainer.class);
		// findRequiredView throws when the layout lacks this id, so the layout must provide both
		// backgrounds.
		target.backgroundTop = Utils.findRequiredView(source, R.id.background_top, "field 'backgroundTop'");
		target.backgroundBottom = Utils.findRequiredView(source, R.id.background_bottom, "field 'backgroundBottom'");
		target.title = Utils.d(source, R.id.title, "field 'title'", TextView.class);

	}
}
