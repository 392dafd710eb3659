/*
 * Shows an ongoing ride in a layout without bars and reacts to the itinerary log while in the
 * foreground. onCreate reads the bike id from the intent, but on a fresh start shows the ride tabs
 * using the bikeIdProvider preference instead. Each onResume adds three log subscriptions, which
 * onPause clears. If the log is not started the home page opens. If it is both started and paused,
 * the pause screen opens for the bike and the bike is fetched so its peripheral gets recording
 * state false. It mirrors RidePauseActivity with pause and resume swapped, and it makes no logger
 * call of its own.
 */
package com.valtarex.ducatilinkapp.app.activity.ride;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralController;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;

import com.f2prateek.rx.preferences2.Preference;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

public class RideResumeActivity extends BaseActivity {

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    AppNavigator presenter;

    DucatiInterface ducatiInterface;

    IBluetoothManager bluetoothManager;

    Log log;

    ISessionManager sessionManager;

    User user;

    ILogger logger;

    /**
     * Read once via get() in onCreate for showRideTabsByMode; it is separate from the intent
     * bikeId used for navigation and the lookup.
     */
    Preference<String> bikeIdProvider;

    /**
     * From the "extra_bike_id" intent extra; null if that extra is absent.
     */
    private String bikeId;

    private CompositeDisposable disposables = new CompositeDisposable();

    //********************************************************************************************
    // HANDLE
    //********************************************************************************************

    private void handleItineraryStarted(Boolean itineraryStarted) throws Exception {
        if (!itineraryStarted) {
            presenter.openHomePageDefault();
        }
    }

    /**
     * Only navigates; unlike the resumed handler in RidePauseActivity, it makes no
     * itinerary-logger call.
     */
    private void handleItineraryPaused(Boolean itineraryPaused) throws Exception {
        if (itineraryPaused) {
            presenter.openRidePause(bikeId);

        }
    }

    /**
     * Same lookup as in RidePauseActivity, but it sends recording state false; a null controller
     * means nothing is sent.
     */
    private void configurePeripheral(Bike bike) throws Exception {
        BikeMapCode bikeMapCode =
                BikeMapCode.fromBike(bike);

        IPeripheralController peripheralController = bluetoothManager.getPeripheralController(bike.deviceAddress());
        if (peripheralController != null) {
            if (bikeMapCode.needToSendRecordingStateToPeripheral()) {
                peripheralController.sendRecordingState(false);
            }

            if (bikeMapCode.hasBidirectionalInfoService()) {
                peripheralController.readInfoService();
            }
        }
    }

    /**
     * Runs only when started-and-paused turns true; a failed lookup logs a warning with this tag.
     */
    private void loadBike(Boolean itineraryActive) throws Exception {
        ducatiInterface.getBikeById(bikeId).toObservable().subscribe(
                this::configurePeripheral,
                throwable -> android.util.Log.w("RideResumeActivity", "Bike lookup failed", throwable)
        );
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
        bikeId = intent.getStringExtra("extra_bike_id");

        if (savedInstanceState == null) {
            // Skipped on recreation, so the tabs are requested once per fresh start.
            presenter.showRideTabsByMode(bikeIdProvider.get());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the adds in onResume, so each foreground stretch holds one set of three
        // subscriptions.
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // The first value after each resume passes distinctUntilChanged, so resuming while the log
        // is not started opens the home page.
        disposables.add(log
                .asObservable()
                .map(Log::isItineraryLogStarted)
                .distinctUntilChanged()
                .subscribe(this::handleItineraryStarted)
        );

        // Example: if the log first emits started false, then started true with paused true, the
        // map gives false and then true, and only the second value opens the pause screen.
        disposables.add(log
                .asObservable()
                .map(l -> l.isItineraryLogStarted() && l.isItineraryLogPaused())
                .distinctUntilChanged()
                .subscribe(this::handleItineraryPaused)
        );

        // Deduplicated apart from the chain above; filter keeps only true, so each change into
        // started-and-paused triggers one bike lookup.
        disposables.add(log
                .asObservable()
                .map(l -> l.isItineraryLogStarted() && l.isItineraryLogPaused())
                .distinctUntilChanged()
                .filter(active -> active)
                .subscribe(this::loadBike)
        );
    }
}
