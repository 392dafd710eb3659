/*
 * Declares the location activity's bindings: an interface that exposes the activity as a
 * BaseActivity, and an abstract accessor for the activity itself.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLocationActivity;

public abstract class TechnicalLocationActivityModule {
	
	interface ActivityProviderTechnicalLocation {
		BaseActivity providesActivityInstance(TechnicalLocationActivity activity);
	}
	
	abstract TechnicalLocationActivity contributesTechnicalLocationActivity();
	
}
