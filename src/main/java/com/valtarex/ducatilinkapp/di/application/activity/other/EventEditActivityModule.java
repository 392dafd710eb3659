/*
 * Connects EventEditActivity to dagger.android through a declared injector subcomponent and the
 * provider module it installs.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.EventEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        EventEditActivityModule_ContributesEventEditActivity.EventEditActivitySubcomponent.class
})
public abstract class EventEditActivityModule
{

    @Module
    interface ActivityProviderEventEdit {
        /**
         * Lets code in the subcomponent depend on BaseActivity and receive the EventEditActivity
         * being injected.
         */
        @Binds
        BaseActivity providesActivityInstance(EventEditActivity eventEditActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderEventEdit.class})
    abstract EventEditActivity contributesEventEditActivity();
}
