/*
 * Declares the peripheral interaction activity's bindings: an interface that exposes the activity
 * instance as a BaseActivity, and an abstract accessor returning the activity itself.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPeripheralInteractionActivity;

public abstract class TechnicalPeripheralInteractionActivityModule {
	
	interface ActivityProviderTechnicalPeripheralInteraction {
		BaseActivity providesActivityInstance(TechnicalPeripheralInteractionActivity activity);
	}
	
	abstract TechnicalPeripheralInteractionActivity contributesTechnicalPeripheralInteractionActivity();
	
}
