/*
 * Contributes the injector for EventActivity. A map entry keyed by the class points to the
 * subcomponent builder. The subcomponent, built fresh for each injected activity, takes the
 * instance as its seed and injects the activity's members.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.EventActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {EventActivityModule_ContributesEventActivity.EventActivitySubcomponent.class})
public abstract class EventActivityModule_ContributesEventActivity
{
    private EventActivityModule_ContributesEventActivity(){}

    @Binds
    @IntoMap
    @ClassKey(EventActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EventActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {EventActivityModule.ActivityProviderEvent.class})
    public interface EventActivitySubcomponent extends AndroidInjector<EventActivity>
    {
        // The builder adds nothing of its own; its seeding and building methods come from
        // AndroidInjector.Builder.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventActivity>
        {

        }
    }
}
