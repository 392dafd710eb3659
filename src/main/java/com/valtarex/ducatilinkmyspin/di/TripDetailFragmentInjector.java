package com.valtarex.ducatilinkmyspin.di;

import com.valtarex.ducatilinkmyspin.fragments.TripDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TripDetailFragment; MySpinComponent builds it through its Builder.
 */
public interface TripDetailFragmentInjector extends AndroidInjector<TripDetailFragment> {

    abstract class Builder extends AndroidInjector.Builder<TripDetailFragment> {
    }
}
