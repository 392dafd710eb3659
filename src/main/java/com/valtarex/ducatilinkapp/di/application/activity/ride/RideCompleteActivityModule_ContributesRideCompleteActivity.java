package com.valtarex.ducatilinkapp.di.application.activity.ride;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.ride.RideCompleteActivity;

import dagger.android.AndroidInjector;

public abstract class RideCompleteActivityModule_ContributesRideCompleteActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RideCompleteActivitySubcomponent.Builder builder);

    public interface RideCompleteActivitySubcomponent extends AndroidInjector<RideCompleteActivity>
    {
        abstract class Builder extends AndroidInjector.Builder<RideCompleteActivity>
        {
        }

        @Override
        void inject(RideCompleteActivity instance);
    }

    /**
     * Holds declarations only and is never instantiated.
     */
    private RideCompleteActivityModule_ContributesRideCompleteActivity()
    {
    }
}
