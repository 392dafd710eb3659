/*
 * Declares the injection wiring for BikeAddActivity: a child subcomponent for the parent
 * component, and a provider module that exposes the activity as BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.BikeAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent.class
})
public abstract class BikeAddActivityModule
{

    @Module
    interface ActivityProviderBikeAdd {
        /**
         * A Binds method has no body; Dagger aliases BaseActivity to the BikeAddActivity instance
         * seeded into the subcomponent.
         */
        @Binds
        BaseActivity providesActivityInstance(BikeAddActivity bikeAddActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderBikeAdd.class})
    abstract BikeAddActivity contributesBikeAddActivity();
}
