package com.valtarex.ducatilinkmyspin.fragments;

import com.valtarex.ducatilinkmyspin.itinerary.ItineraryListViewModel;

import e.a;

public final class SecondaryListFragmentMembersInjector implements a<SecondaryListFragment> {

    /**
     * Sets the package-private field that SecondaryListFragment.getViewModel returns.
     */
    public static void injectViewModel(SecondaryListFragment fragment, ItineraryListViewModel viewModel) {
        fragment.viewModel3 = viewModel;
    }
}
