/*
 * Declares, without bodies, a Builder for RideCompleteActivity that doubles as an
 * AndroidInjector.Factory via AndroidInjector.Builder, and a method typing that Builder as a
 * factory for an Activity subtype.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.ride.RideCompleteActivity;

import dagger.android.AndroidInjector;

public abstract class RideCompleteActivityModule_ContributesRideCompleteActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RideCompleteActivitySubcomponent.Builder builder);

    public interface RideCompleteActivitySubcomponent extends AndroidInjector
    {
        abstract class Builder extends AndroidInjector.Builder<RideCompleteActivity>
        {
        }

        /**
         * Since AndroidInjector is extended raw, inject takes Object, not RideCompleteActivity.
         */
        @Override
        void inject(Object instance);
    }

    private RideCompleteActivityModule_ContributesRideCompleteActivity()
    {
    }
}
