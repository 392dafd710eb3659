/*
 * Links the location activity to a dagger.android injector. The subcomponent's builder is typed
 * for that activity and is handed back as a factory for Activity injectors.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLocationActivity;

import dagger.android.AndroidInjector;

public abstract class TechnicalLocationActivityModule_ContributesTechnicalLocationActivity {

    /**
     * With a private constructor, the class cannot be created or subclassed from outside.
     */
    private TechnicalLocationActivityModule_ContributesTechnicalLocationActivity() {}

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TechnicalLocationActivitySubcomponent.Builder builder);

	/**
	 * AndroidInjector is extended raw, so inject takes a plain Object rather than the activity
	 * type.
	 */
	public interface TechnicalLocationActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public abstract class Builder extends AndroidInjector.Builder<TechnicalLocationActivity> {}
    }
}
