/*
 * Provides the injector for DownloadMapsActivity. Despite this class's name, the map key below is
 * DownloadMapsActivity, and the subcomponent injects that type. Injection looks the key up, seeds
 * the builder with the activity, builds the subcomponent and fills the activity's fields.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.tbt.DownloadMapsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {DownloadMapsActivityModule_ContributesBikeAddActivity.DownloadMapsActivitySubcomponent.class})
public abstract class DownloadMapsActivityModule_ContributesBikeAddActivity
{
    private DownloadMapsActivityModule_ContributesBikeAddActivity(){}

    // This entry is what lets the dispatching injector find a factory when a DownloadMapsActivity
    // is injected.
    @Binds
    @IntoMap
    @ClassKey(DownloadMapsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DownloadMapsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {DownloadMapsActivityModule.ActivityProvider.class})
    public interface DownloadMapsActivitySubcomponent extends AndroidInjector<DownloadMapsActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DownloadMapsActivity>
        {

        }
    }
}
