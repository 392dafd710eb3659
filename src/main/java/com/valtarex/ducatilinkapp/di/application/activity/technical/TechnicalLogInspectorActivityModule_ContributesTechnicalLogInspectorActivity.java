/*
 * Links the log inspector activity to a dagger.android injector. The subcomponent's builder is
 * typed for that activity and is handed back as a factory for Activity injectors.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLogInspectorActivity;

import dagger.android.AndroidInjector;

public abstract class TechnicalLogInspectorActivityModule_ContributesTechnicalLogInspectorActivity {

    /**
     * With a private constructor, the class cannot be created or subclassed from outside.
     */
    private TechnicalLogInspectorActivityModule_ContributesTechnicalLogInspectorActivity() {}

    /**
     * The builder qualifies as the return value because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TechnicalLogInspectorActivitySubcomponent.Builder builder);

	public interface TechnicalLogInspectorActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public abstract class Builder extends AndroidInjector.Builder<TechnicalLogInspectorActivity> {}
    }
}
