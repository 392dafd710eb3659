/*
 * Butter Knife binding for RideLogBookFragment. The constructor finds the recycler and loader
 * views in the inflated layout and reads a dimension resource into the fragment's paddingBottom.
 * unbind nulls the two view fields so the fragment no longer holds them.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class RideLogBookFragment_ViewBinding implements Unbinder {
	private RideLogBookFragment target;

	@UiThread public RideLogBookFragment_ViewBinding(RideLogBookFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
		target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);

		final Resources res = source.getContext().getResources();

		// paddingBottom is a pixel size read once from resources, so unbind leaves it in place and
		// only the view references are cleared.
		target.paddingBottom = res.getDimensionPixelSize(R.dimen.fragment_action_height_small);
	}

	@Override @CallSuper public void unbind() {
		RideLogBookFragment target = this.target;
		// A second unbind throws, because the first one nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.loaderLayout = null;
	}
}
