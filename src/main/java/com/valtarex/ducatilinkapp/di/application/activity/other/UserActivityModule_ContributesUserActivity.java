package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.UserActivity;

import dagger.android.AndroidInjector;

public abstract class UserActivityModule_ContributesUserActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserActivitySubcomponent.Builder builder);

    public interface UserActivitySubcomponent extends AndroidInjector<UserActivity>
    {
        abstract class Builder extends AndroidInjector.Builder<UserActivity>
        {
        }

        @Override
        void inject(UserActivity instance);
    }

    /**
     * Holds declarations only and is never instantiated.
     */
    private UserActivityModule_ContributesUserActivity()
    {
    }
}
