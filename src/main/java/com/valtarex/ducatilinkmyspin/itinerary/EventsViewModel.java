/*
 * Backs a two-tab event list driven by mySPIN focus keys, where tab 0 shows myEvents and tab 1
 * shows discoverEvents. Each tab keeps its own accumulated list, page counter and status. onResume
 * loads page 0 of both tabs, and a result updates the shared events list and statusSubject only
 * when its tab is the active one. Focus events move between three modes: navigation (neither flag
 * set), browsing tabs, and selecting an item; tab switches pass through tabRequests to
 * onTabChanged. Selection changes feed maybeLoadMore, which fetches the next page of the active
 * tab, and ENTER opens TripDetailFragment for the chosen event.
 */
package com.valtarex.ducatilinkmyspin.itinerary;

import android.content.Context;
import android.view.KeyEvent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlEvent;
import com.valtarex.ducatilinkmyspin.ResourceIds;
import com.valtarex.ducatilinkmyspin.adapter.EventAdapter;
import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigator;
import com.valtarex.ducatilinkmyspin.model.DataRetrievingStatus;
import com.valtarex.ducatilinkmyspin.model.Event;
import com.valtarex.ducatilinkmyspin.fragments.TripDetailFragment;
import com.valtarex.ducatilinkmyspin.utils.ObservableStreams;
import com.valtarex.ducatilinkmyspin.viewmodel.MainActivityViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

public class EventsViewModel extends MainActivityViewModel implements EventAdapter.Listener {

	public ObservableList<Event> events = new ObservableArrayList<>();
	/**
	 * -1 means no item is selected; it is set to 0 on entering selection mode, and the up/down
	 * keys keep it within 0..events.size()-1.
	 */
	public ObservableInt selectedIndex = new ObservableInt(-1);
	public PublishSubject<DataRetrievingStatus> statusSubject = PublishSubject.create();
	/**
	 * Emits each time maybeLoadMore starts fetching another page.
	 */
	public PublishSubject<Object> loadMoreSubject = PublishSubject.create();
	/**
	 * Emits the active tab when leaving item selection, and -1 when entering it.
	 */
	public PublishSubject<Integer> tabSubject = PublishSubject.create();
	/**
	 * Requested tab (0, 1, or -1 to leave browsing); onTabChanged consumes it on the main thread.
	 */
	private PublishSubject<Integer> tabRequests = PublishSubject.create();
	/**
	 * When false, onFocusEvent ignores every key; it is cleared on ENTER over a valid item and by
	 * destroy, and set again by onResume and applyArguments.
	 */
	private Boolean active = true;
	/**
	 * With both flags false the view is in navigation mode; browsing moves between tabs, and
	 * selecting moves within the list.
	 */
	private Boolean selecting = false, browsing = false;
	/**
	 * Per-tab status, LOADING until its first result or error; refreshList republishes the status
	 * of the tab being shown.
	 */
	private DataRetrievingStatus myEventsStatus = new DataRetrievingStatus(DataRetrievingStatus.DataRetievingStatusType.LOADING),
			discoverStatus = new DataRetrievingStatus(DataRetrievingStatus.DataRetievingStatusType.LOADING);
	private List<Event> myEvents = new ArrayList<>(),
			discoverEvents = new ArrayList<>();
	/**
	 * Last page requested for each tab; maybeLoadMore pre-increments, so the first extra request
	 * is page 1.
	 */
	private int discoverPage = 0,
			myEventsPage = 0,
			activeTab = 0;
	private boolean firstLoad = true;

	public EventsViewModel(Context context, AppComponent services) {
		super(context, services);
	}

	@Override
	public void onResume() {
		super.onResume();
		active = true;
		// Loads page 0 of both tabs only on the first resume, so coming back to this view keeps
		// the lists already fetched.
		if (firstLoad) {
			firstLoad = false;
			loadPage(0);
		}
	}

	@Override
	public void applyArguments(Object arguments) {
		super.applyArguments(arguments);

		// Returning from the detail screen with an event puts the view straight back into
		// selecting mode, with the navigation overlay hidden.
		if (arguments instanceof RideRecordingViewModel.EventSelectedEvent) {
			Event event = ((RideRecordingViewModel.EventSelectedEvent) arguments).getEvent();

			setNavigationVisible(false);
			active = true;
			browsing = false;
			selecting = true;

			// Selects the first entry that isEqual to the returned event; if none matches,
			// selectedIndex keeps its current value.
			for (int i = 0; i < events.size(); i++) {
				if (events.get(i).isEqual(event)) {
					selectedIndex.set(i);
					break;
				}
			}

			subscribeEvents();
		}
	}

