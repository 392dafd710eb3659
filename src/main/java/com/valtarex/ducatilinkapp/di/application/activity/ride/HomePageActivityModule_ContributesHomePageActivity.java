package com.valtarex.ducatilinkapp.di.application.activity.ride;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;

import dagger.android.AndroidInjector;

public abstract class HomePageActivityModule_ContributesHomePageActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomePageActivitySubcomponent.Builder builder);

    public interface HomePageActivitySubcomponent extends AndroidInjector<HomePageActivity>
    {
        abstract class Builder extends AndroidInjector.Builder<HomePageActivity>
        {
        }

        @Override
        void inject(HomePageActivity instance);
    }

    /**
     * Holds declarations only and is never instantiated.
     */
    private HomePageActivityModule_ContributesHomePageActivity()
    {
    }
}
