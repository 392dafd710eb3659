/*
 * Declares, without bodies, a Builder for UserActivity that is also an AndroidInjector.Factory
 * through AndroidInjector.Builder, and a method typing it as a factory for an Activity subtype.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.UserActivity;

import dagger.android.AndroidInjector;

public abstract class UserActivityModule_ContributesUserActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserActivitySubcomponent.Builder builder);

    public interface UserActivitySubcomponent extends AndroidInjector
    {
        abstract class Builder extends AndroidInjector.Builder<UserActivity>
        {
        }

        /**
         * Because the supertype is raw, inject accepts Object.
         */
        @Override
        void inject(Object instance);
    }

    private UserActivityModule_ContributesUserActivity()
    {
    }
}
