/*
 * Assigns the injected EventsViewModel to ItemListFragment's package-private viewModel field,
 * which getViewModel then returns.
 */
package com.valtarex.ducatilinkmyspin.fragments;

import com.valtarex.ducatilinkmyspin.itinerary.EventsViewModel;

import dagger.MembersInjector;
public final class ItemListFragmentMembersInjector {

    public static void injectViewModel(ItemListFragment fragment, EventsViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
