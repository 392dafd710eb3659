/*
 * Declares, without bodies, a Builder for ItineraryActivity that is also an
 * AndroidInjector.Factory, and a method that types that Builder as a factory for some Activity
 * subtype.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.ItineraryActivity;

import dagger.android.AndroidInjector;

public abstract class ItineraryActivityModule_ContributesItineraryActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ItineraryActivitySubcomponent.Builder builder);

    public interface ItineraryActivitySubcomponent extends AndroidInjector
    {
        abstract class Builder extends AndroidInjector.Builder<ItineraryActivity>
        {
        }

        @Override
        void inject(Object instance);
    }

    /**
     * A private constructor on this abstract class prevents instances.
     */
    private ItineraryActivityModule_ContributesItineraryActivity()
    {
    }
}
