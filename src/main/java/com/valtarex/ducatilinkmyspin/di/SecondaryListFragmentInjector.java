package com.valtarex.ducatilinkmyspin.di;

import com.valtarex.ducatilinkmyspin.fragments.SecondaryListFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SecondaryListFragment; MySpinComponent builds it through its Builder.
 */
public interface SecondaryListFragmentInjector extends AndroidInjector<SecondaryListFragment> {

    abstract class Builder extends AndroidInjector.Builder<SecondaryListFragment> {
    }
}
