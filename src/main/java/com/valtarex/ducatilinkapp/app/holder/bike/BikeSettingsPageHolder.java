/*
 * Binds a row that opens a settings page: the title, a separator shown only for expandable items,
 * a theme tint on the whole container, and an 'edited' marker driven by the base holder's
 * highlighted flag.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

import app.util.ThemeUtils;

public class BikeSettingsPageHolder extends BikeSettingBaseHolder {
	@BindView(R.id.root)
	PercentContainer percent;
	@BindView(R.id.clickable)
	View clickable;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.separator)
	View separator;
	@BindView(R.id.edited)
	View edited;

	public BikeSettingsPageHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bindModel(BikeSettingsAdapterBase.Item item) {
		title.setText(item.titleRes);
		separator.setVisibility(item.expandable ? View.VISIBLE : View.GONE);

		if (item.themeAttr != 0) {
			percent.setBackgroundColor(ThemeUtils.getAttributeData(percent.getContext(), item.themeAttr));
		}
		else {
			ViewCompat.setBackground(percent, null);
		}
		edited.setVisibility(getHighlighted() ? View.VISIBLE : View.GONE);
		percent.setPercentX(-1);
		// Active or enabled rows get the 0.01 vertical fraction and no bindClickCode call, which
		// leaves clickable untouched. Otherwise the row gets -1 and its tag is bound as the click
		// code.
		if (getActive() || getEnabled()) {
			percent.setPercentY(0.01f);
		}
		else {
			percent.setPercentY(-1);
			bindClickCode(clickable, item.tag, item.maxLines);
		}
	}
}
