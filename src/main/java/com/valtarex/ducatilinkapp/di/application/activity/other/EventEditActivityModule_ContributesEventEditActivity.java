/*
 * Builds the per-activity injector for EventEditActivity. Its builder is registered in the map
 * under the activity's class. Each injection creates a subcomponent around one activity instance,
 * binds it as BaseActivity and injects its members.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.EventEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {EventEditActivityModule_ContributesEventEditActivity.EventEditActivitySubcomponent.class})
public abstract class EventEditActivityModule_ContributesEventEditActivity
{
    private EventEditActivityModule_ContributesEventEditActivity(){}

    // Lookup uses the exact runtime class, so a subclass of EventEditActivity would not match this
    // key.
    @Binds
    @IntoMap
    @ClassKey(EventEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EventEditActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {EventEditActivityModule.ActivityProviderEventEdit.class})
    public interface EventEditActivitySubcomponent extends AndroidInjector<EventEditActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventEditActivity>
        {

        }
    }
}
