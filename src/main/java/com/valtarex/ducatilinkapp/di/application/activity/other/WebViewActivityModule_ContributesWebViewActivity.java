package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.WebViewActivity;

import dagger.android.AndroidInjector;

public abstract class WebViewActivityModule_ContributesWebViewActivity
{
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Builder builder);

    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity>
    {
        abstract class Builder extends AndroidInjector.Builder<WebViewActivity>
        {
        }

        @Override
        void inject(WebViewActivity instance);
    }

    /**
     * Holds declarations only and is never instantiated.
     */
    private WebViewActivityModule_ContributesWebViewActivity()
    {
    }
}
