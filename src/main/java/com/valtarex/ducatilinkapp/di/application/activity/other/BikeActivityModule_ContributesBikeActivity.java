/*
 * Maps BikeActivity to its injector factory. When the dispatching injector receives a
 * BikeActivity, it looks up this class key and creates the subcomponent through the builder. It
 * then seeds the activity and injects its fields.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.BikeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BikeActivityModule_ContributesBikeActivity.BikeActivitySubcomponent.class})
public abstract class BikeActivityModule_ContributesBikeActivity
{
    private BikeActivityModule_ContributesBikeActivity(){}

    @Binds
    @IntoMap
    @ClassKey(BikeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BikeActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {BikeActivityModule.ActivityProviderBike.class})
    public interface BikeActivitySubcomponent extends AndroidInjector<BikeActivity>
    {
        // The inherited seedInstance hands the activity to the subcomponent before build, which
        // lets the provider module expose it as BaseActivity.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BikeActivity>
        {

        }
    }
}
