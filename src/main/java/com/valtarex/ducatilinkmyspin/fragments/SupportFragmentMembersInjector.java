package com.valtarex.ducatilinkmyspin.fragments;

import com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel;

import dagger.MembersInjector;
public final class SupportFragmentMembersInjector {

    /**
     * Writes the injected view model into SubnavigationFragment's package-private viewModel
     * field.
     */
    public static void injectViewModel(SubnavigationFragment fragment, ScenarioViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
