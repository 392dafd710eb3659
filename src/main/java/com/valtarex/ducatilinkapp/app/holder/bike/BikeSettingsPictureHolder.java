/*
 * Shows one image for a setting row, chosen either from the item's fixed icon or by mapping a
 * setting through the item's valueExtractor.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;

import app.util.ThemeUtils;

import io.reactivex.exceptions.Exceptions;

public class BikeSettingsPictureHolder extends BikeSettingBaseHolder {
	@BindView(R.id.root)
	PercentContainer percent;
	@BindView(R.id.image)
	ImageView image;

	public BikeSettingsPictureHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bindOptional1(BikeSettingsAdapterBase.Item item, BikeSetting setting1, BikeSetting setting, boolean visibility, BikeMapPerformances.BikeMapCode bikeMapCode) {
		if(item.themeAttr != 0){
			percent.setBackgroundColor(ThemeUtils.getAttributeData(percent.getContext(), item.themeAttr));
		} else {
			ViewCompat.setBackground(percent, null);
		}

		percent.setPercentX(-1);

		int imageResourceId = item.iconRes;
		// A non-null setting replaces setting1, so the extractor sees that one when both are
		// given.
		if(setting != null) setting1 = setting;
		try {
			// The extractor runs only when both it and a setting exist; its result, even 0,
			// replaces iconRes, and a 0 then clears the image below.
			if(item.valueExtractor != null && setting1 != null) imageResourceId = item.valueExtractor.apply(setting1);
		}
		catch (Exception e) {
			// Exceptions.propagate rethrows the exception, wrapping a checked one in a
			// RuntimeException.
			Exceptions.propagate(e);
			throw null;
		}

		if(imageResourceId != 0) {
			image.setImageResource(imageResourceId);
		} else {
			image.setImageDrawable(null);
		}
	}
}
