/*
 * Supplies EventAddActivity's injector factory. The class-keyed multibinding files the
 * subcomponent builder under the activity type. At injection time the builder is seeded with the
 * activity and built, and the subcomponent's inject method fills the activity's fields.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.configuration.EventAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {EventAddActivityModule_ContributesEventAddActivity.EventAddActivitySubcomponent.class})
public abstract class EventAddActivityModule_ContributesEventAddActivity
{
    private EventAddActivityModule_ContributesEventAddActivity(){}

    // Keys must not repeat across the map; a second EventAddActivity key is rejected when the
    // graph is built.
    @Binds
    @IntoMap
    @ClassKey(EventAddActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EventAddActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {EventAddActivityModule.ActivityProviderEventAdd.class})
    public interface EventAddActivitySubcomponent extends AndroidInjector<EventAddActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventAddActivity>
        {

        }
    }
}
