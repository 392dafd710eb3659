/*
 * Links the pairing activity to a dagger.android injector. The subcomponent's builder is typed for
 * that activity and is handed back as a factory for Activity injectors.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPairingActivity;

import dagger.android.AndroidInjector;

public abstract class TechnicalPairingActivityModule_ContributesTechnicalPairingActivity {

    /**
     * With a private constructor, the class cannot be created or subclassed from outside.
     */
    private TechnicalPairingActivityModule_ContributesTechnicalPairingActivity() {}

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TechnicalPairingActivitySubcomponent.Builder builder);

	/**
	 * The raw AndroidInjector supertype is why inject below takes an Object.
	 */
	public interface TechnicalPairingActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public abstract class Builder extends AndroidInjector.Builder<TechnicalPairingActivity> {}
    }
}
