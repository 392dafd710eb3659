/*
 * Declares abstract signatures for HomePageActivity: one yields the activity, and one maps a
 * HomePageActivity instance to a BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.ride;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;

public abstract class HomePageActivityModule {

    abstract HomePageActivity contributesHomePageActivity();

    interface ActivityProviderHomePage {
        BaseActivity providesActivityInstance(HomePageActivity homePageActivity);
    }
}
