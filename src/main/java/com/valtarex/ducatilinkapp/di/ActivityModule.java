/*
 * Static provider methods that build the activity-level objects, each new per call. The matching
 * factories wrap them in a null check. The navigator gets the activity and a string supplied by
 * its factory.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.frame.ToolbarActions;

public class ActivityModule {

    static AppFrame provideServiceThree() {
        return new AppFrame();
    }

    static ToolbarActions provideServiceFour() {
        return new ToolbarActions();
    }

    static AppNavigator provideMessageDialog(BaseActivity baseActivity, String nonNullDate) {
        return new AppNavigator(baseActivity, nonNullDate);
    }


}
