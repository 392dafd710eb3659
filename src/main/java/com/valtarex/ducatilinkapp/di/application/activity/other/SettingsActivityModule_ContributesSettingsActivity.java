/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for SettingsActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.configuration.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the SettingsActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {SettingsActivityModule_ContributesSettingsActivity.SettingsActivitySubcomponent.class})
public abstract class SettingsActivityModule_ContributesSettingsActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private SettingsActivityModule_ContributesSettingsActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // SettingsActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);

    // Lists no modules, so inject uses the parent's bindings and the seeded activity.
    @Subcomponent
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsActivity>
        {

        }
    }
}
