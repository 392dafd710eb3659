/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for ServicePopupActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.ServicePopupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the ServicePopupActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {ServicePopupActivityModule_ContributesServicePopupActivity.ServicePopupActivitySubcomponent.class})
public abstract class ServicePopupActivityModule_ContributesServicePopupActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private ServicePopupActivityModule_ContributesServicePopupActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // ServicePopupActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(ServicePopupActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServicePopupActivitySubcomponent.Builder builder);

    // Lists no modules, so inject fills @Inject members from the parent's bindings and the seeded
    // activity.
    @Subcomponent
    public interface ServicePopupActivitySubcomponent extends AndroidInjector<ServicePopupActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ServicePopupActivity>
        {

        }
    }
}
