/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for RiderLevelActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.RiderLevelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the RiderLevelActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {RiderLevelActivityModule_ContributesRiderLevelActivity.RiderLevelActivitySubcomponent.class})
public abstract class RiderLevelActivityModule_ContributesRiderLevelActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private RiderLevelActivityModule_ContributesRiderLevelActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // RiderLevelActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(RiderLevelActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RiderLevelActivitySubcomponent.Builder builder);

    // Lists no modules, so inject uses the parent's bindings and the seeded activity.
    @Subcomponent
    public interface RiderLevelActivitySubcomponent extends AndroidInjector<RiderLevelActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RiderLevelActivity>
        {

        }
    }
}
