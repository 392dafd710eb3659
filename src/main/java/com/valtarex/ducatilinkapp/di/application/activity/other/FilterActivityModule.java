/*
 * Registers FilterActivity with dagger.android. It declares its injector subcomponent to the
 * including component, and the nested module binds the activity as BaseActivity there.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.FilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {
        FilterActivityModule_ContributesFilterActivity.FilterActivitySubcomponent.class
})
public abstract class FilterActivityModule
{

    @Module
    interface ActivityProviderFilter {
        /**
         * Requests for BaseActivity in the subcomponent receive the FilterActivity given to its
         * builder.
         */
        @Binds
        BaseActivity providesActivityInstance(FilterActivity filterActivity);
    }

    @ContributesAndroidInjector(modules = {ActivityProviderFilter.class})
    abstract FilterActivity contributesFilterActivity();
}
