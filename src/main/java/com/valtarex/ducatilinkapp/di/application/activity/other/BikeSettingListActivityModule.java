/*
 * Registers BikeSettingListActivity for injection. It declares its subcomponent to the including
 * component, and the nested module lets the subcomponent hand the activity out as BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        BikeSettingListActivityModule_ContributesBikeSettingListActivity.BikeSettingListActivitySubcomponent.class
})
public abstract class BikeSettingListActivityModule
{

    @Module
    interface ActivityProviderBikeSettingList {
        @Binds
        BaseActivity providesActivityInstance(BikeSettingListActivity bikeSettingListActivity);
    }

    // Names the provider module for the activity's injector; the matching subcomponent below
    // installs the same module.
    @ContributesAndroidInjector(modules = {ActivityProviderBikeSettingList.class})
    abstract BikeSettingListActivity contributesBikeSettingListActivity();
}
