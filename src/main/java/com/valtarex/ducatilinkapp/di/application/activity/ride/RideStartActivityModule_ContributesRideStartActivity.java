/*
 * Declares, without bodies, a Builder for RideStartActivity that doubles as an
 * AndroidInjector.Factory via AndroidInjector.Builder, and a method typing that Builder as a
 * factory for an Activity subtype.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.ride.RideStartActivity;

import dagger.android.AndroidInjector;

public abstract class RideStartActivityModule_ContributesRideStartActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RideStartActivitySubcomponent.Builder builder);

    public interface RideStartActivitySubcomponent extends AndroidInjector
    {
        abstract class Builder extends AndroidInjector.Builder<RideStartActivity>
        {
        }

        /**
         * With AndroidInjector extended raw, inject takes Object, not RideStartActivity.
         */
        @Override
        void inject(Object instance);
    }

    private RideStartActivityModule_ContributesRideStartActivity()
    {
    }
}
