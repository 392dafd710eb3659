package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

/**
 * The holder constructor uses recyclerView, so R.id.recycler and R.id.root must exist in the
 * layout.
 */
public class BikeSettingsRadioGroupHolder_ViewBinding implements Unbinder {
	@UiThread
	public BikeSettingsRadioGroupHolder_ViewBinding(BikeSettingsRadioGroupHolder target,
			View source) {
		target.percent = Utils.d(source, R.id.root, "field 'percent'", PercentContainer.class);
		target.title = Utils.d(source, R.id.title, "field 'title'", TextView.class);
		target.description = Utils.d(source, R.id.description, "field 'description'", TextView.class);
		target.recyclerView = Utils.d(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);

	}
}
