/*
 * Provides the injector for BikeSettingListActivity. A class-keyed map entry links the activity
 * type to the subcomponent builder. The subcomponent built from one activity instance binds it as
 * BaseActivity and injects its members.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BikeSettingListActivityModule_ContributesBikeSettingListActivity.BikeSettingListActivitySubcomponent.class})
public abstract class BikeSettingListActivityModule_ContributesBikeSettingListActivity
{
    private BikeSettingListActivityModule_ContributesBikeSettingListActivity(){}

    // The key is the exact class, so injecting a subclass of BikeSettingListActivity would need an
    // entry of its own.
    @Binds
    @IntoMap
    @ClassKey(BikeSettingListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BikeSettingListActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {BikeSettingListActivityModule.ActivityProviderBikeSettingList.class})
    public interface BikeSettingListActivitySubcomponent extends AndroidInjector<BikeSettingListActivity>
    {
        // Builder has no extra methods; the seeding and building steps come from
        // AndroidInjector.Builder.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BikeSettingListActivity>
        {

        }
    }
}
