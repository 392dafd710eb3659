/*
 * Connects BikeConnectedDialogActivity to dagger.android. The subcomponent listed here becomes a
 * child of the component that includes this module, and the nested module binds the activity as
 * BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.BikeConnectedDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity.BikeConnectedDialogActivitySubcomponent.class
})
public abstract class BikeConnectedDialogActivityModule
{

    @Module
    interface ActivityProviderBikeConnectedDialog {
        @Binds
        BaseActivity providesActivityInstance(BikeConnectedDialogActivity bikeConnectedDialogActivity);
    }

    // Lists the modules that the activity's injector subcomponent installs; its other dependencies
    // come from the parent component.
    @ContributesAndroidInjector(modules = {ActivityProviderBikeConnectedDialog.class})
    abstract BikeConnectedDialogActivity contributesBikeConnectedDialogActivity();
}
