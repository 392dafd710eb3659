/*
 * Shows the road book map for the itinerary named in the intent and moves on once the itinerary
 * log starts. onCreate reads the itinerary and bike ids from intent extras and requests the map on
 * a fresh start only. Each onResume adds two log subscriptions, which onPause clears:
 * started-and-resumed opens the resume screen and started-and-paused opens the pause screen, both
 * for the intent's bike id. No value here leads to the home page; false values are ignored.
 */
package com.valtarex.ducatilinkapp.app.activity.ride;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

public class RideStartActivity extends BaseActivity {

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    AppNavigator presenter;

    DucatiInterface ducatiInterface;

    Log log;

    ISessionManager sessionManager;

    User user;

    ILogger logger;

    IBluetoothManager bluetoothManager;

    /**
     * From the "extra_road_book_itinerary" extra; used only for the fresh-start map request.
     */
    private String itineraryId;

    /**
     * From the "extra_bike_id" extra and passed on to whichever ride screen opens.
     */
    private String bikeId;

    private CompositeDisposable disposables = new CompositeDisposable();

    //********************************************************************************************
    // HANDLE
    //********************************************************************************************

    private void handleItineraryStarted(Boolean itineraryStarted) throws Exception {
        // Receives started-and-resumed rather than the started flag alone; false does nothing.
        if (itineraryStarted) {
            presenter.openRideResume(bikeId);

        }
    }

    private void handleItineraryPaused(Boolean itineraryPaused) throws Exception {
        if (itineraryPaused) {
            presenter.openRidePause(bikeId);

        }
    }

    //********************************************************************************************
    // ACTIVITY METHODS
    //********************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_bars);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        itineraryId = intent.getStringExtra("extra_road_book_itinerary");
        bikeId = intent.getStringExtra("extra_bike_id");

        if (savedInstanceState == null) {
            presenter.showRoadBookMapFragments(itineraryId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the adds in onResume, so no handler runs while paused and resubscribing does
        // not double them.
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume subscribes anew, so a log that is already started and resumed navigates as
        // soon as this screen comes to the foreground.
        disposables.add(log
                .asObservable()
                .map(l -> l.isItineraryLogStarted() && l.isItineraryLogResumed())
                .distinctUntilChanged()
                .subscribe(this::handleItineraryStarted)
        );

        disposables.add(log
                .asObservable()
                .map(l -> l.isItineraryLogStarted() && l.isItineraryLogPaused())
                .distinctUntilChanged()
                .subscribe(this::handleItineraryPaused)
        );
    }
}
