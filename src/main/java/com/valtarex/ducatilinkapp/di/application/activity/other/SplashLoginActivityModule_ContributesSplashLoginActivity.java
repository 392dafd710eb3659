/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for SplashLoginActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.SplashLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the SplashLoginActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {SplashLoginActivityModule_ContributesSplashLoginActivity.SplashLoginActivitySubcomponent.class})
public abstract class SplashLoginActivityModule_ContributesSplashLoginActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private SplashLoginActivityModule_ContributesSplashLoginActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // SplashLoginActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(SplashLoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashLoginActivitySubcomponent.Builder builder);

    // Lists no modules, so inject fills @Inject members from the parent's bindings and the seeded
    // activity.
    @Subcomponent
    public interface SplashLoginActivitySubcomponent extends AndroidInjector<SplashLoginActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashLoginActivity>
        {

        }
    }
}
