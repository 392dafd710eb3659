/*
 * Declares two abstract signatures for TextPickerActivity: one yielding the activity, and one
 * mapping a TextPickerActivity instance to a BaseActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.TextPickerActivity;

public abstract class TextPickerActivityModule {

    abstract TextPickerActivity contributesTextPickerActivity();

    interface ActivityProviderTextPicker {
        BaseActivity providesActivityInstance(TextPickerActivity textPickerActivity);
    }
}
