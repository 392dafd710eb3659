/*
 * Hosts a Google map whose look comes from the fragment arguments read in onCreate: the frame type
 * sets size and padding, centerOn sets what the camera follows, and flags choose which lines and
 * markers are drawn. When getMapAsync delivers the map, it is pushed into a BehaviorSubject. Every
 * binding started in onResume hangs off that subject, so each one waits for the map and then joins
 * it with an injected state stream or a data load from the injected interface. Each stream ends in
 * a bind method that unpacks a Pair or Triple and creates or moves markers and polylines held in
 * fields. All bindings share one CompositeDisposable that onPause clears, so they run only between
 * resume and pause.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.MapDataSet;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.Pausable;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import app.util.LocationState;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.Gap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observables.ConnectableObservable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import org.apache.commons.lang3.tuple.Triple;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.subjects.BehaviorSubject;
import com.google.android.gms.maps.model.Dash;

/**
 * Is its own OnMapReadyCallback, so getMapAsync in onViewCreated calls back into onMapReady, which
 * feeds googleMapSubject.
 */
public class MapWrapperFragment extends BaseMapFragment implements OnMapReadyCallback {
    public static final String TAG = "MapWrapperFragment";

    @Inject
    ILogger logger;

    @Inject
    TopBarState mapViewport;

    @Inject
    SelectionState mapSelection;

    @Inject
    PictureSelection pictureSelection;

    @Inject
    com.valtarex.ducatilinkapi.exposed.DucatiInterface ducatiInterface;

    @Inject
    SyncStatus synchronization;

    @Inject
    LocationState location;

    /**
     * Holds every subscription made in onResume; clear in onPause disposes them but leaves the
     * container usable for the next onResume.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @Inject
    SnapshotController snapshot;

    @Inject
    AppNavigator navigationManager;

    /**
     * Applied as a negative top margin in onCreateView for the top-bar frame types, which pulls
     * the map up by this many pixels.
     */
    @BindDimen(R.dimen.dimen_map_padding)
    int mapPaddingTop;

    @BindColor(R.color.color_map_polyline)
    int mapPathColor;

    @BindDimen(R.dimen.dimen_map_top_bar_padding)
    int rideHeaderHeight;

    @BindDimen(R.dimen.dimen_map_other_activities)
    int mapPaddingBottom;

    @BindDimen(R.dimen.dimen_map_secondary_tabs)
    int secondaryTabsHeight;

    /**
     * Used as the wrapper height only for the "frame_type_fixed" frame type; the other types wrap
     * content.
     */
    @BindDimen(R.dimen.dimen_map_fixed_height)
    int mapFixedHeight;

    @BindDimen(R.dimen.dimen_map_bounds_padding)
    int mapBoundsPadding;

    /**
     * Chosen from the arguments and read by onCreateView and bindMapPadding; bindMapPadding
     * switches on it, so it must be non-null once padding binding runs, because a String switch on
     * null throws NullPointerException.
     */
    private String frameType;
    /**
     * Compared with "center_on_position" in bindMapLocation and "center_on_itinerary" in
     * bindMapDataSet; any other value, or null, leaves the camera where the user or the last
     * update put it.
     */
    private String centerOn;
    private boolean enableGestures;
    private boolean enableExpansion;
    private boolean drawRealTimePolyLine;
    private boolean drawItineraryPolyLine;
    /**
     * This flag and the end and selection marker flags stay false unless drawItineraryPolyLine is
     * true, because onCreate reads them only inside that branch.
     */
    private boolean drawItineraryStartMarker;
    private boolean drawItineraryEndMarker;
    private boolean drawItinerarySelectionMarker;
    private boolean drawPictureSelectionMarker;
    private boolean drawRoadBookItineraryPolyLine;
    /**
     * When null, the data set and picture loads use the interface's no-argument variants instead
     * of an itinerary-specific call.
     */
    private String itineraryId;
    private String roadBookItineraryId;

    /**
     * Recreated in each onViewCreated; as a BehaviorSubject it replays the latest map, so
     * subscriptions made in onResume get the map whether it arrived before or after they
     * subscribed.
     */
    private BehaviorSubject<GoogleMap> googleMapSubject;
    private Polyline currentPolyline;
    private Pausable expandable;

