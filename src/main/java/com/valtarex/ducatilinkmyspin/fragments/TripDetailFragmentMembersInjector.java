/*
 * Assigns the injected RideRecordingViewModel to TripDetailFragment's package-private viewModel
 * field, which getViewModel and ImageLoadCallback read.
 */
package com.valtarex.ducatilinkmyspin.fragments;

import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel;

import dagger.MembersInjector;
public final class TripDetailFragmentMembersInjector {

    public static void injectViewModel(TripDetailFragment fragment, RideRecordingViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
