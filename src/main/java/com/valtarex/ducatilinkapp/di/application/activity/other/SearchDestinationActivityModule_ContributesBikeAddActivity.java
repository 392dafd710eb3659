/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for SearchDestinationActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.tbt.SearchDestinationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the SearchDestinationActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {SearchDestinationActivityModule_ContributesBikeAddActivity.SearchDestinationActivitySubcomponent.class})
public abstract class SearchDestinationActivityModule_ContributesBikeAddActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private SearchDestinationActivityModule_ContributesBikeAddActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // SearchDestinationActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(SearchDestinationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchDestinationActivitySubcomponent.Builder builder);

    // Lists no modules, so the inherited inject fills @Inject members from the parent's bindings
    // and the seeded activity only.
    @Subcomponent
    public interface SearchDestinationActivitySubcomponent extends AndroidInjector<SearchDestinationActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchDestinationActivity>
        {

        }
    }
}
