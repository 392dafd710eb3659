/*
 * Supplies the injector factory for EventInviteAddActivity. The IntoMap binding stores the
 * subcomponent builder under the activity's class. When the activity is injected, the dispatching
 * injector fetches that builder, seeds it with the instance, builds the subcomponent and lets it
 * inject the activity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.configuration.EventInviteAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {EventInviteAddActivityModule_ContributesEventInviteAddActivity.EventInviteAddActivitySubcomponent.class})
public abstract class EventInviteAddActivityModule_ContributesEventInviteAddActivity
{
    private EventInviteAddActivityModule_ContributesEventInviteAddActivity(){}

    // The Factory value type uses a wildcard over Activity so this builder can share one map with
    // the other activities' builders.
    @Binds
    @IntoMap
    @ClassKey(EventInviteAddActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EventInviteAddActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {EventInviteAddActivityModule.ActivityProviderEventInviteAdd.class})
    public interface EventInviteAddActivitySubcomponent extends AndroidInjector<EventInviteAddActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventInviteAddActivity>
        {

        }
    }
}
