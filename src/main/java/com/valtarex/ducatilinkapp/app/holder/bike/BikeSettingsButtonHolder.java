/*
 * Binds a button-style settings row: it shows the item's title, tints the top and bottom
 * background strips with the item's theme attribute, and wires the title as the click target
 * through the base holder. The setting arguments and visibility flag passed to bindOptional1 are
 * not read here.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;

import app.util.ThemeUtils;

public class BikeSettingsButtonHolder extends BikeSettingBaseHolder {
	@BindView(R.id.root)
	PercentContainer percent;
	@BindView(R.id.background_top)
	View backgroundTop;
	@BindView(R.id.background_bottom)
	View backgroundBottom;
	@BindView(R.id.title)
	TextView title;

	public BikeSettingsButtonHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bindOptional1(BikeSettingsAdapterBase.Item model, BikeSetting setting1, BikeSetting localSetting1, boolean paramVisibility, BikeMapPerformances.BikeMapCode bikeMapCode){
		title.setText(model.titleRes);

		// A themeAttr of 0 means no tint, so both strips lose their background and a recycled row
		// does not keep the previous item's color.
		if(model.themeAttr != 0){
			int color = ThemeUtils.getAttributeData(percent.getContext(), model.themeAttr);

			backgroundTop.setBackgroundColor(color);
			backgroundBottom.setBackgroundColor(color);
		} else {
			ViewCompat.setBackground(backgroundTop, null);
			ViewCompat.setBackground(backgroundBottom, null);
		}

		percent.setPercentX(-1);
		if(model.paramFilter == null){
			bindClickCode(title, model.tag, model.maxLines);
		} else {
			bindPairClick(title, model.paramFilter, model.alwaysEnabled);
		}
	}
}
