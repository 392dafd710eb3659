/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for LegalConfirmActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.LegalConfirmActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the LegalConfirmActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {LegalConfirmActivityModule_ContributesLegalConfirmActivity.LegalConfirmActivitySubcomponent.class})
public abstract class LegalConfirmActivityModule_ContributesLegalConfirmActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private LegalConfirmActivityModule_ContributesLegalConfirmActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // LegalConfirmActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(LegalConfirmActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LegalConfirmActivitySubcomponent.Builder builder);

    // Lists no modules, so inject fills @Inject members from the parent's bindings and the seeded
    // activity.
    @Subcomponent
    public interface LegalConfirmActivitySubcomponent extends AndroidInjector<LegalConfirmActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LegalConfirmActivity>
        {

        }
    }
}
