/*
 * Declares the log activity's bindings: an interface that exposes it as a BaseActivity, and an
 * abstract accessor for the activity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLogActivity;

public abstract class TechnicalLogActivityModule {
	
	interface ActivityProviderTechnicalLog {
		BaseActivity providesActivityInstance(TechnicalLogActivity activity);
	}
	
	abstract TechnicalLogActivity contributesTechnicalLogActivity();
	
}
