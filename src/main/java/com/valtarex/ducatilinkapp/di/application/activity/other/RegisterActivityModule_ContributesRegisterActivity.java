/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for RegisterActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.RegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the RegisterActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {RegisterActivityModule_ContributesRegisterActivity.RegisterActivitySubcomponent.class})
public abstract class RegisterActivityModule_ContributesRegisterActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private RegisterActivityModule_ContributesRegisterActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // RegisterActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(RegisterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Builder builder);

    // Lists no modules, so inject uses the parent's bindings and the seeded activity.
    @Subcomponent
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterActivity>
        {

        }
    }
}
