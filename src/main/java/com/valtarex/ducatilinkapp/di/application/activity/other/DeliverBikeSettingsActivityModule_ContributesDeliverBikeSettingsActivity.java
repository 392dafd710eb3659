/*
 * Supplies the injector factory for DeliverBikeSettingsActivity. The binding below enters the
 * subcomponent builder into the class-keyed map. The subcomponent, created with the activity as
 * its seed instance, installs the provider module and injects the activity's members.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.bike.DeliverBikeSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity.DeliverBikeSettingsActivitySubcomponent.class})
public abstract class DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity
{
    private DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity(){}

    // The dispatching injector finds this entry by the activity's runtime class; with the entry
    // missing, injection of this activity fails with no factory found.
    @Binds
    @IntoMap
    @ClassKey(DeliverBikeSettingsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliverBikeSettingsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {DeliverBikeSettingsActivityModule.ActivityProviderDeliverBikeSettings.class})
    public interface DeliverBikeSettingsActivitySubcomponent extends AndroidInjector<DeliverBikeSettingsActivity>
    {
        // Inherits create, which calls seedInstance with the activity and then builds the
        // subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeliverBikeSettingsActivity>
        {

        }
    }
}
