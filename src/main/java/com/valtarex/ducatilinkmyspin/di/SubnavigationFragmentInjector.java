package com.valtarex.ducatilinkmyspin.di;

import com.valtarex.ducatilinkmyspin.fragments.SubnavigationFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SubnavigationFragment; MySpinComponent builds it through its Builder.
 */
public interface SubnavigationFragmentInjector extends AndroidInjector<SubnavigationFragment> {

    abstract class Builder extends AndroidInjector.Builder<SubnavigationFragment> {
    }
}
