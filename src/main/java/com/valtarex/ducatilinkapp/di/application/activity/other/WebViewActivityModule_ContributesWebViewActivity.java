/*
 * Declares, without bodies, a Builder for WebViewActivity that also acts as an
 * AndroidInjector.Factory, and a method typing that Builder as a factory for an Activity subtype.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.WebViewActivity;

import dagger.android.AndroidInjector;

public abstract class WebViewActivityModule_ContributesWebViewActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Builder builder);

    public interface WebViewActivitySubcomponent extends AndroidInjector
    {
        abstract class Builder extends AndroidInjector.Builder<WebViewActivity>
        {
        }

        @Override
        void inject(Object instance);
    }

    /**
     * Private constructor keeps this abstract holder from being instantiated.
     */
    private WebViewActivityModule_ContributesWebViewActivity()
    {
    }
}
