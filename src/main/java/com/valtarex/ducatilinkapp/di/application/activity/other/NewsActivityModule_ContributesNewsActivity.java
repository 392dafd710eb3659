/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for NewsActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.NewsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the NewsActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {NewsActivityModule_ContributesNewsActivity.NewsActivitySubcomponent.class})
public abstract class NewsActivityModule_ContributesNewsActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private NewsActivityModule_ContributesNewsActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // NewsActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(NewsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewsActivitySubcomponent.Builder builder);

    // Lists no modules, so inject uses the parent's bindings and the seeded activity.
    @Subcomponent
    public interface NewsActivitySubcomponent extends AndroidInjector<NewsActivity>
    {
        /**
         * The inherited create seeds the activity, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewsActivity>
        {

        }
    }
}
