package com.valtarex.ducatilinkmyspin.fragments;

import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel;

import e.a;

public final class TripDetailFragmentMembersInjector implements a<TripDetailFragment> {

    /**
     * Sets the package-private field that TripDetailFragment.getViewModel returns.
     */
    public static void injectViewModel(TripDetailFragment fragment, RideRecordingViewModel viewModel) {
        fragment.viewModel4 = viewModel;
    }
}
