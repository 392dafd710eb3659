package com.valtarex.ducatilinkmyspin.fragments;

import com.valtarex.ducatilinkmyspin.itinerary.EventsViewModel;

import e.a;

public final class ItemListFragmentMembersInjector implements a<ItemListFragment> {

    /**
     * Sets the package-private field that ItemListFragment.getViewModel returns.
     */
    public static void injectViewModel(ItemListFragment fragment, EventsViewModel viewModel) {
        fragment.viewModel2 = viewModel;
    }
}
