/*
 * Naming the subcomponent in @Module makes it a child of whichever component installs this module,
 * and the @Binds method then offers its Builder as the factory for NoteAddActivity.
 */
package com.valtarex.ducatilinkapp.di.application.activity.other;

import android.app.Activity;

import com.valtarex.ducatilinkapp.app.activity.configuration.NoteAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the NoteAddActivity injector factory into the map that dispatching injection reads.
 */
@Module(subcomponents = {NoteAddActivityModule_ContributesNoteAddActivity.NoteAddActivitySubcomponent.class})
public abstract class NoteAddActivityModule_ContributesNoteAddActivity
{
    // No instance is needed, as the module holds only an abstract binding.
    private NoteAddActivityModule_ContributesNoteAddActivity(){}

    // Allowed because AndroidInjector.Builder implements AndroidInjector.Factory; a second
    // NoteAddActivity key in this map is a Dagger error.
    @Binds
    @IntoMap
    @ClassKey(NoteAddActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NoteAddActivitySubcomponent.Builder builder);

    // Lists no modules, so inject uses the parent's bindings and the seeded activity.
    @Subcomponent
    public interface NoteAddActivitySubcomponent extends AndroidInjector<NoteAddActivity>
    {
        /**
         * The inherited create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoteAddActivity>
        {

        }
    }
}
