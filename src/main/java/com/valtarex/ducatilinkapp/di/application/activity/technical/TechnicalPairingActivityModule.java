/*
 * Declares the pairing activity's bindings: an interface that exposes the activity as a
 * BaseActivity, and an abstract accessor for it.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPairingActivity;

public abstract class TechnicalPairingActivityModule {
	
	interface ActivityProviderTechnicalPairing {
		BaseActivity providesActivityInstance(TechnicalPairingActivity activity);
	}
	
	abstract TechnicalPairingActivity contributesTechnicalPairingActivity();
	
}
