/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for PictureActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.PictureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the PictureActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {PictureEditActivityModule_ContributesPictureEditActivity.PictureActivitySubcomponent.class})
public abstract class PictureEditActivityModule_ContributesPictureEditActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private PictureEditActivityModule_ContributesPictureEditActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // PictureActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(PictureActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PictureActivitySubcomponent.Builder builder);

    // Lists no modules, so inject uses the parent's bindings and the seeded activity.
    @Subcomponent
    public interface PictureActivitySubcomponent extends AndroidInjector<PictureActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PictureActivity>
        {

        }
    }
}
