/*
 * Shows a paused ride as tabs with a collapsible app bar from BaseRideViewActivity and reacts to
 * the itinerary log while in the foreground. onCreate reads the bike id from the intent, shows the
 * overview on a fresh start and forces the full view of the current tab; collapse, expand and
 * tab-change callbacks then pick the full or compact view from the bar's state. Each onResume
 * pauses the itinerary logger for the bike and adds three log subscriptions to resumeDisposables,
 * which onPause clears. If the log is not started the home page opens. If it is both started and
 * resumed, the logger is resumed, the resume screen opens and the bike is fetched to configure its
 * peripheral.
 */
package com.valtarex.ducatilinkapp.app.activity.ride;

import android.content.Intent;
import android.os.Bundle;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseRideViewActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralController;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.android.AndroidInjection;

public class RidePauseActivity extends BaseRideViewActivity {

    AppNavigator presenter;

    DucatiInterface ducatiInterface;

    IBluetoothManager bluetoothManager;

    Screen screen;

    Log log;

    ServiceLauncher itineraryService;

    ISessionManager sessionManager;

    User user;

    ILogger logger;

    /**
     * Read from the "extra_bike_id" intent extra in onCreate; null if the extra is absent. The
     * same value goes to the logger calls, the navigator and the bike lookup.
     */
    private String bikeId;

    //********************************************************************************************
    // HANDLE
    //********************************************************************************************

    private void handleItineraryStarted(Boolean itineraryStarted) throws Exception {
        // The value comes after distinctUntilChanged, so only a change is seen, plus the first
        // value after each resume; false sends the user to the home page.
        if (!itineraryStarted) {
            presenter.openHomePageDefault();

        }
    }

    /**
     * When the log reports both started and resumed, the logger is resumed first and then the
     * resume screen opens for the same bike.
     */
    private void handleItineraryResumed(Boolean itineraryResumed) throws Exception {
        if (itineraryResumed) {
            itineraryService.resumeItineraryLogger(bikeId);

            presenter.openRideResume(bikeId);

        }
    }

    /**
     * Finds the bike's peripheral by its device address; a null controller means nothing is sent.
     * For a map code that needs the recording state and has a bidirectional info service,
     * sendRecordingState(true) runs, then readInfoService.
     */
    private void configurePeripheral(Bike bike) throws Exception {
        BikeMapCode bikeMapCode =
                BikeMapCode.fromBike(bike);

        IPeripheralController peripheralController = bluetoothManager.getPeripheralController(bike.deviceAddress());
        if (peripheralController != null) {
            if (bikeMapCode.needToSendRecordingStateToPeripheral()) {
                peripheralController.sendRecordingState(true);
            }

            if (bikeMapCode.hasBidirectionalInfoService()) {
                peripheralController.readInfoService();
            }
        }
    }

    /**
     * The fetched bike goes to configurePeripheral; a failed lookup only logs a warning with this
     * tag.
     */
    private void loadBike(Boolean itineraryActive) throws Exception {
        ducatiInterface.getBikeById(bikeId).toObservable().subscribe(
                this::configurePeripheral,
                throwable -> android.util.Log.w("RidePauseActivity", "Bike lookup failed", throwable)
        );
    }

    /**
     * Passes false, so the bar's collapsed state decides between full and compact views.
     */
    private void refreshToolbarState() {
        updateToolbarState(false);
    }

    /**
     * Full views are shown when forced or when offsetAppBarLayout.isCollapsed() is false, compact views
     * otherwise. Tab 0 is performance, 1 stats, 2 log book; any other index shows nothing.
     */
    private void updateToolbarState(boolean forceCollapsedRefresh) {
        // Example: the bar is collapsed and the tab is 2. A call from onSheetCollapsed gives
        // showRideLogBookCompact, while the forced call from onCreate gives showRideLogBook.
        if (!offsetAppBarLayout.isCollapsed() || forceCollapsedRefresh) {
            switch (getCurrentTab()) {
                case 0: {
                    presenter.showRidePerformance();
                }
                break;

                case 1: {
                    presenter.showRideStatsDefault();
                }
                break;

                case 2: {
                    presenter.showRideLogBook();
                }
                break;
            }
        } else {
            switch (getCurrentTab()) {
                case 0: {
                    presenter.showRidePerformanceCompact();
                }
                break;

                case 1: {
                    presenter.showRideStatsCompact();
                }
                break;

                case 2: {
                    presenter.showRideLogBookCompact();
                }
                break;
            }
        }
    }

    //********************************************************************************************
    // TAB MANAGER LISTENER
    //********************************************************************************************

    @Override
    protected void onSheetCollapsed() {
        refreshToolbarState();
    }

    @Override
    protected void onSheetExpanded() {
        refreshToolbarState();
    }

    @Override
    protected void onTabChanged() {
        refreshToolbarState();
    }

    //********************************************************************************************
    // ACTIVITY METHODS
    //********************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Tabs are set up before updateToolbarState reads getCurrentTab at the end of onCreate.
        setupPrivateTabs();

        Intent intent = getIntent();
        bikeId = intent.getStringExtra("extra_bike_id");

        if (savedInstanceState == null) {
            presenter.showRideOverview();
        }

        // Forced on creation so the current tab starts with its full view whatever
        // offsetAppBarLayout.isCollapsed() returns.
        updateToolbarState(true);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // resumeDisposables comes from the base class; clearing it lets the next onResume
        // subscribe again without doubling the handlers.
        resumeDisposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, before the subscriptions, so the logger is paused whenever this
        // screen is in the foreground.
        itineraryService.pauseItineraryLogger(bikeId);

        // Re-subscribing on each resume resets distinctUntilChanged, so the first value is
        // delivered again. Returning to this screen while the log is not started therefore opens
        // the home page.
        resumeDisposables.add(log
                .asObservable()
                .map(Log::isItineraryLogStarted)
                .distinctUntilChanged()
                .subscribe(this::handleItineraryStarted)
        );

        // Example: flags started and resumed emit (true,false), (true,true), (true,true); the map
        // gives false, true, true, and the handler receives only false and then true.
        resumeDisposables.add(log
                .asObservable()
                .map(l -> l.isItineraryLogStarted() && l.isItineraryLogResumed())
                .distinctUntilChanged()
                .subscribe(this::handleItineraryResumed)
        );

        // Same condition as the chain above, deduplicated on its own; filter lets only true
        // through, so each change to started-and-resumed triggers one bike lookup.
        resumeDisposables.add(log
                .asObservable()
                .map(l -> l.isItineraryLogStarted() && l.isItineraryLogResumed())
                .distinctUntilChanged()
                .filter(active -> active)
                .subscribe(this::loadBike)
        );
    }
}
