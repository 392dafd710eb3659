/*
 * Holds a provider module that binds GalleryActivity as BaseActivity; no injector contribution is
 * declared here.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.GalleryActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GalleryActivityModule
{

    @Module
    interface ActivityProviderGallery {
        /**
         * Dagger accepts this alias only if GalleryActivity extends BaseActivity.
         */
        @Binds
        BaseActivity providesActivityInstance(GalleryActivity galleryActivity);
    }
}
