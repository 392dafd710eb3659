/*
 * Declares, without bodies, the injector pieces for TBTNavigatorSettingsActivity: a Builder that,
 * as an AndroidInjector.Builder, also serves as an AndroidInjector.Factory, and a method typing
 * that Builder as a factory for some Activity subtype.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.tbt.TBTNavigatorSettingsActivity;

import dagger.android.AndroidInjector;

public abstract class TBTNavigatorSettingsActivityModule_ContributesBikeAddActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TBTNavigatorSettingsActivitySubcomponent.Builder builder);

    public interface TBTNavigatorSettingsActivitySubcomponent extends AndroidInjector
    {
        abstract class Builder extends AndroidInjector.Builder<TBTNavigatorSettingsActivity>
        {
        }

        /**
         * The raw AndroidInjector supertype is why inject takes Object here instead of the
         * activity type.
         */
        @Override
        void inject(Object instance);
    }

    private TBTNavigatorSettingsActivityModule_ContributesBikeAddActivity()
    {
    }
}
