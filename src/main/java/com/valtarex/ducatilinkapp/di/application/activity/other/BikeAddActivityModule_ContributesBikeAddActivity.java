/*
 * Supplies the injector for BikeAddActivity. The map binding registers the subcomponent builder
 * under the activity's class. Each injection builds a fresh subcomponent around the given
 * activity, so anything scoped to that subcomponent belongs to that one injection graph.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.configuration.BikeAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent.class})
public abstract class BikeAddActivityModule_ContributesBikeAddActivity
{
    // Keeps this declaration holder from being instantiated.
    private BikeAddActivityModule_ContributesBikeAddActivity(){}

    @Binds
    @IntoMap
    @ClassKey(BikeAddActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BikeAddActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {BikeAddActivityModule.ActivityProviderBikeAdd.class})
    public interface BikeAddActivitySubcomponent extends AndroidInjector<BikeAddActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BikeAddActivity>
        {

        }
    }
}
