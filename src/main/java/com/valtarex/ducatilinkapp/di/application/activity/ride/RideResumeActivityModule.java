/*
 * Declares abstract signatures for RideResumeActivity: one yields the activity, and one maps a
 * RideResumeActivity instance to a BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideResumeActivity;

public abstract class RideResumeActivityModule {

    abstract RideResumeActivity contributesRideResumeActivity();

    interface ActivityProviderRideResume {
        BaseActivity providesActivityInstance(RideResumeActivity rideResumeActivity);
    }
}
