/*
 * Registers EventActivity with dagger.android by declaring its injector subcomponent and the
 * nested provider module that subcomponent installs.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.EventActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        EventActivityModule_ContributesEventActivity.EventActivitySubcomponent.class
})
public abstract class EventActivityModule
{

    @Module
    interface ActivityProviderEvent {
        /**
         * Makes the seeded EventActivity available as BaseActivity inside its subcomponent.
         */
        @Binds
        BaseActivity providesActivityInstance(EventActivity eventActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderEvent.class})
    abstract EventActivity contributesEventActivity();
}
