/*
 * Draws an itinerary's path on a Google map the user cannot see, and answers snapshot requests
 * with bitmaps of that map. onViewCreated starts a fresh map subject and asks for the map, and
 * onMapReady pushes the map into that subject. While the fragment is resumed, each map pulls the
 * map data set, which bindMapDataSet draws as a polyline with start and end markers before fitting
 * the camera to the path's bounds. In parallel, every value from the snapshot controller's request
 * stream makes the current map take a snapshot that goes back to the controller.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.MapDataSet;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.model.log.ILogger;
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

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observables.ConnectableObservable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.subjects.BehaviorSubject;
import com.google.android.gms.maps.model.Dash;

/**
 * A fragment that provides bitmap snapshots of a map showing the itinerary path.
 */
public class SnapshotProviderFragment extends BaseMapFragment implements OnMapReadyCallback {
    /**
     * Sets the upper bound on zoom after the camera fits the path bounds. For example, a short
     * route that would fit at zoom 15 is pulled back to 12.
     */
    private static final float MAX_ZOOM_LEVEL = 12;
    private static final ArrayList<PatternItem> DASH_PATTERN = new ArrayList<>();

    public static final String TAG = "SnapshotProviderFragmen";

    static {
        DASH_PATTERN.add(new Gap(8));
        DASH_PATTERN.add(new Dash(8));
    }

    /**
     * Holds the current view's map. As a BehaviorSubject it replays the last map to each
     * subscription made in onResume, so a map that arrived while the fragment was paused is still
     * drawn and snapshotted.
     */
    private BehaviorSubject<GoogleMap> googleMapSubject;
    private Marker endMarker;
    private Marker startMarker;
    private String itineraryId;
    private CameraUpdate lastCameraUpdate;
    private Polyline pathPolyline;

    @BindDimen(R.dimen.map_bounds_padding) int mapBoundsPadding;
    @BindColor(R.color.map_path_color) int mapPathColor;

    @Inject DucatiInterface ducatiInterface;
    @Inject SnapshotController snapshot;
    @Inject CompositeDisposable resumePauseCompositeDisposable;
    @Inject ILogger logger;
    @Inject AppNavigator navigationManager;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The view keeps its place in the layout but is fully transparent, so the user does not
        // see the map.
        view.setAlpha(0);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creating a new subject for each view means the subscriptions made in onResume only see
        // maps of the current view.
        googleMapSubject = BehaviorSubject.create();
        // Markers and path of a previous view belong to its discarded map.
        startMarker = null;
        endMarker = null;
        pathPolyline = null;
        getMapAsync(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Nothing flows until connect. The drawing subscriber is attached first, so the data set
        // loaded for the replayed map is not emitted before anyone listens.
        ConnectableObservable<Pair<GoogleMap, MapDataSet>> mapDataSetStream = googleMapSubject
                .flatMapSingle(this::loadMapDataSet)
                .publish();

        resumePauseCompositeDisposable.add(mapDataSetStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindMapDataSetFromPair, Throwable::printStackTrace));

        // The connection's Disposable goes into the same composite, so the clear in onPause also
        // stops the shared upstream.
        resumePauseCompositeDisposable.add(mapDataSetStream.connect());

        resumePauseCompositeDisposable
                .add(googleMapSubject.flatMap(this::mapSnapshotRequests)
                        .subscribe(this::provideSnapshotFromPair));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes everything added in onResume but, unlike dispose, leaves the composite
        // usable for the next resume.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Touches cannot move the camera and no map toolbar appears, so snapshots capture the
        // framing set from the bounds.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMapSubject.onNext(googleMap);
    }

    private SingleSource<Pair<GoogleMap, MapDataSet>> loadMapDataSet(GoogleMap googleMap) {
        return ducatiInterface.getMapDataSet().map(mapDataSet -> new Pair<>(googleMap, mapDataSet));
    }

    private void bindMapDataSetFromPair(Pair<GoogleMap, MapDataSet> pair) throws Exception {
        bindMapDataSet(pair.first, pair.second);
    }

    private void bindMapDataSet(GoogleMap googleMap, MapDataSet mapDataSet) {
        final PolylineOptions polyline = mapDataSet.polyline();
        polyline.jointType(2);
        polyline.width(4);
        polyline.color(mapPathColor);

        // Removes the previous path, so a new data set replaces it instead of drawing a second
        // line.
        if (pathPolyline != null) {
            pathPolyline.remove();
        }
        pathPolyline = googleMap.addPolyline(polyline);

        updateItineraryStartMarker(googleMap, mapDataSet);
        updateItineraryEndMarker(googleMap, mapDataSet);
        adjustMapPosition(googleMap, mapDataSet.bounds());
    }

    private void adjustMapPosition(GoogleMap googleMap, @Nullable LatLngBounds bounds) {
        if (null != bounds) {
            lastCameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, mapBoundsPadding);
            // This replaces any earlier idle listener, and the listener stays in place after this
            // call. After the bounds animation settles above zoom 12, it zooms out. The zoomTo
            // animation then ends idle again at 12, and the check stops there.
            googleMap.setOnCameraIdleListener(() -> {
                float zoom = googleMap.getCameraPosition().zoom;
                if (zoom > MAX_ZOOM_LEVEL) {
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(MAX_ZOOM_LEVEL));
                }
            });
            googleMap.animateCamera(lastCameraUpdate);
        }
        logger.log(TAG, "Adjust Map with bounds");
    }

    private ObservableSource<Pair<GoogleMap, Integer>> mapSnapshotRequests(GoogleMap googleMap) throws Exception {
        // Each request value is paired with the map, so provideSnapshotFromPair knows which map to
        // snapshot.
        return snapshot.requests()
                .map(width -> new Pair<>(googleMap, width));
    }

    private void provideSnapshotFromPair(Pair<GoogleMap, Integer> pair) throws Exception {
        // The snapshot is asynchronous; the map later calls the controller's provideSnapshot with
        // the bitmap.
        pair.first.snapshot(snapshot::provideSnapshot);
    }

    private void updateItineraryStartMarker(GoogleMap googleMap, MapDataSet mapDataSet) {
        // One point is enough for a start marker, and an empty path removes it.
        if (mapDataSet.polyline().getPoints().size() > 0) {
            if (startMarker == null) {
                final MarkerOptions marker = new MarkerOptions();
                marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_start_point));
                // The bottom-centre anchor puts the icon's base on the first point, and z-index 99
                // draws it above the end marker, which keeps the default.
                marker.anchor(0.5f, 1f);
                marker.zIndex(99f);

                marker.position(new LatLng(0, 0));
                startMarker = googleMap.addMarker(marker);
            }
            startMarker.setPosition(mapDataSet.polyline().getPoints().get(0));
        } else {
            if (null != startMarker) {
                startMarker.remove();
                startMarker = null;
            }
        }
    }

    private void updateItineraryEndMarker(GoogleMap googleMap, MapDataSet mapDataSet) {
        // The end marker needs at least two points, so a single-point path gets only the start
        // marker.
        if (mapDataSet.polyline().getPoints().size() > 1) {
            if (endMarker == null) {
                final MarkerOptions marker = new MarkerOptions();
                marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.end));
                // The centred anchor places the icon over the last point rather than above it.
                marker.anchor(0.5f, 0.5f);
                marker.position(new LatLng(0, 0));
                endMarker = googleMap.addMarker(marker);
            }

            List<LatLng> points = mapDataSet.polyline().getPoints();
            this.endMarker.setPosition(points.get(points.size() - 1));
        } else {
            if (null != endMarker) {
                endMarker.remove();
                endMarker = null;
            }
        }
    }
}
