/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for
 * SettingsMeasurementUnitsActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.configuration.SettingsMeasurementUnitsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the SettingsMeasurementUnitsActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity.SettingsMeasurementUnitsActivitySubcomponent.class})
public abstract class SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity
{
    // No instance is needed, as the module holds only an abstract binding, and the private
    // constructor keeps it that way.
    private SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // SettingsMeasurementUnitsActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(SettingsMeasurementUnitsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingsMeasurementUnitsActivitySubcomponent.Builder builder);

    // Lists no modules, so the inherited inject fills the activity's @Inject members from the
    // parent's bindings and the seeded activity only.
    @Subcomponent
    public interface SettingsMeasurementUnitsActivitySubcomponent extends AndroidInjector<SettingsMeasurementUnitsActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, binding it in this graph, then
         * calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsMeasurementUnitsActivity>
        {

        }
    }
}
