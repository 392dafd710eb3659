/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for ItineraryEditActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.configuration.ItineraryEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the ItineraryEditActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {ItineraryEditActivityModule_ContributesItineraryEditActivity.ItineraryEditActivitySubcomponent.class})
public abstract class ItineraryEditActivityModule_ContributesItineraryEditActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private ItineraryEditActivityModule_ContributesItineraryEditActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // ItineraryEditActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(ItineraryEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ItineraryEditActivitySubcomponent.Builder builder);

    // Lists no modules, so inject fills @Inject members from the parent's bindings and the seeded
    // activity.
    @Subcomponent
    public interface ItineraryEditActivitySubcomponent extends AndroidInjector<ItineraryEditActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ItineraryEditActivity>
        {

        }
    }
}
