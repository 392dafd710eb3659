/*
 * Wires DownloadMapsActivity into dagger.android. It declares its injector subcomponent to the
 * parent component and names the provider module the subcomponent installs.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.DownloadMapsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        DownloadMapsActivityModule_ContributesBikeAddActivity.DownloadMapsActivitySubcomponent.class
})
public abstract class DownloadMapsActivityModule
{

    @Module
    interface ActivityProvider {
        /**
         * Inside the subcomponent, BaseActivity resolves to the DownloadMapsActivity handed to its
         * builder.
         */
        @Binds
        BaseActivity providesActivityInstance(DownloadMapsActivity downloadMapsActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProvider.class})
    abstract DownloadMapsActivity contributesBikeAddActivity();
}