	@Override
	public void destroy() {
		super.destroy();
		active = false;
	}

	private void onDiscoverError(Throwable error) throws Exception {

		timber.log.Timber.e(error, "Errore durante il recupero degli eventi discover");

		// The error is stored for the discover tab and published only if that tab is showing;
		// otherwise refreshList publishes it on the next tab switch.
		discoverStatus = new DataRetrievingStatus(DataRetrievingStatus.DataRetievingStatusType.ERROR, error);

		if (activeTab == 1)
			statusSubject.onNext(discoverStatus);
	}

	private void onMyEventsLoaded(List<Event> events) throws Exception {

		timber.log.Timber.i("Eventi (myevents) recuperati con successo");

		// Pages are appended, so myEvents grows across pages; the visible list is rebuilt from it
		// only while tab 0 is active.
		myEvents.addAll(events);
		myEventsStatus = new DataRetrievingStatus(DataRetrievingStatus.DataRetievingStatusType.DONE, null);

		if (activeTab == 0) {
			this.events.clear();
			this.events.addAll(myEvents);
			statusSubject.onNext(myEventsStatus);
		}
	}

	private void onMyEventsError(Throwable error) throws Exception {
		timber.log.Timber.e(error, "Errore durante il recupero degli eventi");

		myEventsStatus = new DataRetrievingStatus(DataRetrievingStatus.DataRetievingStatusType.ERROR, error);

		if (activeTab == 0)
			statusSubject.onNext(myEventsStatus);
	}

	private void maybeLoadMore(Integer position) throws Exception {
		// Loads more only when the list is a non-empty multiple of 25 and its last row is
		// selected. For example, 50 events with position 49 request the next page of the active
		// tab, while a list of 37 never triggers a load.
		if (!events.isEmpty() && events.size() % 25 == 0 && position == events.size() - 1) {
			loadMoreSubject.onNext(new Object());

			switch (activeTab) {
				case 0:
					loadMyEventsPage(++myEventsPage);
					break;
				case 1:
					loadDiscoverPage(++discoverPage);
					break;
			}
		}
	}

	private void onTabChanged(Integer tab) throws Exception {
		if (activeTab != tab) {
			// A tab of -1 always differs from activeTab, so leaving browsing resets activeTab to 0
			// and reloads tab 0's list; for example, on tab 1 a -1 sets activeTab to 0 and shows
			// myEvents.
			activeTab = tab == -1 ? 0 : tab;
			refreshList();
		}
	}

