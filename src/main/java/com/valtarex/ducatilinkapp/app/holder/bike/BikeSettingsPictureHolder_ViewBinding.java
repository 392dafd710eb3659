package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

/**
 * percent is bound from R.id.root and image from R.id.image.
 */
public class BikeSettingsPictureHolder_ViewBinding implements Unbinder {
	@UiThread
	public BikeSettingsPictureHolder_ViewBinding(BikeSettingsPictureHolder target, View source) {
		target.percent = Utils.d(source, R.id.root, "field 'percent'", PercentContainer.class);
		target.image = Utils.d(source, R.id.image, "field 'image'", ImageView.class);
	}
}
