/*
 * Registers the injector factory for BikeConnectedDialogActivity. Its builder is added to the
 * multibound map under the activity's class. The subcomponent that builder creates installs the
 * provider module and injects the activity passed to it.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.BikeConnectedDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity.BikeConnectedDialogActivitySubcomponent.class})
public abstract class BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity
{
    private BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity(){}

    // The value is a wildcard Factory over Activity so this entry fits the same map as every other
    // activity's builder. Lookup uses the activity's exact runtime class.
    @Binds
    @IntoMap
    @ClassKey(BikeConnectedDialogActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BikeConnectedDialogActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {BikeConnectedDialogActivityModule.ActivityProviderBikeConnectedDialog.class})
    public interface BikeConnectedDialogActivitySubcomponent extends AndroidInjector<BikeConnectedDialogActivity>
    {
        // Create on this builder seeds the activity and then builds, so the subcomponent always
        // holds the instance it injects.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BikeConnectedDialogActivity>
        {

        }
    }
}
