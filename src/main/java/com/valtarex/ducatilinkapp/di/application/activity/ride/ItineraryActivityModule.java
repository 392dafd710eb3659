/*
 * Declares abstract signatures for ItineraryActivity: one yields the activity, and one maps an
 * ItineraryActivity instance to a BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.ItineraryActivity;

public abstract class ItineraryActivityModule {

    abstract ItineraryActivity contributesItineraryActivity();

    interface ActivityProviderItinerary {
        BaseActivity providesActivityInstance(ItineraryActivity itineraryActivity);
    }
}
