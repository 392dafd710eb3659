/*
 * Shows one itinerary's detail screen, identified by intent extras. Which tabs appear, and which
 * navigator screen each tab shows, depend on whether the itinerary belongs to the user. Ownership
 * is checked on create to set up the toolbar's edit action, and on resume to build the tabs. On
 * resume it is also combined with tabClickSubject, so every app-bar collapse, expand or tab change
 * re-renders the current tab. The right toolbar button opens the editor, and an OK result from the
 * editor closes this screen.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.android.AndroidInjection;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.ObservableSource;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ItineraryActivity extends BaseRideViewActivity {

	@Inject
	User user;
	@Inject
	DucatiInterface ducatiInterface;
	@Inject
	Log log;
	@Inject
	com.valtarex.ducatilinkapp.itinerary.Screen itineraryStore;
	private String itineraryId;
	private String bikeId;
	private Boolean suggested;
	/**
	 * Starts at a default map code in onCreate and is replaced when the itinerary's bike loads.
	 * Stats screens opened before that receive the default.
	 */
	private BikeMapCode capabilities;
	/**
	 * Emits an event name on every app-bar collapse, app-bar expand or tab change. Only the fact
	 * that an event arrived is used.
	 */
	private PublishSubject<String> tabClickSubject = PublishSubject.create();
	@Inject
	AppNavigator presenter;
	@Inject
	ISessionManager sessionManager;
	@Inject
	ILogger logger;

	private void setCapabilities(BikeMapCode bikeMapCode) {
		this.capabilities = bikeMapCode;
	}

	/**
	 * For the owner, it adds the edit label and shows the full screen for the current tab. Other
	 * users get the full read-only variant.
	 */
	private void onEditableChanged(Boolean itineraryMine) throws Exception {
		if (itineraryMine) {
			toolbarView.setRightTextResId(R.string.generic_edit);
			updateActions(true);
		} else {
			updateActionsCollapsed(true);
		}
	}

	private void onBikeLoaded(Bike bike) throws Exception {
		setCapabilities(BikeMapCode.fromBike(bike));
	}

	/**
	 * Looks up the bike by the itinerary's own bike id, not the id from the intent, to derive
	 * capabilities.
	 */
	private void onItineraryLoaded(Itinerary itinerary) throws Exception {
		ducatiInterface.getBikeById(itinerary.bikeId())
				.subscribe(this::onBikeLoaded);
	}

	private void handleToolbarAction(AppFrame.ClickType clickType) throws Exception {
		switch (clickType) {
		case LEFT:
			onBackPressed();
			break;
		case RIGHT:
			// The request code here matches the one checked in onActivityResult.
			presenter.openItineraryEdit(itineraryId, 5548);
			break;
		}
	}

	/**
	 * Owners get three tabs (private set); other users get the public set, which
	 * updateActionsCollapsed treats as two tabs.
	 */
	private void onOwnershipChecked(Boolean mine) throws Exception {
		if (mine) {
			setupPrivateTabs();
		} else {
			setupPublicTabs();
		}
	}

	// Re-emits the ownership flag on every app bar or tab event
	private ObservableSource<Boolean> mapToTabs(Boolean it) throws Exception {
		return tabClickSubject.map(s -> it);
	}

	/**
	 * Called once per tabClickSubject event, with the ownership flag fetched on resume.
	 */
	private void applyOwnership(Boolean mine) throws Exception {
		if (mine) {
			refreshEditMenu();
		} else {
			refreshReadOnlyMenu();
		}
	}

	private void refreshEditMenu() {
		updateActions(false);
	}

	/**
	 * Owner tabs: 0 performance, 1 stats, 2 log book. A compact screen is chosen only when the app
	 * bar is collapsed and offsetRequest is false. For example, collapsed on tab 1 after a tab
	 * click gives the compact stats screen, while a call from onEditableChanged always gives the
	 * full one.
	 */
	private void updateActions(boolean offsetRequest) {
		if (offsetAppBarLayout.isCollapsed() && !offsetRequest) {
			switch (getCurrentTab()) {
			case 0:
				presenter.showRidePerformanceCompactFor(itineraryId);
				break;
			case 1:
				presenter.showRideStatsCompactFor(itineraryId,suggested);
				break;
			case 2:
				presenter.showRideLogBookCompactFor(itineraryId,suggested);
				break;
			}
		} else {
			switch (getCurrentTab()) {
			case 0:
				presenter.showRidePerformanceFor(itineraryId,suggested);
				break;
			case 1:
				presenter.showRideStats(itineraryId, capabilities,suggested);
				break;
			case 2:
				presenter.showRideLogBookFor(itineraryId,suggested);
				break;
			}
		}
	}

	private void refreshReadOnlyMenu() {
		updateActionsCollapsed(false);
	}

	/**
	 * Read-only tabs: 0 stats, 1 log book, and any other index shows nothing. The collapsed and
	 * offsetRequest rule is the same as in updateActions.
	 */
	private void updateActionsCollapsed(boolean offsetRequest) {
		if (offsetAppBarLayout.isCollapsed() && !offsetRequest) {
			switch (getCurrentTab()) {
			case 0:
				presenter.showRideStatsCompactFor(itineraryId,suggested);
				break;
			case 1:
				presenter.showRideLogBookCompactFor(itineraryId,suggested);
				break;
			}
		} else {
			switch (getCurrentTab()) {
			case 0:
				presenter.showRideStats(itineraryId, capabilities,suggested);
				break;
			case 1:
				presenter.showRideLogBookFor(itineraryId,suggested);
				break;
			}
		}
	}

	@Override
	protected void onSheetCollapsed() {
		tabClickSubject.onNext("appBarCollapsed");
	}

	@Override
	protected void onSheetExpanded() {
		tabClickSubject.onNext("appBarExpanded");
	}

	@Override
	protected void onTabChanged() {
		tabClickSubject.onNext("tabClick");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	                                @Nullable Intent data) {
		// Finishes after a successful edit started from handleToolbarAction.
		if (requestCode == 5548 && resultCode == Activity.RESULT_OK) {
			presenter.finishActivity();
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);

		// The suggested flag defaults to false when the extra is absent.
		itineraryId = getIntent().getStringExtra("extra_itinerary");
		bikeId = getIntent().getStringExtra("extra_bike_id");
		suggested = getIntent().getBooleanExtra("extra_suggested",false);
		capabilities = BikeMapCode.MAP_1504s;

		createToolbar(toolbarContainer, toolbarView);

		// Fragments are added only on first creation, not when the activity is recreated.
		if (savedInstanceState == null) {
			presenter.showItineraryFragments(itineraryId,bikeId,suggested);
		}

		// These create-time subscriptions set the toolbar and capabilities. The resume-time
		// ownership queries below are separate.
		createDisposables.add(ducatiInterface.isItineraryMine(itineraryId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onEditableChanged));

		createDisposables.add(ducatiInterface.getItinerary(itineraryId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onItineraryLoaded));
	}

	@Override
	protected void onResume() {
		super.onResume();
		toolbarView.setLeftIconResId(R.drawable.back);
		resumeDisposables.add(toolbarView.asClickObservable()
				.subscribe(this::handleToolbarAction));

		// Each resume re-queries ownership to build the tabs.
		resumeDisposables.add(ducatiInterface.isItineraryMine(itineraryId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onOwnershipChecked));

		// The ownership flag is switched onto tabClickSubject, so later collapse, expand or tab
		// events re-render using that flag.
		resumeDisposables.add(ducatiInterface.isItineraryMine(itineraryId)
				.flatMapObservable(this::mapToTabs)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::applyOwnership));
	}
}
