/*
 * Connects BikeSettingsActivity to dagger.android by declaring its injector subcomponent and
 * naming the provider module that subcomponent installs.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        BikeSettingsActivityModule_ContributesBikeSettingsActivity.BikeSettingsActivitySubcomponent.class
})
public abstract class BikeSettingsActivityModule
{

    @Module
    interface ActivityProviderBikeSettings {
        /**
         * Aliases BaseActivity to the seeded BikeSettingsActivity within its subcomponent.
         */
        @Binds
        BaseActivity providesActivityInstance(BikeSettingsActivity bikeSettingsActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderBikeSettings.class})
    abstract BikeSettingsActivity contributesBikeSettingsActivity();
}
