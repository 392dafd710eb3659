/*
 * Declares abstract signatures for RideCompleteActivity: one yields the activity, and one maps a
 * RideCompleteActivity instance to a BaseActivity, all without bodies.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideCompleteActivity;

public abstract class RideCompleteActivityModule {

    abstract RideCompleteActivity contributesRideCompleteActivity();

    interface ActivityProviderRideComplete {
        BaseActivity providesActivityInstance(RideCompleteActivity rideCompleteActivity);
    }
}
