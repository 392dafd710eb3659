/*
 * Hosts the main screen with three bottom-bar tabs (discover, ride, user) and hands each tab
 * switch to the injected navigator, logging the switch to Firebase Analytics. On each start it
 * runs a location-permission flow: requestLocationPermission shows a disclosure, asks the system,
 * or pushes "ok" straight into permissionSubject, and the first value there either binds the
 * location service or shows a denied dialog. While resumed it watches the ride log stream to open
 * ride resume or pause screens and to prepare the bike's Bluetooth peripheral. Subscriptions go
 * into separate CompositeDisposables, each cleared in the lifecycle callback that matches where
 * they were added.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralController;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import bluetooth.DisplayRow;
import com.f2prateek.rx.preferences2.Preference;

import dagger.android.AndroidInjection;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class HomePageActivity extends BaseActivity {

	@BindView(R.id.bottom_bar)
	BottomNavigationView bottomBar;
	@BindView(R.id.toolbar_container)
	View toolbarContainer;
	@Inject
	AppNavigator presenter;
	@Inject
	ISessionManager sessionManager;
	@Inject
	IPeripheralManager peripheralManager;
	@Inject
	ILogger logger;
	@Inject
	Preference<Boolean> locationPermission;
	@Inject
	User user;
	@Inject
	Log log;
	@Inject
	DucatiInterface ducatiInterface;
	@Inject
	ServiceLauncher serviceBinder;
	@Inject
	IBluetoothManager bluetoothManager;
	/**
	 * Request code passed to requestPermissions and checked again in onRequestPermissionsResult.
	 */
	private static final int PERMISSIONS = 444;
	private FirebaseAnalytics analytics;
	private String screenName;
	/**
	 * Carries "ok" or "ko" for the location permission; as a PublishSubject it drops values sent
	 * before onStart subscribes.
	 */
	PublishSubject<String> permissionSubject = PublishSubject.create();
	/**
	 * Holds the subscriptions made in onStart; onStop clears them.
	 */
	private CompositeDisposable startDisposables = new CompositeDisposable();
	private CompositeDisposable destroyDisposables = new CompositeDisposable();
	/**
	 * Holds the log-stream subscriptions made in onResume; onPause clears them so they run only
	 * while the screen is in the foreground.
	 */
	private CompositeDisposable pauseDisposables = new CompositeDisposable();
	private ServiceConnection serviceConnection;
	/**
	 * Tab index used by showTab and selectCurrentTabItem: 0 discover, 2 user, any other value
	 * ride. Defaults to ride and can be overridden by an intent extra or by saved state.
	 */
	private int currentTab = 1;

	private void startRideForBike(Bike bike) throws Exception {
		presenter.openRideResume(bike.id());
	}

	/**
	 * Receives true when the log switches into started-and-resumed. blockingFirst waits on the
	 * calling thread for the first bike value, and the resume screen opens only if a bike is
	 * present.
	 */
	private void onRecordingStarted(Boolean recording) throws Exception {
		if (recording) {
			ducatiInterface.getBike().blockingFirst()
					.ifPresent(this::startRideForBike);
		}
	}

	private void stopRideForBike(Bike bike) throws Exception {
		presenter.openRidePause(bike.id());
	}

	/**
	 * Same pattern as onRecordingStarted, but the flag is started-and-paused and the pause screen
	 * opens.
	 */
	private void onRecordingPaused(Boolean recording) throws Exception {
		if (recording) {
			ducatiInterface.getBike().blockingFirst()
					.ifPresent(this::stopRideForBike);
		}
	}

	/**
	 * Only a false preference value triggers a permission request here.
	 */
	private void onPermissionChecked(Boolean permissionChecked)
			throws Exception {
		if (!permissionChecked) {
			requestLocationPermission();
		}
	}

	/**
	 * Unbinds any existing connection before binding again, so at most one location-service
	 * connection is held. onStop releases it.
	 */
	private void onPermissionGranted(String s) throws Exception {
		if (serviceConnection != null) {
			serviceBinder.unbindService(this, serviceConnection);
			serviceConnection = null;
		}
		serviceConnection = serviceBinder.bindLocationService(this);
	}

	/**
	 * Reached when permissionSubject's first value is not "ok", because the map in onStart turns
	 * that value into an error.
	 */
	private void onPermissionError(Throwable throwable) throws Exception {
		presenter.showLocationDeniedDialog();
	}

	/**
	 * Sends the event before showTab updates screenName, so the item id is the newly chosen tab
	 * and the screen name is the tab being left.
	 */
	private void logSelectContent(String selectedItemId) {
		// null when coming from onCreate, first selection
		if (screenName != null) {
			Bundle b = new Bundle();
			b.putString(FirebaseAnalytics.Param.CONTENT_TYPE,
					getString(R.string.firebase_analytics_param_value_navigation));
			b.putString(FirebaseAnalytics.Param.ITEM_ID, selectedItemId);
			b.putString(getString(R.string.firebase_analytics_param_key_screen_name),
					screenName);
			analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, b);
		}
	}

	// Tab indexes: 0 = discover, 2 = user, anything else = ride
	private void showTab(int subTabRequest) {
		// Each branch logs, then records the new screen name, then shows the tab. Only the user
		// tab uses subTabRequest.
		switch (currentTab) {
		case 0:
			logSelectContent(getString(R.string.firebase_analytics_param_value_explore));
			screenName = getString(R.string.firebase_analytics_param_value_explore);
			presenter.showDiscoverExplore();
			break;
		case 2:
			logSelectContent(getString(R.string.firebase_analytics_param_value_you));
			screenName = getString(R.string.firebase_analytics_param_value_you);
			presenter.showUserTab(subTabRequest);
			break;
		default:
			logSelectContent(getString(R.string.firebase_analytics_param_value_ride));
			screenName = getString(R.string.firebase_analytics_param_value_ride);
			presenter.showRideMapWithSuggestions();
			break;
		}
	}

	/**
	 * Runs from onCreate, before onResume installs the selection listener, so it only moves the
	 * bar's highlight and does not call showTab again.
	 */
	private void selectCurrentTabItem() {
		switch (currentTab) {
		case 0:
			bottomBar.setSelectedItemId(R.id.tab_discover);
			break;
		case 2:
			bottomBar.setSelectedItemId(R.id.tab_user);
			break;
		default:
			bottomBar.setSelectedItemId(R.id.tab_ride);
			break;
		}
	}

	/**
	 * If either location permission is missing, the disclosure screen is shown when the preference
	 * is true; otherwise the system prompt is used. If both permissions are already held, "ok" is
	 * emitted at once.
	 */
	private void requestLocationPermission() {
		if (isLocationPermissionMissing()) {
			if (locationPermission.get()) {
				presenter.showLocationDisclosure();
			} else {
				ActivityCompat.requestPermissions(this, new String[]{
								Manifest.permission.ACCESS_COARSE_LOCATION,
								Manifest.permission.ACCESS_FINE_LOCATION
						},
						PERMISSIONS);
			}
		} else {
			permissionSubject.onNext("ok");
		}
	}

	/**
	 * True unless both coarse and fine location are granted.
	 */
	private boolean isLocationPermissionMissing() {
		return ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * The controller is looked up by the bike's device address and told that recording is on.
	 */
	private void sendRecordingState(Bike bike) throws Exception {
		IPeripheralController peripheralController = bluetoothManager.getPeripheralController(
				bike.deviceAddress());
		peripheralController.sendRecordingState(true);
	}

	/**
	 * Returns without doing anything when no controller exists for the bike's address.
	 */
	private void readInfoService(Bike bike) throws Exception {
		IPeripheralController peripheralController = bluetoothManager.getPeripheralController(bike.deviceAddress());
		if (peripheralController != null) {
			peripheralController.readInfoService();
		}
	}

	/**
	 * The bike's map code decides which peripheral steps run; either step, both, or neither may
	 * run. Each step fetches the bike again by id before acting.
	 */
	private void prepareBikePeripheral(Bike bike) throws Exception {
		BikeMapCode mapCode = BikeMapCode.fromBike(bike);
		if (mapCode.needToSendRecordingStateToPeripheral()) {
			ducatiInterface.getBikeById(bike.id()).toObservable()
					.subscribe(this::sendRecordingState);
		}
		if (mapCode.hasBidirectionalInfoService()) {
			ducatiInterface.getBikeById(bike.id()).toObservable()
					.subscribe(this::readInfoService);
		}
	}

	/**
	 * The emitted flag is always true, because the stream is filtered in onResume.
	 */
	private void onItineraryResumed(Boolean itineraryResumed) throws Exception {
		ducatiInterface.getBike().blockingFirst()
				.ifPresent(this::prepareBikePeripheral);
	}

	/**
	 * Maps a menu id to a tab index. Returning false for unknown ids tells the bar not to select
	 * the item.
	 */
	private boolean onNavigationItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
		case R.id.tab_discover:
			currentTab = 0;
			break;
		case R.id.tab_ride:
			currentTab = 1;
			break;
		case R.id.tab_user:
			currentTab = 2;
			break;
		default:
			return false;
		}

		// Passes the same sub-tab value 3 that onCreate uses when no extra is given.
		showTab(3);
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	                                @Nullable Intent intent) {
		// Request code for the destination-search result. An address result takes priority over a
		// place result.
		final int REQUEST_DESTINATION_SELECT = 234;
		if (requestCode == REQUEST_DESTINATION_SELECT && resultCode == Activity.RESULT_OK && intent != null) {
			DisplayRow tbtAddress = intent
					.getParcelableExtra("search_destination_activity_tbt_address");
			DisplayRow.Coordinate tbtPlace = intent.getParcelableExtra("search_destination_activity_tbt_place");
			if (tbtAddress != null) {
				presenter.openNavigatorRoutePreview(tbtAddress);
			} else if (tbtPlace != null) {
				presenter.openNavigatorPreview(tbtPlace);
			}
			// A handled result returns here and is not passed to super.
			return;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Dagger injection must run before super.onCreate, so that injected fields are ready for
		// the rest of setup.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);

		serviceBinder.startUploadSynchronization(false);

		setContentView(R.layout.activity_toolbar_none);

		ButterKnife.bind(this);

		analytics = FirebaseAnalytics.getInstance(this);

		int tabExtra = 3;
		Bundle extras = getIntent().getExtras();
		// Intent extras may override the starting tab and the sub-tab. Without extras, currentTab
		// stays on ride and the sub-tab stays 3.
		if (extras != null) {
			currentTab = getIntent().getIntExtra("extra_tab_key", currentTab);
			tabExtra = getIntent().getIntExtra("extra_user_tab_key", 3);
		}
		// Popups and the first showTab run only on a fresh creation, so recreating the activity
		// (for example, after rotation) does not show them again.
		if (savedInstanceState == null) {
			showTab(tabExtra);

			ArrayList<String> extraBadges = getIntent().getStringArrayListExtra("extra_new_badges");
			int badgesKm = getIntent().getIntExtra("extra_show_badges_km", 0);
			// Awards, service and API popups each open only when their extras are non-empty. The
			// API popup also needs the error flag to be true.
			if (extraBadges != null && !extraBadges.isEmpty()) {
				presenter.openAwardsPopup(extraBadges, null, null, badgesKm);
			}

			ArrayList<String> extraServices = getIntent().getStringArrayListExtra("extra_new_service_codes");
			String bikeId = getIntent().getStringExtra("extra_service_bike_id");
			int km = getIntent().getIntExtra("extra_service_desmo_km", 0);
			int extraOilKm = getIntent().getIntExtra("extra_service_oil_km", 0);
			String annualControlDate = getIntent().getStringExtra("extra_service_annual_date");
			if (extraServices != null && !extraServices.isEmpty()) {
				presenter.openServicePopup(extraServices, bikeId, km, extraOilKm, annualControlDate);
			}

			String responseCode = getIntent().getStringExtra("extra_new_api_codes");
			boolean error = getIntent().getBooleanExtra("extra_api_error", false);
			if (responseCode != null && error) {
				presenter.openApiPopup(responseCode, error);
			}

			if (getIntent().getBooleanExtra("extra_show_feedback", false)) {
				presenter.showFeedback();
			}
		} else {
			// On recreation, the saved tab replaces any tab taken from the intent.
			currentTab = savedInstanceState.getInt("current_tab", currentTab);
		}

		selectCurrentTabItem();
		// Written after onCreate's work, so the preference reads true when onStart checks it.
		locationPermission.set(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyDisposables.clear();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pauseDisposables.clear();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       @NonNull String[] permissions,
	                                       @NonNull int[] grantResults) {
		if (requestCode == PERMISSIONS) {
			// Both entries must be granted, in the same order as the array passed in
			// requestLocationPermission (coarse, then fine).
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED
					&& grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				permissionSubject.onNext("ok");
			} else {
				// "ko" causes the onStart chain to route into onPermissionError.
				permissionSubject.onNext("ko");
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// distinctUntilChanged passes only changes. For example, log entries whose flags give
		// false, true, true, false produce false, true, false.
		Observable<Boolean> started = log.asObservable()
				.map(entry -> entry.isItineraryLogStarted() && entry.isItineraryLogResumed())
				.distinctUntilChanged();
		pauseDisposables.add(started
				.subscribe(this::onRecordingStarted));

		Observable<Boolean> paused = log.asObservable()
				.map(entry -> entry.isItineraryLogStarted() && entry.isItineraryLogPaused())
				.distinctUntilChanged();
		pauseDisposables.add(paused
				.subscribe(this::onRecordingPaused));

		// Computes the same flag as "started" but keeps only the true transitions, so
		// prepareBikePeripheral runs once each time recording resumes.
		Observable<Boolean> resumed = log.asObservable()
				.map(entry -> entry.isItineraryLogStarted() && entry.isItineraryLogResumed())
				.distinctUntilChanged()
				.filter(isResumed -> isResumed);
		pauseDisposables.add(resumed
				.subscribe(this::onItineraryResumed));

		// The listener is installed here rather than in onCreate, so the programmatic selection in
		// onCreate does not trigger showTab.
		bottomBar.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under the same key that onCreate reads back.
		outState.putInt("current_tab", currentTab);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Reads the preference once at start; only a false value leads onPermissionChecked to
		// request.
		Observable<Boolean> permissionCheck = Observable.just(locationPermission.get());
		startDisposables.add(permissionCheck
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onPermissionChecked));

		// Any result other than "ok" ends up in the error handler
		startDisposables.add(permissionSubject.firstElement()
				.map(s -> {
					// firstElement means only the first result in each start cycle is handled. Any
					// value other than "ok" becomes an error that reaches onPermissionError.
					if (!Objects.equals(s, "ok")) {
						throw new IllegalStateException("Permission not given");
					}
					return s;
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onPermissionGranted, this::onPermissionError));

		// Runs after the subscription above, so an immediate "ok" from the subject is not lost.
		requestLocationPermission();
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Releases the binding made in onPermissionGranted, so a later start binds again from a
		// clean state.
		if (serviceConnection != null) {
			serviceBinder.unbindService(this, serviceConnection);
			serviceConnection = null;
		}
		// Clears the permission subscriptions, so the next onStart can subscribe to the subject's
		// first element afresh.
		startDisposables.clear();
	}

}
