/*
 * Registers EventInviteAddActivity for member injection. The subcomponent declared here becomes a
 * child of the including component, and the nested module lets that subcomponent provide the
 * activity as BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventInviteAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        EventInviteAddActivityModule_ContributesEventInviteAddActivity.EventInviteAddActivitySubcomponent.class
})
public abstract class EventInviteAddActivityModule
{

    @Module
    interface ActivityProviderEventInviteAdd {
        /**
         * Aliases BaseActivity to the EventInviteAddActivity seeded into the subcomponent; no body
         * is needed for a Binds method.
         */
        @Binds
        BaseActivity providesActivityInstance(EventInviteAddActivity eventInviteAddActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderEventInviteAdd.class})
    abstract EventInviteAddActivity contributesEventInviteAddActivity();
}
