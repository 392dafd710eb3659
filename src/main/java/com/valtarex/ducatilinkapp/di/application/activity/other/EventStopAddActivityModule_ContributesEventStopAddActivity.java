/*
 * Provides the injector for EventStopAddActivity. A map entry keyed by the activity class links to
 * the subcomponent builder. The subcomponent built for each activity instance installs the
 * provider module and injects that instance's members.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.configuration.EventStopAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {EventStopAddActivityModule_ContributesEventStopAddActivity.EventStopAddActivitySubcomponent.class})
public abstract class EventStopAddActivityModule_ContributesEventStopAddActivity
{
    private EventStopAddActivityModule_ContributesEventStopAddActivity(){}

    // Without this entry the dispatching injector has no factory for EventStopAddActivity, and
    // injecting it fails at runtime.
    @Binds
    @IntoMap
    @ClassKey(EventStopAddActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EventStopAddActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {EventStopAddActivityModule.ActivityProviderEventStopAdd.class})
    public interface EventStopAddActivitySubcomponent extends AndroidInjector<EventStopAddActivity>
    {
        // The seeding and building methods are inherited; create seeds the activity before
        // building.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventStopAddActivity>
        {

        }
    }
}
