/*
 * Hooks AwardsPopupActivity into dagger.android by declaring its injector subcomponent to
 * whichever component includes this module.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.AwardsPopupActivity;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        AwardsPopupActivityModule_ContributesAwardsPopupActivity.AwardsPopupActivitySubcomponent.class
})
public abstract class AwardsPopupActivityModule
{

    @Module
    interface ActivityProviderAwardsPopup {
        /**
         * Dagger accepts this alias only if AwardsPopupActivity is a subtype of BaseActivity.
         * BaseActivity requests in the subcomponent then get the seeded popup activity.
         */
        @Binds
        BaseActivity providesActivityInstance(AwardsPopupActivity awardsPopupActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderAwardsPopup.class})
    abstract AwardsPopupActivity contributesAwardsPopupActivity();
}
