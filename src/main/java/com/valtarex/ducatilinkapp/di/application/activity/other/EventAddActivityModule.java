/*
 * Sets up injection for EventAddActivity. The parent component learns of the subcomponent declared
 * here, and the nested module exposes the activity as BaseActivity within it.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        EventAddActivityModule_ContributesEventAddActivity.EventAddActivitySubcomponent.class
})
public abstract class EventAddActivityModule
{

    @Module
    interface ActivityProviderEventAdd {
        /**
         * Compiles only if EventAddActivity is a BaseActivity; requests for BaseActivity then
         * receive the seeded instance.
         */
        @Binds
        BaseActivity providesActivityInstance(EventAddActivity eventAddActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderEventAdd.class})
    abstract EventAddActivity contributesEventAddActivity();
}
