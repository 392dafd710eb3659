/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for InsertUserAppOpinionActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.rating.InsertUserAppOpinionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the InsertUserAppOpinionActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {InsertUserAppOpinionActivityModule_ContributesBikeAddActivity.InsertUserAppOpinionActivitySubcomponent.class})
public abstract class InsertUserAppOpinionActivityModule_ContributesBikeAddActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private InsertUserAppOpinionActivityModule_ContributesBikeAddActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // InsertUserAppOpinionActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(InsertUserAppOpinionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InsertUserAppOpinionActivitySubcomponent.Builder builder);

    // Lists no modules, so the inherited inject fills @Inject members from the parent's bindings
    // and the seeded activity only.
    @Subcomponent
    public interface InsertUserAppOpinionActivitySubcomponent extends AndroidInjector<InsertUserAppOpinionActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InsertUserAppOpinionActivity>
        {

        }
    }
}
