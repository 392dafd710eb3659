/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for NoteEditActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.configuration.NoteEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the NoteEditActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {NoteEditActivityModule_ContributesNoteEditActivity.NoteEditActivitySubcomponent.class})
public abstract class NoteEditActivityModule_ContributesNoteEditActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private NoteEditActivityModule_ContributesNoteEditActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // NoteEditActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(NoteEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NoteEditActivitySubcomponent.Builder builder);

    // Lists no modules, so inject uses the parent's bindings and the seeded activity.
    @Subcomponent
    public interface NoteEditActivitySubcomponent extends AndroidInjector<NoteEditActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoteEditActivity>
        {

        }
    }
}
