/*
 * Supplies the injector factory for BikeSettingPageListActivity. The map binding stores the
 * subcomponent builder under the activity class. When that activity is injected, the builder is
 * looked up, seeded with the instance and built, and the subcomponent populates the activity's
 * injected fields.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingPageListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BikeSettingPageListActivityModule_ContributesBikeSettingPageListActivity.BikeSettingPageListActivitySubcomponent.class})
public abstract class BikeSettingPageListActivityModule_ContributesBikeSettingPageListActivity
{
    private BikeSettingPageListActivityModule_ContributesBikeSettingPageListActivity(){}

    // Binds the builder into the map as a Factory; Dagger checks at compile time that the Builder
    // type fits that value type.
    @Binds
    @IntoMap
    @ClassKey(BikeSettingPageListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BikeSettingPageListActivitySubcomponent.Builder builder);

    // The subcomponent installs just the provider module and takes every other binding from its
    // parent.
    @Subcomponent(modules = {BikeSettingPageListActivityModule.ActivityProviderBikeSettingPageList.class})
    public interface BikeSettingPageListActivitySubcomponent extends AndroidInjector<BikeSettingPageListActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BikeSettingPageListActivity>
        {

        }
    }
}
