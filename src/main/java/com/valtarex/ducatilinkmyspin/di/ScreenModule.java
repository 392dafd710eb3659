/*
 * Holds one construction method per screen view model, each taking the shared Context and
 * AppComponent and returning a new instance on every call. The per-screen injectors in
 * MySpinComponent each get their own module and call through small factories, so each injection
 * gets its own view model.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.itinerary.EventsViewModel;
import com.valtarex.ducatilinkmyspin.itinerary.ItineraryListViewModel;
import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel;
import com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel;
import com.valtarex.ducatilinkmyspin.viewmodel.main.MySpinMainViewModel;

public class ScreenModule {

    /**
     * Reached through FirstScreenFactory when an ItemListFragment is injected.
     */
    EventsViewModel provideFirstScreen(Context context, AppComponent data) {
        return new EventsViewModel(context, data);
    }

    ItineraryListViewModel provideSecondScreen(Context context, AppComponent data) {
        return new ItineraryListViewModel(context, data);
    }

    MySpinMainViewModel provideFragmentScreen(Context context, AppComponent data) {
        return new MySpinMainViewModel(context, data);
    }

    RideRecordingViewModel provideThirdScreen(Context context, AppComponent data) {
        return new RideRecordingViewModel(context, data);
    }

    ScenarioViewModel provideFourthScreen(Context context, AppComponent data) {
        return new ScenarioViewModel(context, data);
    }

}
