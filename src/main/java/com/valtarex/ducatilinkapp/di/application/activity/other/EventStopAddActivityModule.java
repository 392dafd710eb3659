/*
 * Wires EventStopAddActivity into dagger.android by declaring its injector subcomponent and naming
 * the provider module that subcomponent installs.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventStopAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        EventStopAddActivityModule_ContributesEventStopAddActivity.EventStopAddActivitySubcomponent.class
})
public abstract class EventStopAddActivityModule
{

    @Module
    interface ActivityProviderEventStopAdd {
        /**
         * Inside the subcomponent, BaseActivity resolves to the seeded EventStopAddActivity; the
         * type must extend BaseActivity to compile.
         */
        @Binds
        BaseActivity providesActivityInstance(EventStopAddActivity eventAddActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderEventStopAdd.class})
    abstract EventStopAddActivity contributesEventStopAddActivity();
}
