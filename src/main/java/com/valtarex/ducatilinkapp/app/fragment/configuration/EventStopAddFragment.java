/*
 * Shows and edits one stop of an event being built: a name field, an address picked through Places
 * autocomplete, start and end date and time, and, for events that are not itinerant, a map with a
 * pin at the stop. All stop data lives in the injected EventBuilder. onResume combines the
 * builder's observable with the last-stop switch and the map subject, so bindStatus redraws the
 * form whenever any of them changes, while click streams open pickers or store the stop. Launch
 * arguments read in onCreate fix the mode (itinerant, multiple stops, adding or editing, and which
 * stop id is meant). Subscriptions live only from onResume to onPause.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import app.util.Maybe;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Objects;

public class EventStopAddFragment extends BaseFragment implements OnMapReadyCallback {

	public static final String TAG = "EventStopAddFragment";

	/**
	 * Map container.
	 */

	@BindView(R.id.map_container)
	View mapContainer;

	/**
	 * Add current data as a stop.
	 */
	@BindView(R.id.add_stop)
	View addStop;

	/**
	 * Mark cannot add stop.
	 */
	@BindView(R.id.add_stop_disabled)
	View addStopDisabled;

	/**
	 * Cancel current edit.
	 */
	@BindView(R.id.cancel)
	View cancel;

	/**
	 * Date format injected.
	 */
	SimpleDateFormat dateFormat;

	/**
	 * Time format injected.
	 */
	SimpleDateFormat timeFormat;

	/**
	 * Navigation manager injected.
	 */
	AppNavigator navigationManager;

	/**
	 * Current status injected.
	 */
	EventBuilder status;

	/**
	 * Subject for the map instance.
	 */

	private BehaviorSubject<Maybe<GoogleMap>> mapSubject = BehaviorSubject.createDefault(Maybe.empty());

	/**
	 * Subject for last stop mark.
	 */

	private BehaviorSubject<Boolean> lastStop = BehaviorSubject.createDefault(false);

	/**
	 * Done button.
	 */
	@BindView(R.id.done)
	View done;

	/**
	 * From date marker.
	 */
	@BindView(R.id.from_date)
	TextView fromDate;

	/**
	 * From time marker.
	 */
	@BindView(R.id.from_time)
	TextView fromTime;

	/**
	 * Keep same start end time and date.
	 */

	private boolean keepSameStartEndTimeAndDate = false;

	/**
	 * To date marker.
	 */
	@BindView(R.id.to_date)
	TextView toDate;

	/**
	 * To time marker.
	 */
	@BindView(R.id.to_time)
	TextView toTime;

	/**
	 * Header container.
	 */
	@BindView(R.id.header_container)
	View headerContainer;

	/**
	 * Type of the event.
	 */
	@BindView(R.id.icon_type)
	ImageView iconType;

	/**
	 * Composite disposable on resume pause for rx events.
	 */
	CompositeDisposable resumePauseCompositeDisposable;

	/**
	 * Stop name.
	 */
	@BindView(R.id.name)
	TextView name;

	/**
	 * First stop toggle container.
	 */
	@BindView(R.id.toggle_last_stop_container)
	View firstStopToggleContainer;

	/**
	 * Its checked state feeds the lastStop subject in onResume, so flipping it re-runs bindStatus.
	 */
	@BindView(R.id.toggle_last_stop)
	Switch toggleLastStop;

	/**
	 * Shown only in multiple mode, set once by bindArgs.
	 */
	@BindView(R.id.toggle_container)
	View togglesContainer;

	/**
	 * Stop location.
	 */
	@BindView(R.id.location)
	TextView location;

	/**
	 * Is an itinerant event.
	 */

	private boolean itinerant;

	/**
	 * Type of stop.
	 */
	@BindView(R.id.type)
	TextView type;

	/**
	 * From label.
	 */
	@BindView(R.id.label_from)
	TextView labelFrom;

	/**
	 * To label.
	 */
	@BindView(R.id.label_to)
	TextView labelTo;

	/**
	 * Last stop toggle container.
	 */
	@BindView(R.id.toggle_last_stop_container_last)
	View lastStopToggleContainer;

	/**
	 * Map container height.
	 */
	@BindDimen(R.dimen.event_stop_add_map_height)
	int mapHeight;

	/**
	 * Event stop id.
	 */

	private String eventStopId;

	/**
	 * Multiple stop flag.
	 */

	private boolean multiple;

	/**
	 * True if adding.
	 */

	private boolean add;

	/**
	 * Activity.
	 */
	BaseActivity activity;

	@Override
	public void onActivityResult(
		int requestCode, int resultCode, Intent data) {
		// Results with any other request code are ignored. On success the stop's address, latitude
		// and longitude in the builder are overwritten, and the combined status stream then
		// renders them.
		if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				Place place = Autocomplete
					.getPlaceFromIntent(data);
				Log.i(
					TAG, "Place: " + place
						.getDisplayName() + ", " + place
						.getId());
				// The address prefers the formatted address, falls back to the display name, and
				// stays empty when both are null or empty. The coordinates are written either way,
				// narrowed from double to float.
				String name = "";
				if (place.getFormattedAddress() != null && !TextUtils
					.isEmpty(place.getFormattedAddress())) {
					name = place
						.getFormattedAddress();
				} else if (place.getDisplayName() != null && !TextUtils
					.isEmpty(place.getDisplayName())) {
					name = place
						.getDisplayName();
				}
				status.setCurrentStopAddress(name);
				status.setCurrentStopLatitude((float) place.getLocation().latitude);
				status.setCurrentStopLongitude((float) place.getLocation().longitude);
			} else if (resultCode == 2) {
				// Autocomplete error result
				Log.e(
					TAG, Autocomplete
						.getStatusFromIntent(
							data)
						.getStatusMessage());
			}
		}
	}

	private void onEndTimeClick(Object o) throws Exception {
		// Like the other three picker handlers, this passes the id of the reference stop and
		// whether start and end are tied, both read from current state at click time.
		navigationManager
			.showEventEndTimePicker(
				getPreviousEventStopId(), keepSameStartEndTimeAndDate);
	}

	/**
	 * Location click.
	 *
	 * @param o Event args
	 *
	 * @throws Exception if an error occurs.
	 */

	private void onLocationClick(Object o) throws Exception {
		// The literal 1 is the request code. onActivityResult only handles results whose code
		// equals AUTOCOMPLETE_REQUEST_CODE, so the two values must stay equal.
		navigationManager
			.openPlacesAutocomplete(
				this, "", 1);
	}

	/**
	 * Applies layout choices fixed by the launch arguments, so it must run after onCreate has read
	 * them and after ButterKnife has bound the views. An itinerant event collapses the map to zero
	 * height and shows the header. For itinerant events, bindStatus later overrides the addStop
	 * visibility set here.
	 */
	private void bindArgs() {
		ViewGroup.LayoutParams params = mapContainer
			.getLayoutParams();
		params
			.height = itinerant ? 0 : mapHeight;
		mapContainer
			.setLayoutParams(
				params);
		headerContainer
			.setVisibility(
				itinerant ? View.VISIBLE : View.GONE);
		addStop
			.setVisibility(
				multiple ? View.VISIBLE : View.GONE);
		togglesContainer
			.setVisibility(
				multiple ? View.VISIBLE : View.GONE);
	}

	/**
	 * Redraws the form from the builder each time the combined stream emits with a map present.
	 * For itinerant events it also sets keepSameStartEndTimeAndDate, which the picker handlers
	 * pass on.
	 */
	private void bindStatus(EventBuilder status, boolean lastStop, GoogleMap map) {
		// Comparing before writing keeps the name field from being reset to its own text. setText
		// would emit a new textChanges value, which is written back to the builder, and would move
		// the cursor while the user types.
		if (!Objects.equals(status.getCurrentStopName(), name.getText().toString())) {
			name.setText(status.getCurrentStopName());
		}
		// trimToNull turns blank addresses into null, so an address of only spaces shows the
		// search placeholder. For example, "  " gives the placeholder, while "Main St" is shown as
		// is.
		location
			.setText(TextUtils.isEmpty(org.apache.commons.lang3.StringUtils.trimToNull(status.getCurrentStopAddress()))
				? getString(R.string.events_search_location_placeholder) : status
				.getCurrentStopAddress());
		// Recentres and re-pins the map on every emission, even when only the name changed.
		moveTo(
			map, status
				.getCurrentStopLatitude(), status
				.getCurrentStopLongitude());
		fromDate
			.setText(
				dateFormat
					.format(
						status
							.getCurrentStopStartDate()));
		toDate
			.setText(
				dateFormat
					.format(
						status
							.getCurrentStopEndDate()));
		fromTime
			.setText(
				timeFormat
					.format(
						status
							.getCurrentStopStartDate()));
		toTime
			.setText(
				timeFormat
					.format(
						status
							.getCurrentStopEndDate()));
		if (itinerant) {
			// A stop is first when no partial stops are stored yet. First and last stops use a
			// single instant, so the "to" fields are hidden: with 0 stored stops, toDate, toTime
			// and labelTo become GONE, while labelFrom becomes INVISIBLE and keeps its space.
			boolean first =
				status.getPartialStops()
					.size() == 0;
			keepSameStartEndTimeAndDate =
				first || lastStop;
			labelFrom
				.setVisibility(
					keepSameStartEndTimeAndDate ? View.INVISIBLE : View.VISIBLE);
			labelTo
				.setVisibility(
					keepSameStartEndTimeAndDate ? View.GONE : View.VISIBLE);
			toDate
				.setVisibility(
					keepSameStartEndTimeAndDate ? View.GONE : View.VISIBLE);
			toTime
				.setVisibility(
					keepSameStartEndTimeAndDate ? View.GONE : View.VISIBLE);

			// In add mode the title numbers the new stop one past the stored ones; for example, 2
			// stored stops give number 3 in events_stop_number_format.
			if (add) {
				type
					.setText(
						getString(R.string.events_stop_number_format, status.getPartialStops().size() + 1));
			} else {
				type
					.setText(
						getString(R.string.events_edit_stop));
			}
			// Exactly one toggle container is visible. The last-stop one shows when the switch is
			// on or this is not the first stop; otherwise the first-stop one shows.
			if (lastStop) {
				firstStopToggleContainer
					.setVisibility(View.GONE);
				lastStopToggleContainer
					.setVisibility(View.VISIBLE);
			} else {
				firstStopToggleContainer
					.setVisibility(
						(first) ? View.VISIBLE : View.GONE);
				lastStopToggleContainer
					.setVisibility(
						(first) ? View.GONE : View.VISIBLE);
			}
			// Done appears only for a single-stop event or when the user marked this as the last
			// stop. addStop then turns INVISIBLE rather than GONE, keeping its place in the
			// layout.
			done
				.setVisibility(
					!multiple || lastStop ? View.VISIBLE : View.GONE);
			addStop
				.setVisibility(
					!multiple || lastStop ? View.INVISIBLE : View.VISIBLE);
		} else {
			// Non-itinerant events never tie start to end, so the pickers always get false.
			keepSameStartEndTimeAndDate = false;
		}
	}

	private void onCancelClick(Object o) throws Exception {
		navigationManager
			.finishActivity();
	}

	/**
	 * Stores the stop and returns to the road book map only when the builder reports valid data.
	 * If only the address is missing, a toast says so; any other invalid state leaves the click
	 * with no visible effect.
	 */
	private void onAddStopClick(Object o) throws Exception {
		if (status
			.hasCurrentValidData()) {
			status
				.storeStop();

			navigationManager
				.showRoadBookMapDefault(
					false);
		} else if (!status.hasCurrentStopAddress()) {
			Toast
				.makeText(
					getActivity(),
					R.string.events_address_missing,
					Toast.LENGTH_LONG)
				.show();
		}
	}

	/**
	 * Supplies the reference stop for the pickers. With a stop id in add mode, the new stop
	 * follows that id, so the id itself is returned; in edit mode the builder is asked for the
	 * stop before it. Without an id the last stored partial stop is used, so stops [a, b] give b,
	 * and no stored stops give null.
	 */
	private String getPreviousEventStopId() {
		if (eventStopId != null) {
			return add ? eventStopId : status
				.getPreviousStopId(
					eventStopId);
		} else if (status.getPartialStops().size() > 0) {
			return status
				.getPartialStops()
				.get(
					status.getPartialStops().size() - 1)
				.id();
		}
		return null;
	}

	@Nullable

	@Override

	public View onCreateView(LayoutInflater inflater, @Nullable
	ViewGroup container, @Nullable
								 Bundle savedInstanceState) {
		// The view is inflated without attaching it to the container. ButterKnife then fills every
		// @BindView field and mapHeight, so nothing that touches them may run before this.
		View view =
			inflater.inflate(
				R.layout.fragment_event_stop_add, container, false);
		ButterKnife.bind(
				this, view);
		return view;
	}

	private void onMapClick(LatLng latLng) {
		// A tap anywhere on the map opens the same autocomplete as the location field, instead of
		// placing a pin at the tapped point.
		navigationManager
			.openPlacesAutocomplete(
				this, "", 1);
	}

	/**
	 * Setup map.
	 *
	 * @param map Google map instance.
	 */

	private void setupMap(GoogleMap map)
		throws Exception {
		map
			.setOnMapClickListener(
				this::onMapClick);

		// Returning true consumes marker taps, so the map runs none of its default marker
		// behaviour.
		map
			.setOnMarkerClickListener(
				marker -> true);
	}

	/**
	 * Zoom level 13 is fixed. clear removes every earlier marker first, so the map never holds
	 * more than one pin.
	 */
	private static void moveTo(GoogleMap map, float lat, float lng) {
		final LatLng latLng =
			new LatLng(
				lat, lng);
		map.getUiSettings()
			.setMapToolbarEnabled(
				false);
		map.moveCamera(
			com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
				latLng, 13));
		map.clear();
		MarkerOptions markerOptions =
			new MarkerOptions();
		markerOptions.icon(
			com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.icon_red_pin_big));
		markerOptions.position(
			latLng);
		map.addMarker(
			markerOptions);
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		googleMap
			.getUiSettings()
			.setZoomControlsEnabled(
				false);
		// Pushing the ready map into the subject wakes both the combined status stream and
		// onMapAvailable, which is how the form first draws.
		mapSubject.onNext(Maybe.of(googleMap));
	}

	/**
	 * Consume map display.
	 *
	 * @param map Map instance.
	 */

	private void onMapAvailable(Maybe<GoogleMap> map)
		throws Exception {
		// Empty values, such as the one pushed in onViewCreated, are ignored. Because the subject
		// replays its latest value, each onResume also reapplies the listeners to the current map.
		map
			.ifPresent(
				this::setupMap);
	}

	private void onDoneClick(Object o)
		throws Exception {
		// Clearing the subscriptions before storing keeps the form from reacting to any builder
		// changes the store calls make while the screen closes.
		resumePauseCompositeDisposable
			.clear();
		// Multiple mode appends the stop. Otherwise eventStopId picks the place: in add mode the
		// new stop goes after that stop, and in edit mode it replaces it.
		if (multiple) {
			status
				.storeStop();
		} else if (add) {
			status
				.storeStopAfter(
					eventStopId);
		} else {
			status
				.storeStopInsteadOf(
					eventStopId);
		}
		navigationManager
			.finishActivity();
	}

	private void bindStatusOnMap(org.apache.commons.lang3.tuple.Triple tuple, GoogleMap map)
		throws Exception
										 {
		// Left is the builder and middle is the last-stop flag; these casts hold because onResume
		// builds the Triple from those streams in that order.
		EventBuilder event =
			(EventBuilder) tuple
				.getLeft();
		bindStatus(event, (Boolean) tuple.getMiddle(), map);
	}

	/**
	 * Consume the status.
	 *
	 * @param tuple     Status, last stop, map tuple.
	 */

	private void onStatusCombined(org.apache.commons.lang3.tuple.Triple tuple)
		throws Exception
										 {
		((Maybe) tuple
			.getRight())
			.ifPresent((io.reactivex.functions.Consumer<GoogleMap>) map -> bindStatusOnMap(tuple, map));
	}

	private void onStartDateClick(Object o)
		throws Exception {
		navigationManager
			.showEventStartDatePicker(
				getPreviousEventStopId(), keepSameStartEndTimeAndDate);
	}

	private void onEndDateClick(Object o)
		throws Exception {
		navigationManager
			.showEventEndDatePicker(
				getPreviousEventStopId(), keepSameStartEndTimeAndDate);
	}

	private void onStartTimeClick(Object o)
		throws Exception {
		navigationManager
			.showEventStartTimePicker(
				getPreviousEventStopId(), keepSameStartEndTimeAndDate);
	}

	private static final int PLACE_PICKER_REQUEST = 8329;

	/**
	 * Autocomplete request code.
	 */
	private static final int AUTOCOMPLETE_REQUEST_CODE = 1;

	@Override
	public void onAttach(Context context) {
		// Injection comes before super.onAttach so the navigator, builder, formats and disposable
		// are in place before any later lifecycle call uses them.
		dagger.android.support.AndroidSupportInjection.inject(
			this);
		super.onAttach(
			context);
	}

	@Override
	public void onCreate(@Nullable
							 Bundle savedInstanceState) {
		super.onCreate(
			savedInstanceState);
		Bundle args =
			getArguments();
		// Without arguments every mode flag stays false and eventStopId stays null.
		if (args != null) {
			itinerant =
				args.getBoolean(
					"arg_itinerant");
			eventStopId =
				args.getString(
					"arg_stop_id");
			multiple =
				args.getBoolean(
					"arg_multi");
			add =
				args.getBoolean(
					"arg_add");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// clear disposes the subscriptions but keeps the container usable, so onResume can add new
		// ones to it.
		resumePauseCompositeDisposable
			.clear();
	}

	@Override
	public void onResume() {
		super.onResume();
		resumePauseCompositeDisposable
			.add(
				com.jakewharton.rxbinding2.view.RxView.clicks(
						cancel)
					.subscribe(
						this::onCancelClick));
		resumePauseCompositeDisposable
			.add(
				com.jakewharton.rxbinding2.view.RxView.clicks(
						addStop)
					.subscribe(
						this::onAddStopClick));
		resumePauseCompositeDisposable
			.add(
				com.jakewharton.rxbinding2.view.RxView.clicks(
						done)
					.subscribe(
						this::onDoneClick));
		// combineLatest emits only after each source has produced a value. Both subjects start
		// with defaults, so the first redraw waits on the builder's observable and then on
		// onStatusCombined finding a map. An error is printed and ends only this stream.
		resumePauseCompositeDisposable
			.add(
				Observable
					.combineLatest(
						status
							.asObservable(),
						lastStop,
						this.mapSubject,
						org.apache.commons.lang3.tuple.Triple::of)
					.subscribe(
						this::onStatusCombined,
						Throwable::printStackTrace));
		resumePauseCompositeDisposable
			.add(
				com.jakewharton.rxbinding2.view.RxView.clicks(
						fromDate)
					.subscribe(
						this::onStartDateClick));
		resumePauseCompositeDisposable
			.add(
				com.jakewharton.rxbinding2.view.RxView.clicks(
						toDate)
					.subscribe(
						this::onEndDateClick));
		resumePauseCompositeDisposable
			.add(
				com.jakewharton.rxbinding2.view.RxView.clicks(
						fromTime)
					.subscribe(
						this::onStartTimeClick));
		resumePauseCompositeDisposable
			.add(
				com.jakewharton.rxbinding2.view.RxView.clicks(
						toTime)
					.subscribe(
						this::onEndTimeClick));
		// checkedChanges also emits the switch's current state on subscription, so lastStop is
		// resynced on every resume.
		resumePauseCompositeDisposable
			.add(
				com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges(
						toggleLastStop)
					.subscribe(
						lastStop::onNext));
		// textChanges emits the current text on subscription too, so the field's text at resume
		// replaces the builder's stop name before any typing.
		resumePauseCompositeDisposable
			.add(
				RxTextView.textChanges(
						name)
					.map(
						CharSequence::toString)
					.subscribe(
						status::setCurrentStopName));
		resumePauseCompositeDisposable
			.add(
				com.jakewharton.rxbinding2.view.RxView.clicks(
						location)
					.subscribe(
						this::onLocationClick));
		resumePauseCompositeDisposable
			.add(
				mapSubject
					.subscribe(
						this::onMapAvailable));
	}

	@Override
	public void onViewCreated(
		View view, @Nullable
					  Bundle savedInstanceState) {
		super.onViewCreated(
			view, savedInstanceState);
		// bindArgs needs both the bound views and the arguments read in onCreate, and both are
		// ready by now.
		bindArgs();
		SupportMapFragment mapFragment =
			(SupportMapFragment) getChildFragmentManager()
				.findFragmentById(
					R.id.map_fragment);
		// Resetting to empty keeps a map from a previous view out of the combined stream until
		// getMapAsync delivers the new one through onMapReady.
		mapSubject
			.onNext(
				Maybe.empty());
		mapFragment
			.getMapAsync(
				this);
		// The name is copied from the builder only on a fresh start; on recreation the field is
		// left as it is.
		if (savedInstanceState == null) {
			name
				.setText(
					status
						.getCurrentStopName());
		}
	}
}
