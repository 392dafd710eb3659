/*
 * Wires BikePerformanceActivity into dagger.android by declaring its injector subcomponent and the
 * provider module that subcomponent installs.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.BikePerformanceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        BikePerformanceActivityModule_ContributesBikePerformanceActivity.BikePerformanceActivitySubcomponent.class
})
public abstract class BikePerformanceActivityModule
{

    @Module
    interface ActivityProviderBikePerformance {
        /**
         * Makes BaseActivity resolvable inside the subcomponent; compilation fails unless
         * BikePerformanceActivity extends BaseActivity.
         */
        @Binds
        BaseActivity providesActivityInstance(BikePerformanceActivity bikePerformanceActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderBikePerformance.class})
    abstract BikePerformanceActivity contributesBikePerformanceActivity();
}
