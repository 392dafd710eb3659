/*
 * Supplies FilterActivity's injector factory. The map binding puts the subcomponent builder under
 * the activity class. Each injection builds a subcomponent seeded with that FilterActivity, and
 * its inject method fills the activity's fields.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.configuration.FilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FilterActivityModule_ContributesFilterActivity.FilterActivitySubcomponent.class})
public abstract class FilterActivityModule_ContributesFilterActivity
{
    private FilterActivityModule_ContributesFilterActivity(){}

    // The key must be unique in the map; a duplicate FilterActivity key is reported when the graph
    // is built.
    @Binds
    @IntoMap
    @ClassKey(FilterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FilterActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {FilterActivityModule.ActivityProviderFilter.class})
    public interface FilterActivitySubcomponent extends AndroidInjector<FilterActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FilterActivity>
        {

        }
    }
}
