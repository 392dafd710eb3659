/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for NavigatorActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the NavigatorActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {NavigatorActivityModule_ContributesBikeAddActivity.NavigatorActivitySubcomponent.class})
public abstract class NavigatorActivityModule_ContributesBikeAddActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private NavigatorActivityModule_ContributesBikeAddActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // NavigatorActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(NavigatorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NavigatorActivitySubcomponent.Builder builder);

    // Lists no modules, so inject fills @Inject members from the parent's bindings and the seeded
    // activity.
    @Subcomponent
    public interface NavigatorActivitySubcomponent extends AndroidInjector<NavigatorActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NavigatorActivity>
        {

        }
    }
}
