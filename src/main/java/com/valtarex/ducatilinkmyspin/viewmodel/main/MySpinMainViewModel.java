/*
 * Drives the main mySPIN screen: focus keys move a section selection, and each change of
 * currentSection shows that section's fragment and updates displayedSection. It also combines the
 * user profile with the mySPIN service state to decide which error message, if any, is shown. It
 * watches library readiness and restarts the app if the connection drops after it has been up.
 * subscribeEvents wires these streams, and onResume starts the mySPIN controller once and shows
 * the REC fragment.
 */
package com.valtarex.ducatilinkmyspin.viewmodel.main;

import android.app.Application;
import android.content.Context;
import android.util.Pair;
import android.view.KeyEvent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlEvent;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkmyspin.ResourceIds;
import com.valtarex.ducatilinkmyspin.StringIds;
import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigator;
import com.valtarex.ducatilinkmyspin.services.ducatidata.DucatiDataService;
import com.valtarex.ducatilinkmyspin.services.myspin.MySpinService;
import com.valtarex.ducatilinkmyspin.fragments.ItemListFragment;
import com.valtarex.ducatilinkmyspin.fragments.SecondaryListFragment;
import com.valtarex.ducatilinkmyspin.fragments.SubnavigationFragment;
import com.valtarex.ducatilinkmyspin.fragments.TripDetailFragment;
import com.valtarex.ducatilinkmyspin.utils.ObservableStreams;
import com.valtarex.ducatilinkmyspin.viewmodel.MainActivityViewModel;

import app.util.ByteUtils;
import io.reactivex.Observable;
public class MySpinMainViewModel extends MainActivityViewModel {

	/**
	 * Mirrors the last library-ready value received by onConnectionChanged.
	 */
	private ObservableBoolean connected = new ObservableBoolean(false);

	/**
	 * While true, up/down keys change the section and back closes the app; toggling it sets
	 * displayedSection to the current section, or to NONE.
	 */
	public ObservableBoolean sectionVisible = new ObservableBoolean(true);
	/**
	 * currentSection is the selected section and drives navigation; displayedSection is what is
	 * shown, and is NONE while sectionVisible is false.
	 */
	public ObservableField<MainSection> currentSection, displayedSection;
	/**
	 * Cleared by the next ENTER key.
	 */
	public ObservableBoolean enterPending = new ObservableBoolean(false);
	/**
	 * Starts true, so back and left close the app until onBikeStatus reports READY.
	 */
	public ObservableBoolean showError = new ObservableBoolean(true);
	public ObservableField<String> statusMessage = new ObservableField<>("");
	public ObservableBoolean loading = new ObservableBoolean(true);

	/**
	 * Lets onConnectionChanged tell a first false, before any connection, apart from a real
	 * disconnect.
	 */
	private boolean connectedOnce = false;
	private boolean firstResume = true;

	public MySpinMainViewModel(Context context, AppComponent services) {
		super(context, services);
		currentSection = new ObservableField<>(MainSection.REC);
		displayedSection = new ObservableField<>(MainSection.REC);
	}

	/**
	 * Handler per l'evento della libreria mySPIN (selezione elementi - pressione tasti - etc...)
	 *
	 * @param focusEvent L'evento della libreria mySPIN.
	 */
	private void onFocusEvent(MySpinFocusControlEvent focusEvent) throws Exception {

		// Action 1010 with back or left calls finishAffinity when the sections or an error are
		// showing; actions 1011 and 0 are handled in the branch below.
		if (focusEvent.getAction() == 1010
				&& (focusEvent.getKeyCode() == KeyEvent.KEYCODE_BACK || focusEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT)) {

			if (sectionVisible.get() || showError.get()) {
				getActivity().finishAffinity();
			}
		} else if (focusEvent.getAction() == 1011
				|| focusEvent.getAction() == 0) {

			if (sectionVisible.get()) {
				// Keys 1003 and DPAD_DOWN both move right, and 1002 and DPAD_UP both move left.
				switch (focusEvent.getKeyCode()) {
					case KeyEvent.KEYCODE_BACK:
						getActivity().finishAffinity();
						break;
					case 1003:
						moveSection(true);
						break;
					case 1002:
						moveSection(false);
						break;
					case KeyEvent.KEYCODE_DPAD_DOWN:
						moveSection(true);
						break;
					case KeyEvent.KEYCODE_DPAD_UP:
						moveSection(false);
						break;
				}
			} else if (showError.get()) {
				if (focusEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
					getActivity().finishAffinity();
				}
			}

			// Runs for every key of these actions, whether or not the sections are visible.
			if (enterPending.get() && focusEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				enterPending.set(false);
			}
		}
	}

