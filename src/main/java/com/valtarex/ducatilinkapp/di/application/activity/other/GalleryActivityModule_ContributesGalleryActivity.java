/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for GalleryActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.GalleryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the GalleryActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {GalleryActivityModule_ContributesGalleryActivity.GalleryActivitySubcomponent.class})
public abstract class GalleryActivityModule_ContributesGalleryActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private GalleryActivityModule_ContributesGalleryActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // GalleryActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(GalleryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GalleryActivitySubcomponent.Builder builder);

    // The inherited inject fills the activity's @Inject members from the parent's bindings plus
    // GalleryActivityModule.ActivityProviderGallery.
    @Subcomponent(modules = {GalleryActivityModule.ActivityProviderGallery.class})
    public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity>
    {
        // The inherited create passes the activity to seedInstance, then calls build.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GalleryActivity>
        {

        }
    }
}
