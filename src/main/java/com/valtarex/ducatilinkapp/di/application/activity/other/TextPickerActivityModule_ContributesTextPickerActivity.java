package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.TextPickerActivity;

import dagger.android.AndroidInjector;

public abstract class TextPickerActivityModule_ContributesTextPickerActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TextPickerActivitySubcomponent.Builder builder);

    public interface TextPickerActivitySubcomponent extends AndroidInjector<TextPickerActivity>
    {
        abstract class Builder extends AndroidInjector.Builder<TextPickerActivity>
        {
        }

        @Override
        void inject(TextPickerActivity instance);
    }

    /**
     * Holds declarations only and is never instantiated.
     */
    private TextPickerActivityModule_ContributesTextPickerActivity()
    {
    }
}