	public void connectService(Application application) {
		getSpinController().initialize(application);
	}

	/**
	 * Handler per il cambio della sezione selezionata: mostra la sezione corrispondente.
	 *
	 * @param section The main section to navigate to.
	 */
	private void navigateTo(MainSection section) throws Exception {
		// Each section replaces the container with its fragment, without animation; NONE shows
		// nothing but still sets displayedSection.
		switch (section) {
			case REC:
				getNavigator().showFragmentAnimated(ResourceIds.fragmentContainer, new TripDetailFragment(), FragmentNavigator.Transition.NO_ANIMATION, true);
				break;
			case EVENTS:
				getNavigator().showFragmentAnimated(ResourceIds.fragmentContainer, new ItemListFragment(), FragmentNavigator.Transition.NO_ANIMATION, true);
				break;
			case SCENARIOS:
				getNavigator().showFragmentAnimated(ResourceIds.fragmentContainer, new SubnavigationFragment(), FragmentNavigator.Transition.NO_ANIMATION, true);
				break;
			case ITINERARIES:
				getNavigator().showFragmentAnimated(ResourceIds.fragmentContainer, new SecondaryListFragment(), FragmentNavigator.Transition.NO_ANIMATION, true);
				break;
		}
		displayedSection.set(section);
	}

	/**
	 * Sposta la selezione della sezione nella direzione richieste (cliccl del rotary).
	 *
	 * @param right Se {@code true}, verso le sezioni di destra.
	 */
	private void moveSection(boolean right) {
		// The order is REC, ITINERARIES, SCENARIOS, EVENTS, with no wrap-around: right from
		// EVENTS, left from REC, or any move from NONE leaves the selection unchanged. For
		// example, REC followed by two right moves gives SCENARIOS.
		if (currentSection != null) {
			if (right) {
				switch (currentSection.get()) {
					case REC:
						currentSection.set(MainSection.ITINERARIES);
						break;
					case ITINERARIES:
						currentSection.set(MainSection.SCENARIOS);
						break;
					case SCENARIOS:
						currentSection.set(MainSection.EVENTS);
						break;
				}
			} else {
				switch (currentSection.get()) {
					case ITINERARIES:
						currentSection.set(MainSection.REC);
						break;
					case SCENARIOS:
						currentSection.set(MainSection.ITINERARIES);
						break;
					case EVENTS:
						currentSection.set(MainSection.SCENARIOS);
						break;
				}
			}
		}
	}

