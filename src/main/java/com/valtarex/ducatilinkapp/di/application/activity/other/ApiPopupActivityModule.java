/*
 * Registers ApiPopupActivity with dagger.android. It declares the activity's injector subcomponent
 * to the including component, and it names the provider module that subcomponent installs.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.ApiPopupActivity;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        ApiPopupActivityModule_ContributesApiPopupActivity.ApiPopupActivitySubcomponent.class
})
public abstract class ApiPopupActivityModule
{

    @Module
    interface ActivityProviderApiPopup {
        /**
         * Code inside the subcomponent that asks for BaseActivity receives the ApiPopupActivity
         * being injected.
         */
        @Binds
        BaseActivity providesActivityInstance(ApiPopupActivity apiPopupActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderApiPopup.class})
    abstract ApiPopupActivity contributesApiPopupActivity();
}
