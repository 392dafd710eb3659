/*
 * Declares, without bodies, a Builder for HomePageActivity that doubles as an
 * AndroidInjector.Factory, and a method typing that Builder as a factory for an Activity subtype.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;

import dagger.android.AndroidInjector;

public abstract class HomePageActivityModule_ContributesHomePageActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomePageActivitySubcomponent.Builder builder);

    public interface HomePageActivitySubcomponent extends AndroidInjector
    {
        abstract class Builder extends AndroidInjector.Builder<HomePageActivity>
        {
        }

        /**
         * The raw AndroidInjector supertype makes inject take Object.
         */
        @Override
        void inject(Object instance);
    }

    private HomePageActivityModule_ContributesHomePageActivity()
    {
    }
}