	private void onSectionVisibleChanged(Boolean visible) throws Exception {
		// Showing the sections restores displayedSection from currentSection; hiding them sets it
		// to NONE and leaves currentSection unchanged.
		if (visible) {
			if (currentSection.get() != null)
				displayedSection.set(currentSection.get());
		} else {
			displayedSection.set(MainSection.NONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Starts the mySPIN controller and shows the REC fragment only on the first resume.
		if (firstResume) {
			firstResume = false;
			getSpinController().onStart();
			getNavigator().showFragmentAnimated(ResourceIds.fragmentContainer, new TripDetailFragment(), FragmentNavigator.Transition.NO_ANIMATION, true);
		}
	}

	@Override
	public void subscribeEvents() {
		super.subscribeEvents();

		// Ready-state changes go to onConnectionChanged; errors are only logged.
		disposables.add(getSpinController().observeLibraryReady()
				.subscribe(
						this::onConnectionChanged,
						error -> {
							timber.log.Timber.w(error, "ERRORE");
						}));

		disposables.add(getSpinController().observeFocusEvents().subscribe(
				focusEvent -> {
					onFocusEvent(focusEvent);
				},
				error -> {
					timber.log.Timber.d(error, "ERROR??");
				}));

		// Every value of currentSection, including those set by moveSection, triggers navigateTo.
		disposables.add(ObservableStreams.observeField(currentSection).subscribe(
				section -> {
					navigateTo(section);
				}));

		disposables.add(ObservableStreams.observeBoolean(sectionVisible).subscribe(
				visible -> {
					onSectionVisibleChanged(visible);
				}
		));

		// combineLatest emits only once both the profile and the service state have arrived, then
		// again whenever either changes, so the error state is re-evaluated on each update. After
		// an error the combined stream ends, so no later updates arrive.
		disposables.add(Observable.combineLatest(
				getDataService().getProfile(),
				getSpinController().observeServiceState(),
				Pair::new)
				.subscribe(
						pair -> onBikeStatus(pair),
						error -> onBikeStatusError(error)
				));
	}

	private void onBikeStatus(Pair pair) throws Exception {
		Profile profile = (Profile) pair.first;
		MySpinService.ServiceState status = (MySpinService.ServiceState) pair.second;

		// A missing profile, or an id that is null, empty or "default", counts as not logged in,
		// whatever the service state is.
		if (profile == null || profile.id() == null || profile.id().equals("") || profile.id().equals("default")) {
			statusMessage.set(getString(StringIds.notLoggedIn));
			showError.set(true);
		} else {
			// Each non-ready state shows its own message; only READY clears showError, and it
			// leaves statusMessage as it was.
			switch (status) {
				case NO_ACCESS_TO_VIN_DATA:
					statusMessage.set(getString(StringIds.noAccessToVinData));
					showError.set(true);
					break;
				case NO_VIN_DATA:
					statusMessage.set(getString(StringIds.noVinData));
					showError.set(true);
					break;
				case NO_INTERNET_CONNECTION_TO_RETRIEVE_BIKE_DATA:
					statusMessage.set(getString(StringIds.noInternetConnection));
					showError.set(true);
					break;
				case OEM_CHANNEL_INITIALIZATION_ERROR:
					statusMessage.set(getString(StringIds.oemChannelError));
					showError.set(true);
					break;
				case OEM_PROTOCOL_TOO_LOW:
					statusMessage.set(getString(StringIds.oemProtocolTooLow));
					showError.set(true);
					break;
				case GENERIC_ERROR:
					statusMessage.set(getString(StringIds.genericError));
					showError.set(true);
					break;
				case READY:
					showError.set(false);
					break;
			}
		}

		// Loading ends after the first combined result, whichever state it carries.
		loading.set(false);
	}

	private void onBikeStatusError(Throwable error) throws Exception {

		// A not-logged-in error shows the same message as a missing profile; any other error is
		// logged and shown as the generic error.
		if (error instanceof DucatiDataService.UserNotLoggedInError) {
			statusMessage.set(getString(StringIds.notLoggedIn));
			showError.set(true);
		} else {
			timber.log.Timber.w(error, "Could not get user or if bike is ready");
			showError.set(true);
			statusMessage.set(getString(StringIds.genericError));
		}

		loading.set(false);
	}

	@Override
	public void onDestroy() {
		timber.log.Timber.i("MySpinMainViewModel onDestroy");
		super.onDestroy();
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	private void onConnectionChanged(Boolean isConnected) throws Exception {

		timber.log.Timber.d("MAIN VIEW MODEL CONNECTED %s", isConnected ? "yes" : "no");

		connected.set(isConnected);

		// Only a false after at least one true restarts the app, and only while an activity is
		// set. For example, the sequence false, true, false restarts on the second false, while
		// the first false only records the state.
		if (!isConnected && getActivity() != null && connectedOnce) {
			ByteUtils.restartApp(getActivity().getApplication());
		} else if (isConnected) {
			connectedOnce = true;
		}
	}

	/**
	 * NONE is set only on displayedSection, while the sections are hidden.
	 */
	public enum MainSection {
		REC, ITINERARIES, EVENTS, SCENARIOS, NONE
	}

}