    /**
     * One-element output array for Location.distanceBetween, reused across calls; index 0 receives
     * the distance in metres.
     */
    private float[] distanceHolder = new float[1];
    /**
     * Camera moves to a target closer than this many metres (20 km) are animated; farther ones
     * jump.
     */
    private float MAX_ANIMATION_DISTANCE_METERS = 20000;

    /**
     * The most recent camera update set by either adjustMapPosition overload; bindMapPadding
     * replays it after a padding change on the variable frame.
     */
    private CameraUpdate lastCameraUpdate;
    private Marker positionMarker;
    private Marker startMarker;
    private Marker endMarker;
    private Marker itinerarySelectionMarker;
    private Marker pictureSelectionMarker;
    /**
     * Stroke pattern for the road book line: each repeat is an 8-pixel gap followed by an 8-pixel
     * dash, so the line starts with a gap.
     */
    private static final ArrayList<PatternItem> DASH_PATTERN =
            new ArrayList<>();

    static {
        DASH_PATTERN.add(new Gap(8));
        DASH_PATTERN.add(new Dash(8));
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are already set when the
        // later lifecycle callbacks use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires that the fragment was created with an arguments Bundle; getArguments()
        // returning null would make every read here throw.
        frameType = getArguments().getString("arg_frame_type");
        centerOn = getArguments().getString("arg_center_on");
        enableGestures = getArguments().getBoolean("arg_enable_gestures", false);
        enableExpansion = getArguments().getBoolean("arg_enable_expansion", false);
        drawRealTimePolyLine = getArguments().getBoolean("arg_draw_real_time_polyline", false);
        // This line defaults to true, unlike the other draw flags, so the itinerary line and its
        // start marker appear unless an argument turns them off.
        drawItineraryPolyLine = getArguments().getBoolean("arg_draw_itinerary_polyline", true);
        drawRoadBookItineraryPolyLine = getArguments().getBoolean("arg_draw_road_book_itinerary_polyline", false);
        if (drawItineraryPolyLine) {
            drawItineraryStartMarker = getArguments().getBoolean("arg_draw_itinerary_start_marker", true);
            drawItineraryEndMarker = getArguments().getBoolean("arg_draw_itinerary_end_marker", false);
            drawItinerarySelectionMarker = getArguments().getBoolean("arg_draw_itinerary_selection_marker", false);
        }
        drawPictureSelectionMarker = getArguments().getBoolean("arg_draw_picture_selection_marker", false);
        itineraryId = getArguments().getString("arg_itinerary_id");
        roadBookItineraryId = getArguments().getString("arg_road_book_itinerary_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mapView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mapView);

        // Wrap the map view so the frame type can set its height and top offset
        FrameLayout parent = new FrameLayout(mapView.getContext());
        // Example: with "frame_type_fixed" the wrapper is MATCH_PARENT wide and mapFixedHeight
        // pixels tall; any other type, including null, uses WRAP_CONTENT for the height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Objects.equals(frameType, "frame_type_fixed") ? mapFixedHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (Objects.equals(frameType, "frame_type_top_bar") ||
                Objects.equals(frameType, "frame_type_both_bars")) {
            // Shifts the wrapper up by mapPaddingTop pixels so the map extends under the top bar
            // instead of starting below it.
            params.topMargin = -mapPaddingTop;
        }
        parent.setLayoutParams(params);
        parent.addView(mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return parent;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dropped so the first location fix after a new view draws a fresh real-time polyline on
        // the new map instead of extending one tied to the old map.
        currentPolyline = null;
        googleMapSubject = BehaviorSubject.create();
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Gestures are on only when the argument asked for them; otherwise the map stays still
        // apart from camera moves made in code.
        googleMap.getUiSettings().setAllGesturesEnabled(enableGestures);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        if (enableExpansion) {
            // With expansion enabled a tap anywhere on the map goes to onNavigationRequested;
            // otherwise any earlier click listener is removed.
            googleMap.setOnMapClickListener(this::onNavigationRequested);
        } else {
            googleMap.setOnMapClickListener(null);
        }
        // Starts at zoom 14 on the current location before any binding runs; later bindings may
        // move the camera again.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14));
        // Emitting only after the UI settings are applied means every binding subscribed to the
        // subject receives a map that is already set up.
        googleMapSubject.onNext(googleMap);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes every binding made in onResume, including the connection of the shared data set
        // stream, so no map updates arrive while paused.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Bind map padding to top bar state
        resumePauseCompositeDisposable.add(googleMapSubject.flatMap(this::observeMapPadding)
                .subscribe(this::bindMapPaddingPair, Throwable::printStackTrace));

        // Bind current location polyline and marker to current location
        resumePauseCompositeDisposable.add(googleMapSubject.flatMap(this::observeLocation)
                .subscribe(this::bindMapLocationPair, Throwable::printStackTrace));

        // Bind itinerary polyline and start/end markers to the current itinerary.
        // publish shares one upstream between the two subscribers below; nothing is
        // emitted until connect is called
        ConnectableObservable<Pair<GoogleMap, MapDataSet>> memory = googleMapSubject.flatMap(this::observeSynchronization)
                .flatMapSingle(this::loadMapDataSet)
                .publish();

        // This subscriber and the selection subscriber below must both be attached before
        // memory.connect(); otherwise a data set emitted at connect time would reach only one of
        // them.
        resumePauseCompositeDisposable.add(memory.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindMapDataSetPair, Throwable::printStackTrace));

        // Bind selection marker to current ride
        resumePauseCompositeDisposable.add(memory.observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::observeMapSelection)
                .subscribe(this::bindSelectionPair, Throwable::printStackTrace));

