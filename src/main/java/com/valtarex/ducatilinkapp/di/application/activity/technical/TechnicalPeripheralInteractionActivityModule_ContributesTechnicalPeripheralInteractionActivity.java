/*
 * Links the peripheral interaction activity to a dagger.android injector. The subcomponent's
 * builder is typed for that activity and is handed back as a factory for Activity injectors.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPeripheralInteractionActivity;

import dagger.android.AndroidInjector;

public abstract class TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity {

    /**
     * With a private constructor, the class cannot be created or subclassed from outside.
     */
    private TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity() {}

    /**
     * The builder can be returned as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory; the wildcard lets it stand for any Activity subtype.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TechnicalPeripheralInteractionActivitySubcomponent.Builder builder);

	public interface TechnicalPeripheralInteractionActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public abstract class Builder extends AndroidInjector.Builder<TechnicalPeripheralInteractionActivity> {}
    }
}
