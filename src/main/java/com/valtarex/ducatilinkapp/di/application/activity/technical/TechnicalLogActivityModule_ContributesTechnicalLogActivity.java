/*
 * Links the log activity to a dagger.android injector. The subcomponent's builder is typed for
 * that activity and is returned as a factory for Activity injectors.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLogActivity;

import dagger.android.AndroidInjector;

public abstract class TechnicalLogActivityModule_ContributesTechnicalLogActivity {

    /**
     * With a private constructor, the class cannot be created or subclassed from outside.
     */
    private TechnicalLogActivityModule_ContributesTechnicalLogActivity() {}

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TechnicalLogActivitySubcomponent.Builder builder);

	public interface TechnicalLogActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * The type argument limits what this builder produces to injectors for the log activity.
         */
        public abstract class Builder extends AndroidInjector.Builder<TechnicalLogActivity> {}
    }
}
