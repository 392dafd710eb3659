package com.valtarex.ducatilinkapp.di.application.activity.ride;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.ItineraryActivity;

import dagger.android.AndroidInjector;

public abstract class ItineraryActivityModule_ContributesItineraryActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ItineraryActivitySubcomponent.Builder builder);

    public interface ItineraryActivitySubcomponent extends AndroidInjector<ItineraryActivity>
    {
        abstract class Builder extends AndroidInjector.Builder<ItineraryActivity>
        {
        }

        @Override
        void inject(ItineraryActivity instance);
    }

    /**
     * Holds declarations only and is never instantiated.
     */
    private ItineraryActivityModule_ContributesItineraryActivity()
    {
    }
}
