package com.valtarex.ducatilinkapp.di.application.activity.ride;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.ride.RideResumeActivity;

import dagger.android.AndroidInjector;

public abstract class RideResumeActivityModule_ContributesRideResumeActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RideResumeActivitySubcomponent.Builder builder);

    public interface RideResumeActivitySubcomponent extends AndroidInjector<RideResumeActivity>
    {
        abstract class Builder extends AndroidInjector.Builder<RideResumeActivity>
        {
        }

        @Override
        void inject(RideResumeActivity instance);
    }

    /**
     * Holds declarations only and is never instantiated.
     */
    private RideResumeActivityModule_ContributesRideResumeActivity()
    {
    }
}
