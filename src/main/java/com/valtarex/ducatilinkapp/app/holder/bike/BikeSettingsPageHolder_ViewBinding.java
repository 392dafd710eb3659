package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

/**
 * percent is the R.id.root container. findRequiredView throws when clickable, separator or edited
 * is missing.
 */
public class BikeSettingsPageHolder_ViewBinding implements Unbinder {
	@UiThread
	public BikeSettingsPageHolder_ViewBinding(BikeSettingsPageHolder target, View source) {
		target.percent = Utils.d(source, R.id.root, "field 'percent'", PercentContainer.class);
		target.clickable = Utils.findRequiredView(source, R.id.clickable, "field 'clickable'");
		target.title = Utils.d(source, R.id.title, "field 'title'", TextView.class);
		target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
		target.edited = Utils.findRequiredView(source, R.id.edited, "field 'edited'");
	}
}
