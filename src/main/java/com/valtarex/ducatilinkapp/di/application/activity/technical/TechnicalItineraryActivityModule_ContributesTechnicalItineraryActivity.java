/*
 * Links the itinerary activity to a dagger.android injector. The subcomponent's builder is typed
 * for that activity and is handed back as a factory for Activity injectors.
 */
package com.valtarex.ducatilinkapp.di.application.activity.technical;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalItineraryActivity;

import dagger.android.AndroidInjector;

public abstract class TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity {

    /**
     * With a private constructor, the class cannot be created or subclassed from outside.
     */
    private TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity() {}

    /**
     * The builder is accepted as a parameter because AndroidInjector.Builder implements
     * AndroidInjector.Factory, so it can serve as the returned factory.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TechnicalItineraryActivitySubcomponent.Builder builder);

	public interface TechnicalItineraryActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public abstract class Builder extends AndroidInjector.Builder<TechnicalItineraryActivity> {}
    }
}
