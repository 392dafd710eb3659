/*
 * Declares abstract signatures that yield a UserActivity and map a UserActivity instance to a
 * BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.UserActivity;

public abstract class UserActivityModule {

    abstract UserActivity contributesUserActivity();

    interface ActivityProviderUser {
        BaseActivity providesActivityInstance(UserActivity userActivity);
    }
}
