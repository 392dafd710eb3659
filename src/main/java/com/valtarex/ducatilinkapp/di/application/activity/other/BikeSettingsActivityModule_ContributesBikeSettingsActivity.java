/*
 * Builds BikeSettingsActivity's injector. The IntoMap entry keyed by the activity class gives the
 * dispatching injector this subcomponent's builder. A new subcomponent is built for each injected
 * activity instance, so scoped objects are not shared between instances.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BikeSettingsActivityModule_ContributesBikeSettingsActivity.BikeSettingsActivitySubcomponent.class})
public abstract class BikeSettingsActivityModule_ContributesBikeSettingsActivity
{
    private BikeSettingsActivityModule_ContributesBikeSettingsActivity(){}

    // Each activity class may appear once as a key; a repeated key here stops the graph from
    // building.
    @Binds
    @IntoMap
    @ClassKey(BikeSettingsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BikeSettingsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {BikeSettingsActivityModule.ActivityProviderBikeSettings.class})
    public interface BikeSettingsActivitySubcomponent extends AndroidInjector<BikeSettingsActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BikeSettingsActivity>
        {

        }
    }
}
