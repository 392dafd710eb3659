/*
 * Builds the per-activity injector for ApiPopupActivity. A map entry keyed by the activity class
 * points the dispatching injector at this subcomponent's builder. The builder seeds the activity
 * instance, and the built subcomponent then injects its members.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.ApiPopupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ApiPopupActivityModule_ContributesApiPopupActivity.ApiPopupActivitySubcomponent.class})
public abstract class ApiPopupActivityModule_ContributesApiPopupActivity
{
    // Private so this holder of declarations is never instantiated; Dagger reads its annotations
    // without creating an instance.
    private ApiPopupActivityModule_ContributesApiPopupActivity(){}

    @Binds
    @IntoMap
    @ClassKey(ApiPopupActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ApiPopupActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {ApiPopupActivityModule.ActivityProviderApiPopup.class})
    public interface ApiPopupActivitySubcomponent extends AndroidInjector<ApiPopupActivity>
    {
        // Inherits seedInstance and create from AndroidInjector.Builder; seeding the activity is
        // what satisfies the BaseActivity binding.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ApiPopupActivity>
        {

        }
    }
}
