package com.valtarex.ducatilinkmyspin.di;

import com.valtarex.ducatilinkmyspin.fragments.ItemListFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ItemListFragment; MySpinComponent builds it through its Builder.
 */
public interface ItemListFragmentInjector extends AndroidInjector<ItemListFragment> {

    abstract class Builder extends AndroidInjector.Builder<ItemListFragment> {
    }
}
