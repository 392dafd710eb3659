/*
 * Registers DeliverBikeSettingsActivity for injection. The including component gains the
 * subcomponent declared here, and the nested module binds the activity as BaseActivity inside it.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.DeliverBikeSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity.DeliverBikeSettingsActivitySubcomponent.class
})
public abstract class DeliverBikeSettingsActivityModule
{

    @Module
    interface ActivityProviderDeliverBikeSettings {
        /**
         * Requires DeliverBikeSettingsActivity to extend BaseActivity; the parameter is the
         * instance seeded into the subcomponent.
         */
        @Binds
        BaseActivity providesActivityInstance(DeliverBikeSettingsActivity bikeSettingsActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderDeliverBikeSettings.class})
    abstract DeliverBikeSettingsActivity contributesDeliverBikeSettingsActivity();
}
