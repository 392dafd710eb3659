/*
 * Registers BikeActivity for member injection. It advertises the activity's subcomponent to the
 * parent component and names the provider module used inside it.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.BikeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        BikeActivityModule_ContributesBikeActivity.BikeActivitySubcomponent.class
})
public abstract class BikeActivityModule
{

    @Module
    interface ActivityProviderBike {
        @Binds
        BaseActivity providesActivityInstance(BikeActivity bikeActivity);
    }

    // The nested provider module is installed in the subcomponent, so its BaseActivity binding
    // stays out of the parent graph.
    @ContributesAndroidInjector(modules = {ActivityProviderBike.class})
    abstract BikeActivity contributesBikeActivity();
}
