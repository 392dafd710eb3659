/*
 * Sets up injection for BikeSettingPageListActivity. The subcomponent declared here becomes a
 * child of the including component, and its provider module maps the activity onto BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingPageListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        BikeSettingPageListActivityModule_ContributesBikeSettingPageListActivity.BikeSettingPageListActivitySubcomponent.class
})
public abstract class BikeSettingPageListActivityModule
{

    @Module
    interface ActivityProviderBikeSettingPageList {
        /**
         * Requests for BaseActivity inside the subcomponent resolve to the
         * BikeSettingPageListActivity given to its builder.
         */
        @Binds
        BaseActivity providesActivityInstance(BikeSettingPageListActivity bikeSettingPageListActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderBikeSettingPageList.class})
    abstract BikeSettingPageListActivity contributesBikeSettingPageListActivity();
}
