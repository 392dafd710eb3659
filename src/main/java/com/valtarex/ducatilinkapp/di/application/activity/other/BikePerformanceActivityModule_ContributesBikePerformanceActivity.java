/*
 * Contributes BikePerformanceActivity's injector. The IntoMap binding files the subcomponent
 * builder under the activity's class. At injection time the builder takes the activity, builds the
 * subcomponent, and the inherited inject method fills the activity's members.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.BikePerformanceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BikePerformanceActivityModule_ContributesBikePerformanceActivity.BikePerformanceActivitySubcomponent.class})
public abstract class BikePerformanceActivityModule_ContributesBikePerformanceActivity
{
    private BikePerformanceActivityModule_ContributesBikePerformanceActivity(){}

    // Removing this entry leaves the dispatching injector with no factory for
    // BikePerformanceActivity, so injecting that activity fails at runtime.
    @Binds
    @IntoMap
    @ClassKey(BikePerformanceActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BikePerformanceActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {BikePerformanceActivityModule.ActivityProviderBikePerformance.class})
    public interface BikePerformanceActivitySubcomponent extends AndroidInjector<BikePerformanceActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BikePerformanceActivity>
        {

        }
    }
}
