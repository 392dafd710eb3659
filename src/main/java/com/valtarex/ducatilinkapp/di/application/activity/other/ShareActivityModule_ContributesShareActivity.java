/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for ShareActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.ShareActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the ShareActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {ShareActivityModule_ContributesShareActivity.ShareActivitySubcomponent.class})
public abstract class ShareActivityModule_ContributesShareActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private ShareActivityModule_ContributesShareActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // ShareActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(ShareActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShareActivitySubcomponent.Builder builder);

    // Lists no modules, so inject uses the parent's bindings and the seeded activity.
    @Subcomponent
    public interface ShareActivitySubcomponent extends AndroidInjector<ShareActivity>
    {
        /**
         * The inherited create seeds the activity, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShareActivity>
        {

        }
    }
}
