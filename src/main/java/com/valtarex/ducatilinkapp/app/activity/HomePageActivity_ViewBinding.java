/*
 * Binds HomePageActivity's toolbar container and bottom navigation bar from the root view after
 * the base binding runs. Each lookup throws if the id is missing, and the bar lookup also throws
 * if the view has the wrong type.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomePageActivity_ViewBinding extends BaseActivity_ViewBinding {

	@UiThread
	public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
		super(target, source);

		target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
		target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomNavigationView.class);
	}

}
