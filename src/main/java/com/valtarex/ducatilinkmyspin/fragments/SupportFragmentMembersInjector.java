package com.valtarex.ducatilinkmyspin.fragments;

import com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel;

import e.a;

public final class SupportFragmentMembersInjector implements a<SubnavigationFragment> {

    /**
     * Writes the injected view model into SubnavigationFragment's package-private viewModel5
     * field.
     */
    public static void injectViewModel(SubnavigationFragment fragment, ScenarioViewModel viewModel) {
        fragment.viewModel5 = viewModel;
    }
}
