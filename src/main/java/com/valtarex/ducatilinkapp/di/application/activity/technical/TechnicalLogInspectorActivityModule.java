/*
 * Declares the log inspector activity's bindings: an interface that exposes the activity as a
 * BaseActivity, and an abstract accessor for it.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLogInspectorActivity;

public abstract class TechnicalLogInspectorActivityModule {
	
	interface ActivityProviderTechnicalLogInspector {
		BaseActivity providesActivityInstance(TechnicalLogInspectorActivity activity);
	}
	
	abstract TechnicalLogInspectorActivity contributesTechnicalLogInspectorActivity();
	
}
