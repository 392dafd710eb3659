/*
 * Binds a description row: a themed bottom strip, the item's description text, and a 'more' link
 * that appears only when the item has a tag. Text and background are reset to empty when the item
 * gives none, so a reused holder shows nothing from a previous item.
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

public class BikeSettingsDescriptionHolder extends BikeSettingBaseHolder {
	@BindView(R.id.root)
	PercentContainer percent;
	@BindView(R.id.description)
	TextView description;
	@BindView(R.id.more)
	View more;
	@BindView(R.id.background_bottom)
	View backgroundBottom;

	public BikeSettingsDescriptionHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bindModel(BikeSettingsAdapterBase.Item model){
		if(model.themeAttr != 0){
			backgroundBottom.setBackgroundColor(ThemeUtils.getAttributeData(backgroundBottom.getContext(), model.themeAttr));
		} else {
			ViewCompat.setBackground(backgroundBottom, null);
		}

		percent.setPercentX(-1);
		if(model.descriptionRes != 0){
			description.setText(model.descriptionRes);
		} else {
			description.setText("");
		}

		boolean moreVisibility = model.tag != null;
		more.setVisibility(moreVisibility ? View.VISIBLE : View.GONE);
		// bindClickLabel is called even when tag is null and the link is hidden, so the base
		// holder receives the null tag too.
		bindClickLabel(more, model.tag);
	}
}
