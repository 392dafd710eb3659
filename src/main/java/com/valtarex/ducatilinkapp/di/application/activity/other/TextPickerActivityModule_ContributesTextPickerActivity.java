/*
 * Declares, without bodies, a Builder for TextPickerActivity that doubles as an
 * AndroidInjector.Factory through AndroidInjector.Builder, and a method that types that Builder as
 * a factory for an Activity subtype.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.TextPickerActivity;

import dagger.android.AndroidInjector;

public abstract class TextPickerActivityModule_ContributesTextPickerActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TextPickerActivitySubcomponent.Builder builder);

    public interface TextPickerActivitySubcomponent extends AndroidInjector
    {
        abstract class Builder extends AndroidInjector.Builder<TextPickerActivity>
        {
        }

        @Override
        void inject(Object instance);
    }

    /**
     * A private constructor on an abstract class blocks instantiation from outside.
     */
    private TextPickerActivityModule_ContributesTextPickerActivity()
    {
    }
}
