/*
 * Declares, without bodies, a Builder for RidePauseActivity that doubles as an
 * AndroidInjector.Factory via AndroidInjector.Builder, and a method typing that Builder as a
 * factory for an Activity subtype.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.ride.RidePauseActivity;

import dagger.android.AndroidInjector;

public abstract class RidePauseActivityModule_ContributesRidePauseActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RidePauseActivitySubcomponent.Builder builder);

    public interface RidePauseActivitySubcomponent extends AndroidInjector
    {
        abstract class Builder extends AndroidInjector.Builder<RidePauseActivity>
        {
        }

        @Override
        void inject(Object instance);
    }

    /**
     * The private constructor keeps this abstract class from being instantiated.
     */
    private RidePauseActivityModule_ContributesRidePauseActivity()
    {
    }
}
