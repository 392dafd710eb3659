/*
 * Declares, without bodies, a Builder for RideResumeActivity that doubles as an
 * AndroidInjector.Factory via AndroidInjector.Builder, and a method typing that Builder as a
 * factory for an Activity subtype.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.ride.RideResumeActivity;

import dagger.android.AndroidInjector;

public abstract class RideResumeActivityModule_ContributesRideResumeActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RideResumeActivitySubcomponent.Builder builder);

    public interface RideResumeActivitySubcomponent extends AndroidInjector
    {
        abstract class Builder extends AndroidInjector.Builder<RideResumeActivity>
        {
        }

        /**
         * With AndroidInjector extended raw, inject takes Object, not RideResumeActivity.
         */
        @Override
        void inject(Object instance);
    }

    private RideResumeActivityModule_ContributesRideResumeActivity()
    {
    }
}
