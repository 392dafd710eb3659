/*
 * Supplies the injector factory for AwardsPopupActivity. The binding below puts the subcomponent's
 * builder into the activity-class map. The subcomponent, built around one activity instance, fills
 * that activity's injected members.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.AwardsPopupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AwardsPopupActivityModule_ContributesAwardsPopupActivity.AwardsPopupActivitySubcomponent.class})
public abstract class AwardsPopupActivityModule_ContributesAwardsPopupActivity
{
    private AwardsPopupActivityModule_ContributesAwardsPopupActivity(){}

    // Class keys must be unique within the map; a second entry keyed by AwardsPopupActivity is
    // reported as a duplicate when the graph is built.
    @Binds
    @IntoMap
    @ClassKey(AwardsPopupActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AwardsPopupActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {AwardsPopupActivityModule.ActivityProviderAwardsPopup.class})
    public interface AwardsPopupActivitySubcomponent extends AndroidInjector<AwardsPopupActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AwardsPopupActivity>
        {

        }
    }
}