	private void onFocusEvent(MySpinFocusControlEvent focusEvent) {

		// Only actions 1011 and 0 are handled, and nothing is handled while active is false.
		if ((focusEvent.getAction() == 1011
				|| focusEvent.getAction() == 0)
				&& active) {

			if (selecting) {
				int position = selectedIndex.get();

				switch (focusEvent.getKeyCode()) {
					// Leaves selecting for browsing, clears the selection and re-emits the active
					// tab on tabSubject.
					case KeyEvent.KEYCODE_BACK:
					case KeyEvent.KEYCODE_DPAD_LEFT:
						browsing = true;
						selecting = false;
						selectedIndex.set(-1);
						tabSubject.onNext(activeTab);
						break;
					case KeyEvent.KEYCODE_DPAD_UP:
					case 1002:
						// Stops at the first row, so index 0 stays 0.
						if (position > 0)
							selectedIndex.set(position - 1);
						break;
					case KeyEvent.KEYCODE_DPAD_DOWN:
					case 1003:
						// Stops at the last row; with 10 events, index 9 stays 9.
						if (position < events.size() - 1)
							selectedIndex.set(position + 1);
						break;
					case KeyEvent.KEYCODE_ENTER:

						if (selectedIndex != null) {
							if (selectedIndex.get() > -1) {
								if (events != null && !events.isEmpty()) {
									// Pausing focus handling before the detail screen opens keeps
									// later keys from acting on this list; applyArguments sets
									// active again on return.
									active = false;
								}
							}
						}

						getNavigator().showFragment(ResourceIds.fragmentContainer, new TripDetailFragment(), FragmentNavigator.Transition.NO_ANIMATION, false, new RideRecordingViewModel.EventSelectedEvent(events.get(selectedIndex.get())));
						break;
				}
			} else if (browsing) {
				switch (focusEvent.getKeyCode()) {
					case KeyEvent.KEYCODE_DPAD_UP:
					case 1002:
						// Up only moves from tab 1 to tab 0 and down only from tab 0 to tab 1; the
						// change reaches onTabChanged through tabRequests.
						if (activeTab == 1) {
							tabRequests.onNext(0);
						}
						break;
					case KeyEvent.KEYCODE_DPAD_DOWN:
					case 1003:
						if (activeTab == 0) {
							tabRequests.onNext(1);
						}
						break;
					case KeyEvent.KEYCODE_DPAD_RIGHT:
					case KeyEvent.KEYCODE_ENTER:

						// Enters selecting at row 0 only if the active tab's accumulated list is
						// non-empty, and emits -1 on tabSubject.
						switch (activeTab) {
							case 0:
								if (myEvents.size() > 0) {
									selectedIndex.set(0);
									browsing = false;
									selecting = true;
									tabSubject.onNext(-1);
								}
								break;
							case 1:
								if (discoverEvents.size() > 0) {
									selectedIndex.set(0);
									browsing = false;
									selecting = true;
									tabSubject.onNext(-1);
								}

								break;
						}

						break;
					case KeyEvent.KEYCODE_BACK:
					case KeyEvent.KEYCODE_DPAD_LEFT:
						// Requests -1, which onTabChanged turns into tab 0, and returns to
						// navigation mode with the overlay shown.
						tabRequests.onNext(-1);
						browsing = false;
						setNavigationVisible(true);
						break;
				}
			} else {
				switch (focusEvent.getKeyCode()) {
					case KeyEvent.KEYCODE_DPAD_RIGHT:
					case KeyEvent.KEYCODE_ENTER:
						// From navigation mode, right or ENTER opens tab 0 in browsing mode and
						// hides the navigation overlay.
						tabRequests.onNext(0);
						browsing = true;
						setNavigationVisible(false);
						break;
				}
			}
		}
	}

	private void loadDiscoverPage(int page) {
		// The subscription is kept in disposables, so destroy cancels a fetch that is still
		// running.
		disposables.add(getDataService().getRemoteEvents(page)
				.subscribe(
						this::onDiscoverLoaded,
						this::onDiscoverError
				));
	}

	private void loadPage(int page) {
		// Both tabs load the same page index; the only caller passes page 0 from onResume.
		loadDiscoverPage(page);
		loadMyEventsPage(page);
	}

	private void loadMyEventsPage(int page) {
		disposables.add(getDataService().getUserEvents(page)
				.subscribe(
						this::onMyEventsLoaded,
						this::onMyEventsError
				));
	}

	/**
	 * Swaps the visible list to the active tab's accumulated events and republishes that tab's
	 * last status.
	 */
	private void refreshList() {
		if (activeTab == 1) {
			events.clear();
			events.addAll(discoverEvents);
			statusSubject.onNext(discoverStatus);
		} else {
			events.clear();
			events.addAll(myEvents);
			statusSubject.onNext(myEventsStatus);
		}
	}

	private void onDiscoverLoaded(List<Event> events) throws Exception {

		timber.log.Timber.i("Eventi (discover) recuperati con successo");

		discoverEvents.addAll(events);
		discoverStatus = new DataRetrievingStatus(DataRetrievingStatus.DataRetievingStatusType.DONE);

		if (activeTab == 1) {
			this.events.clear();
			this.events.addAll(discoverEvents);
			statusSubject.onNext(discoverStatus);
		}
	}

	@Override
	public void subscribeEvents() {
		super.subscribeEvents();

		// Every selection change is checked for load-more on the main thread.
		disposables.add(ObservableStreams.observeInt(selectedIndex)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::maybeLoadMore));

		disposables.add(tabRequests.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						this::onTabChanged
				));

		// skip(1) drops the first focus event delivered after subscribing.
		disposables.add(getSpinController().observeFocusEvents()
				.observeOn(AndroidSchedulers.mainThread())
				.skip(1L)
				.subscribe(
						this::onFocusEvent,
						error -> timber.log.Timber.d(error, "ERROR??")));
	}

	/**
	 * Exposes the requests as a plain Observable, so callers cannot push into the subject.
	 */
	public Observable<Integer> getTabRequests() {
		return tabRequests;
	}

	public Observable<DataRetrievingStatus> getStatus() {
		return statusSubject;
	}
}
