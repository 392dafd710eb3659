package com.valtarex.ducatilinkmyspin.di;

import com.valtarex.ducatilinkmyspin.view.activities.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MainActivity; MySpinComponent builds it through its Builder.
 */
public interface MainActivityInjector extends AndroidInjector<MainActivity> {

    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
}
