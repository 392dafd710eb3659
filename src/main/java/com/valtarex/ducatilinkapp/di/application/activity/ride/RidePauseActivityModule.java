/*
 * Declares abstract signatures for RidePauseActivity: one yields the activity, and one maps a
 * RidePauseActivity instance to a BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RidePauseActivity;

public abstract class RidePauseActivityModule {

    abstract RidePauseActivity contributesRidePauseActivity();

    interface ActivityProviderRidePause {
        BaseActivity providesActivityInstance(RidePauseActivity ridePauseActivity);
    }
}
