/*
 * Declares the itinerary activity's bindings: an interface that exposes the activity as a
 * BaseActivity, and an abstract accessor for the activity itself.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalItineraryActivity;

public abstract class TechnicalItineraryActivityModule {
	
	interface ActivityProviderTechnicalItinerary {
		BaseActivity providesActivityInstance(TechnicalItineraryActivity activity);
	}
	
	abstract TechnicalItineraryActivity contributesTechnicalItineraryActivity();
	
}