        // Starts the shared upstream, so the data set loads once for both subscribers; the
        // returned Disposable goes into the composite so onPause also cuts the connection.
        resumePauseCompositeDisposable.add(memory.connect());

        // Bind road book itinerary polyline to current ride road book
        resumePauseCompositeDisposable.add(googleMapSubject.flatMapSingle(this::loadRoadBookMapDataSet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRoadBookDataSetPair, e -> {
                    // A ParentNullException from loadItineraryMapDataSet is expected when the
                    // current itinerary has no parent, so its stack trace is not printed; the
                    // error still ends this subscription until the next onResume.
                    if (!(e instanceof ParentNullException)) {
                        e.printStackTrace();
                    }
                }));

        // Bind picture selection marker to the selected picture
        resumePauseCompositeDisposable.add(googleMapSubject.flatMap(this::observePictureSelections)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindPictureSelectionTuple, Throwable::printStackTrace));
    }

    /**
     * Camera framing for the itinerary bounds, moved without animation and with mapBoundsPadding
     * pixels kept clear at each edge; null bounds leave the camera and lastCameraUpdate unchanged,
     * though the log line still runs.
     */
    private void adjustMapPosition(GoogleMap googleMap, @Nullable LatLngBounds bounds) {
        if (bounds != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, mapBoundsPadding);
            googleMap.moveCamera(lastCameraUpdate = update);
        }
        logger.log(TAG, "Adjust Map with bounds");
    }

    /**
     * Reserves map edges so the controls and camera targets avoid overlapping bars; called only
     * when the expanded state changes, as filtered in observeMapPadding.
     */
    private void bindMapPadding(GoogleMap googleMap, boolean isExpanded) {
        switch (frameType) {
            case "frame_type_fixed":
                googleMap.setPadding(0, 0, 0, 0);
                break;
            // Example: when expanded, padding is the expanded top bar height on top and 0 at the
            // bottom; when collapsed, padding is the collapsed top bar height on top and
            // secondaryTabsHeight at the bottom.
            case "frame_type_variable":
                if (isExpanded) {
                    googleMap.setPadding(0, mapViewport.getExpandedTopBarHeight(), 0, 0);
                    logger.log(TAG, "Expanded Toolbar", mapViewport.getExpandedTopBarHeight());
                } else {
                    googleMap.setPadding(0, mapViewport.getCollapsedTopBarHeight(), 0, secondaryTabsHeight);
                    logger.log(TAG, "Collapsed Toolbar", mapViewport.getCollapsedTopBarHeight());
                }
                // re-apply the last camera update with the new padding
                if (lastCameraUpdate != null) {
                    // Replays the last framing so the same location or bounds are placed again
                    // inside the changed padding; before any framing has been set there is nothing
                    // to replay.
                    googleMap.moveCamera(lastCameraUpdate);
                }
                break;
            case "frame_type_top_bar":
                googleMap.setPadding(0, 0, 0, 0);
                break;
            case "frame_type_both_bars":
                googleMap.setPadding(0, 0, 0, mapPaddingBottom);
                break;
            default:
                googleMap.setPadding(0, 0, 0, 0);
                break;
        }
    }

    /**
     * Runs for each location emission: it may recentre, it may extend the real-time line, and it
     * always moves the position marker.
     */
    private void bindMapLocation(GoogleMap googleMap, LocationState mapLocation) {
        if (Objects.equals(centerOn, "center_on_position")) {
            adjustMapPosition(googleMap, mapLocation);
        }
        if (drawRealTimePolyLine) {
            updateCurrentPolyline(googleMap, mapLocation);
        }
        updatePositionMarker(googleMap, mapLocation);
    }

    /**
     * Runs for each loaded data set, first at subscription time and then after each successful
     * sync; the itinerary line is drawn only when the flag is set, and the markers only inside
     * that branch.
     */
    private void bindMapDataSet(GoogleMap googleMap, com.valtarex.ducatilinkapi.exposed.dao.MapDataSet mapDataSet) {
        if (drawItineraryPolyLine) {
            PolylineOptions polylineOptions =
                    mapDataSet.polyline();
            polylineOptions.jointType(2);
            polylineOptions.width(4.0F);
            polylineOptions.color(mapPathColor);
            googleMap.addPolyline(mapDataSet.polyline());

            if (drawItineraryStartMarker) {
                updateItineraryStartMarker(googleMap, mapDataSet);
            }
            if (drawItineraryEndMarker) {
                updateItineraryEndMarker(googleMap, mapDataSet);
            }
        }
        // Centring on the itinerary does not depend on drawItineraryPolyLine, so the camera can
        // frame the itinerary even when its line is hidden.
        if (Objects.equals(centerOn, "center_on_itinerary")) {
            adjustMapPosition(googleMap, mapDataSet.bounds());
        }
    }

    /**
     * The raw Pair comes from the published stream, with the map first and the data set second.
     */
    private void bindMapDataSetPair(Pair pair) throws Exception {
        bindMapDataSet((GoogleMap) pair.first, (com.valtarex.ducatilinkapi.exposed.dao.MapDataSet) pair.second);
    }

    /**
     * Draws the road book line dashed with DASH_PATTERN, and only when its flag is set; the stream
     * still loads the data set when the flag is off.
     */
    private void bindRoadBookMapDataSet(GoogleMap googleMap, com.valtarex.ducatilinkapi.exposed.dao.MapDataSet mapDataSet) {
        if (drawRoadBookItineraryPolyLine) {
            PolylineOptions polylineOptions =
                    mapDataSet.polyline();
            polylineOptions.jointType(2);
            polylineOptions.width(4.0F);
            polylineOptions.pattern(DASH_PATTERN);
            polylineOptions.color(mapPathColor);
            googleMap.addPolyline(mapDataSet.polyline());
        }
    }

    private void onRoadBookDataSetPair(Pair pair) throws Exception {
        bindRoadBookMapDataSet((GoogleMap) pair.first, (com.valtarex.ducatilinkapi.exposed.dao.MapDataSet) pair.second);
    }

    private void bindPictureSelection(GoogleMap googleMap,
                                      List<com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture> pictures,
                                      PictureSelection pictureSelection) {
        if (drawPictureSelectionMarker) {
            updatePictureSelectionMarker(googleMap, pictures, pictureSelection);
        }
    }

    /**
     * Runs once for each selection emission; the marker is shown or moved only when
     * drawItinerarySelectionMarker is set.
     */
    private void bindSelection(GoogleMap googleMap, com.valtarex.ducatilinkapi.exposed.dao.MapDataSet mapDataSet, SelectionState selectionState) {
        if (drawItinerarySelectionMarker) {
            updateItinerarySelectionMarker(googleMap, mapDataSet, selectionState);
        }
    }

    /**
     * The outer Pair holds the map and data set pair first, from the published stream, and the
     * SelectionState second, from observeMapSelection.
     */
    private void bindSelectionPair(Pair selection) throws Exception {
        bindSelection((GoogleMap) ((Pair) selection.first).first,
                (com.valtarex.ducatilinkapi.exposed.dao.MapDataSet) ((Pair) selection.first).second,
                (SelectionState) selection.second);
    }

    /**
     * The Triple comes from loadPicturesForSelection: map on the left, picture list in the middle,
     * selection on the right.
     */
    private void bindPictureSelectionTuple(Triple tuple) throws Exception {
        bindPictureSelection((GoogleMap) tuple.getLeft(),
                (List<com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture>) tuple.getMiddle(),
                (PictureSelection) tuple.getRight());
    }

    /**
     * The tapped position is ignored; any tap only asks the navigator to dismiss the host.
     */
    private void onNavigationRequested(LatLng latLng) {
        navigationManager.notifyHostDismiss();
    }

    /**
     * Needs at least one path point, and puts the marker at the first one; with an empty path an
     * existing marker is removed and the field cleared, so the next non-empty path creates it
     * again.
     */
    private void updateItineraryStartMarker(GoogleMap googleMap, com.valtarex.ducatilinkapi.exposed.dao.MapDataSet mapDataSet) {
        if (mapDataSet.polyline().getPoints().size() > 0) {
            if (startMarker == null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_start_point));
                // Anchoring at the bottom centre, with 0.5 and 1, puts the lower tip of the icon
                // on the start point; a zIndex of 99 keeps it just under the position marker,
                // which uses 100.
                markerOptions.anchor(0.5f, 1f);
                markerOptions.zIndex(99);
                // The marker is created at (0, 0) only as a start value; the setPosition call
                // after the block places it on the real point.
                markerOptions.position(new LatLng(0, 0));
                startMarker = googleMap.addMarker(markerOptions);
            }
            startMarker.setPosition(mapDataSet.polyline().getPoints().get(0));
        } else if (startMarker != null) {
            // No points left: remove the stale marker
            startMarker.remove();
            startMarker = null;
        }
    }

    private void updateItineraryEndMarker(GoogleMap googleMap, com.valtarex.ducatilinkapi.exposed.dao.MapDataSet mapDataSet) {
        // Needs at least two points, so a path with one point gets a start marker but no end
        // marker; example: with 5 points the marker goes on the point at index 4.
        if (mapDataSet.polyline().getPoints().size() > 1) {
            if (endMarker == null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.end));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.position(new LatLng(0, 0));
                endMarker = googleMap.addMarker(markerOptions);
            }
            List<LatLng> points = mapDataSet.polyline().getPoints();
            endMarker.setPosition(points.get(points.size() - 1));
        } else if (endMarker != null) {
            // Not enough points: remove the stale marker
            endMarker.remove();
            endMarker = null;
        }
    }

    private void updateItinerarySelectionMarker(GoogleMap googleMap, com.valtarex.ducatilinkapi.exposed.dao.MapDataSet mapDataSet, SelectionState selectionState) {
        // The data set maps the elapsed time held in the selection state to a position on the
        // path; a null result means no position, which removes the marker.
        LatLng latLng = mapDataSet.getLatLngForElapsedTime(selectionState.getElapsedTime());

        logger.log(TAG, "latLng", latLng);

        if (latLng != null) {
            if (itinerarySelectionMarker == null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.group));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.position(new LatLng(0, 0));
                itinerarySelectionMarker = googleMap.addMarker(markerOptions);
            }
            itinerarySelectionMarker.setPosition(latLng);
        } else if (itinerarySelectionMarker != null) {
            // No position for the selection: remove the stale marker
            itinerarySelectionMarker.remove();
            itinerarySelectionMarker = null;
        }
    }

    /**
     * Created on the first location emission and moved on every later one; a zIndex of 100 draws
     * it above the other markers given here, and the rotation follows the location bearing.
     */
    private void updatePositionMarker(GoogleMap googleMap, LocationState location) {
        if (positionMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.current_location));
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.zIndex(100);
            markerOptions.position(new LatLng(0, 0));
            positionMarker = googleMap.addMarker(markerOptions);
        }
        positionMarker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
        positionMarker.setRotation(location.getBearing());
    }

    private void updatePictureSelectionMarker(GoogleMap googleMap,
                                              List<com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture> pictures, PictureSelection pictureSelection) {
        // The marker is placed only when the selected id matches a picture in the loaded list; a
        // null list, a null id or no match removes the marker.
        com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture picture = findPictureById(pictures, pictureSelection.getPictureId());

        logger.log(TAG, "picture", picture);

        if (picture != null) {
            if (pictureSelectionMarker == null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.group));
                markerOptions.anchor(0.5f, 0.5f);
                markerOptions.position(new LatLng(0, 0));
                pictureSelectionMarker = googleMap.addMarker(markerOptions);
            }
            pictureSelectionMarker.setPosition(new LatLng(picture.latitude(), picture.longitude()));
        } else if (pictureSelectionMarker != null) {
            // Selected picture not found: remove the stale marker
            pictureSelectionMarker.remove();
            pictureSelectionMarker = null;
        }
    }

    /**
     * Created on the first fix after the view is set up, then grown by one vertex for each
     * location emission; points are never removed, so the line holds the whole path since then.
     */
    private void updateCurrentPolyline(GoogleMap googleMap, LocationState location) {
        if (currentPolyline == null) {
            // Instantiating PolylineOptions to define settings
            PolylineOptions polylineOptions =
                    new PolylineOptions();

            // Setting polyline style properties
            polylineOptions.jointType(2);
            polylineOptions.width(5.0F);
            polylineOptions.color(mapPathColor);

            // Adding the polyline to the map
            currentPolyline = googleMap.addPolyline(polylineOptions);
        }
        List<LatLng> existingPoints = currentPolyline.getPoints();
        existingPoints.add(new LatLng(location.getLatitude(), location.getLongitude()));
        // The list with the new point is written back through setPoints so the map redraws the
        // line with the extra vertex.
        currentPolyline.setPoints(existingPoints);
    }

    /**
     * Follows the current location at zoom 14; example: with the camera target 5000 m away the
     * move is animated, while at 50000 m it jumps because the distance is not below 20000.
     */
    private void adjustMapPosition(GoogleMap googleMap, LocationState location) {
        LatLng lastPosition = googleMap.getCameraPosition().target;
        boolean shouldAnimateMove = false;
        if (lastPosition != null) {
            // Calculate distance between the two positions
            Location.distanceBetween(
                    lastPosition.latitude,
                    lastPosition.longitude,
                    location.getLatitude(), location.getLongitude(),
                    distanceHolder);
            // Animate only short moves; longer ones jump straight to the target
            shouldAnimateMove = distanceHolder[0] < MAX_ANIMATION_DISTANCE_METERS;
        }

        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14);
        // Stored so bindMapPadding can replay the follow position after a padding change on the
        // variable frame.
        lastCameraUpdate = update;
        if (shouldAnimateMove) {
            googleMap.animateCamera(update);
        } else {
            googleMap.moveCamera(update);
        }
    }

    /**
     * Returns the first picture whose id equals the given id, by a linear scan; a null list or
     * null id returns null at once.
     */
    private static ItineraryPicture findPictureById(List<ItineraryPicture> pictures, @Nullable String id) {
        if (pictures != null && id != null) {
            for (ItineraryPicture picture : pictures) {
                if (Objects.equals(picture.id(), id)) {
                    return picture;
                }
            }
        }
        return null;
    }

    private ObservableSource<Pair<GoogleMap, Boolean>> observeMapPadding(GoogleMap googleMap) throws Exception {
        // Skips top bar states until both heights are non-zero, and distinctUntilChanged passes
        // only changes of the expanded flag; example: a repeated collapsed state after the first
        // one is dropped, so padding is not applied again.
        return mapViewport.asObservable()
                .filter(topBarState -> topBarState.getCollapsedTopBarHeight() != 0 && topBarState.getExpandedTopBarHeight() != 0)
                .map(TopBarState::isExpanded)
                .distinctUntilChanged()
                .map(isExpanded -> new Pair<>(googleMap, isExpanded));
    }

    /**
     * The Boolean is unboxed by the cast to boolean; the Pair always holds one because
     * observeMapPadding builds it from isExpanded.
     */
    private void bindMapPaddingPair(Pair pair) throws Exception {
        bindMapPadding((GoogleMap) pair.first, (boolean) pair.second);
    }

    private ObservableSource<Pair<GoogleMap, LocationState>> observeLocation(GoogleMap googleMap) throws Exception {
        return location.asObservable().map(currentLocation -> new Pair<>(googleMap, currentLocation));
    }

    private void bindMapLocationPair(Pair pair) throws Exception {
        bindMapLocation((GoogleMap) pair.first, (LocationState) pair.second);
    }

    private ObservableSource<GoogleMap> observeSynchronization(GoogleMap googleMap) throws Exception {
        // startWith(true) makes the data set load once as soon as the map is available; after that
        // only successful sync results trigger a reload, and failed syncs are filtered out.
        return synchronization.asObservable()
                .map(SyncStatus::isSuccess)
                .filter(success -> success)
                .startWith(true)
                .map(success -> googleMap);
    }

    private Single<Pair<GoogleMap, MapDataSet>> loadMapDataSet(GoogleMap googleMap) throws Exception {
        // With no itinerary argument, the no-argument call is used; with one, that itinerary's
        // data set is loaded.
        if (itineraryId == null) {
            return ducatiInterface.getMapDataSet()
                    .map(dataSet -> new Pair<>(googleMap, dataSet));
        } else {
            return ducatiInterface.getMapDataSet(itineraryId)
                    .map(dataSet -> new Pair<>(googleMap, dataSet));
        }
    }

    private ObservableSource<Pair<Pair, SelectionState>> observeMapSelection(Pair pair) throws Exception {
        // Each selection emission is paired with the map and data set pair this stream was started
        // for, so bindSelection always has the data set it needs to resolve the position.
        return mapSelection.asObservable().map(selection -> new Pair<>(pair, selection));
    }

    private ObservableSource<Triple<GoogleMap, List<ItineraryPicture>, PictureSelection>> observePictureSelections(GoogleMap googleMap) throws Exception {
        // flatMapSingle runs one picture load for each selection emission and passes the selection
        // on with the loaded list.
        return pictureSelection.asObservable()
                .flatMapSingle(pictureSelection -> loadPicturesForSelection(googleMap, pictureSelection));
    }

    private Single<Triple<GoogleMap, List<ItineraryPicture>, PictureSelection>> loadPicturesForSelection(GoogleMap googleMap, PictureSelection pictureSelection) throws Exception {
        if (itineraryId == null) {
            // firstOrError takes only the first picture list emitted and errors if the stream
            // completes empty; the "user" source argument is passed in both branches.
            return ducatiInterface.getPicturesBySource("user").firstOrError()
                    .map(pictures -> Triple.of(googleMap, pictures, pictureSelection));
        } else {
            return ducatiInterface.getPictures(itineraryId, "user").firstOrError()
                    .map(pictures -> Triple.of(googleMap, pictures, pictureSelection));
        }
    }

    private Single<Pair<GoogleMap, MapDataSet>> loadRoadBookMapDataSet(GoogleMap googleMap) throws Exception {
        // An explicit road book itinerary id is loaded directly; otherwise the road book is taken
        // from the parent of the current itinerary.
        if (roadBookItineraryId != null) {
            return ducatiInterface.getMapDataSet(roadBookItineraryId)
                    .map(dataSet -> new Pair<>(googleMap, dataSet));
        } else {
            return ducatiInterface.getItinerary()
                    .flatMap(itineraryOptional -> itineraryOptional.mapOrElse(Observable::just, Observable::empty))
                    .firstOrError()
                    .flatMap(itinerary -> loadItineraryMapDataSet(googleMap, itinerary));
        }
    }

    private Single<Pair<GoogleMap, MapDataSet>> loadItineraryMapDataSet(GoogleMap googleMap, Itinerary itinerary) throws Exception {
        String parentId = itinerary.parentId();
        // Throwing here turns into an error of the Single returned by flatMap; the onResume
        // subscriber recognizes this type and does not print it.
        if (parentId == null) {
            throw new ParentNullException();
        }
        return ducatiInterface.getMapDataSet(parentId)
                .map(dataSet -> new Pair<>(googleMap, dataSet));
    }

    /**
     * Marker type for an itinerary with no parent; the road book subscriber in onResume checks for
     * it to skip printing that case.
     */
    private class ParentNullException extends IllegalStateException {

    }
}
