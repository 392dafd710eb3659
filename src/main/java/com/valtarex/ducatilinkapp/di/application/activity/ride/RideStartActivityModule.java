/*
 * Declares abstract signatures for RideStartActivity: one yields the activity, and one maps a
 * RideStartActivity instance to a BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideStartActivity;

public abstract class RideStartActivityModule {

    abstract RideStartActivity contributesRideStartActivity();

    interface ActivityProviderRideStart {
        BaseActivity providesActivityInstance(RideStartActivity rideStartActivity);
    }
}
