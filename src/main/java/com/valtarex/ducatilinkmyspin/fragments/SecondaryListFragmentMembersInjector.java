/*
 * Assigns the injected ItineraryListViewModel to SecondaryListFragment's package-private viewModel
 * field, which getViewModel returns.
 */
package com.valtarex.ducatilinkmyspin.fragments;

import com.valtarex.ducatilinkmyspin.itinerary.ItineraryListViewModel;

import dagger.MembersInjector;
public final class SecondaryListFragmentMembersInjector {

    public static void injectViewModel(SecondaryListFragment fragment, ItineraryListViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
