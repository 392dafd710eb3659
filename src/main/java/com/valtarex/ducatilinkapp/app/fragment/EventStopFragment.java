/*
 * Shows the stops of an event as a horizontal carousel over a map that centers a pin on the
 * selected stop. With an event id set, stops come from the remote event and cannot be edited.
 * Without one, they come from the builder's partial stops, editing is on and an add button
 * appears. Stop lists flow into bindEventStops, which resizes the layout and publishes the current
 * page. That page is combined with the latest map, so the camera, pin and page label follow
 * swipes. All subscriptions live between onResume and onPause.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.adapter.EventStopAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import app.util.Maybe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Locale;
import com.jakewharton.rxbinding2.view.RxView;

public class EventStopFragment extends BaseFragment implements OnMapReadyCallback {

    public static final String TAG = "EventFragment";
    @BindDimen(R.dimen.fragment_event_stop_default_height)
    int defaultHeight;
    @BindDimen(R.dimen.fragment_event_stop_default_padding)
    int defaultPadding;
    @BindView(R.id.padding_view)
    View paddingView;
    @BindView(R.id.add_stop)
    View addStop;
    @BindDimen(R.dimen.fragment_event_stop_small_height)
    int smallHeight;
    @BindString(R.string.utilities_format_android_stop_page_index)
    String pageIndexFormat;
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.page_index)
    TextView pageIndex;
    @BindView(R.id.recycler_stops)
    EnhancedRecyclerViewV3 recyclerView;
    EventStopAdapter eventStopAdapter;
    CompositeDisposable resumePauseCompositeDisposable;
    DucatiInterface ducatiInterface;
    AppNavigator navigationManager;
    EventBuilder status;
    ServiceLauncher serviceManager;
    Picasso picasso;
    private String eventId;
    /**
     * Starts with an empty Maybe so the combined stream has a map value at once; onMapReady
     * replaces it with the real map.
     */
    private BehaviorSubject<Maybe<GoogleMap>> mapSubject = BehaviorSubject.createDefault(Maybe.empty());
    /**
     * Carries (current page, stop count) pairs; as a PublishSubject it keeps no earlier value, so
     * only pairs emitted after onResume subscribes reach the map.
     */
    private PublishSubject<Pair<Integer, Integer>> currentIndexSubject = PublishSubject.create();
    /**
     * Set by onAddStopClicked and consumed by the next stop list, which then scrolls to its last
     * item.
     */
    private boolean waitForAddition;
    private int waitStatusSize;

    /**
     * Must be called before onResume to show a remote event; otherwise the fragment edits the
     * builder's stops.
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    private void bindCurrentStop(GoogleMap map, EventStop eventStop, Pair<Integer, Integer> index) {
        moveTo(map, eventStop.latitude(), eventStop.longitude());
        // A page label appears only for two or more stops: index (2, 5) fills the format with 3
        // and 5, while a count of 1 hides and blanks it.
        if (index.second > 1) {
            pageIndex.setVisibility(View.VISIBLE);
            pageIndex.setText(String.format(Locale.getDefault(), pageIndexFormat,
                    index.first + 1, index.second));
        } else {
            pageIndex.setVisibility(View.GONE);
            pageIndex.setText("");
        }
    }

    private void bindEventStops(List<EventStop> stops) {
        loaderLayout.showListState(stops);
        // The carousel shows only for two or more stops; a single stop is shown by the map alone
        // at the smaller height.
        recyclerView.setVisibility(stops.size() > 1 ? View.VISIBLE : View.GONE);
        eventStopAdapter.setData(stops);
        setSingleStopMode(stops.size() <= 1);
        try {
            if (waitForAddition) {
                // waitForAddition is reset only after the scroll call returns, so if the call
                // throws, the scroll is tried again on the next list.
                recyclerView.smoothScrollToPosition(stops.size() - 1);
                waitForAddition = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Republishes the page with the new item count so the map and label match the updated
        // list.
        refreshCurrentIndex();
    }

    private void bindStopOnMap(Pair<Maybe<GoogleMap>, Pair<Integer, Integer>> pair,
                               final GoogleMap map) throws Exception {
        // A null stop at the index leaves the map and label unchanged.
        final EventStop eventStop = eventStopAdapter.getStopAt(pair.second.first);
        if (eventStop != null) {
            bindCurrentStop(map, eventStop, pair.second);
        }
    }

    private void bindMapAndIndex(Pair<Maybe<GoogleMap>, Pair<Integer, Integer>> pair) throws Exception {
        pair.first.ifPresent((Consumer<GoogleMap>) googleMap -> bindStopOnMap(pair, googleMap));
    }

    private void openStop(String stopId) throws Exception {
        // The chosen stop is copied into the builder before the stop screen opens.
        status.cloneCurrentStopFrom(stopId);
        navigationManager.openEventStop(stopId);
    }

    // Opens the editor for the last partial stop and scrolls to it on the next list update
    private void onAddStopClicked(Object view) throws Exception {
        String inPlaceId = null;
        try {
            // With three partial stops this reads adapter position 2; any exception, including one
            // from a null stop, leaves inPlaceId null and the click does nothing.
            EventStop last = eventStopAdapter.getStopAt(status.getPartialStops().size() - 1);
            inPlaceId = last.id();
        } catch (Exception ignore) {
        }
        if (inPlaceId != null) {
            status.clearCurrentStop(inPlaceId, false);
            navigationManager.openEventStopEdit(inPlaceId, true, true);
            waitForAddition = true;
            waitStatusSize = status.getPartialStops().size();
        }
    }

    private static void moveTo(GoogleMap map, float latitude, float longitude) {
        final LatLng location = new LatLng(latitude, longitude);
        // With gestures and the toolbar off, the map only shows the position; clearing before
        // adding keeps a single pin at zoom level 13.
        map.getUiSettings().setAllGesturesEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 13.0F));
        map.clear();
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_red_pin_big));
        options.position(location);
        map.addMarker(options);
    }

    private void onStopPageChanged(int cumulateDelta, int current) {
        // Only the new page is used, paired with the adapter's current item count.
        currentIndexSubject.onNext(Pair.create(current, eventStopAdapter.getItemCount()));
    }

    private void refreshCurrentIndex() {
        try {
            // Exceptions from reading the page are printed and dropped, so a list update still
            // completes.
            currentIndexSubject.onNext(Pair.create(recyclerView.getCurrentPage(), eventStopAdapter.getItemCount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setEditMode(boolean canEdit) {
        eventStopAdapter.setEditable(canEdit);
        addStop.setVisibility(canEdit ? View.VISIBLE : View.GONE);
    }

    private void setSingleStopMode(boolean isSingle) {
        ViewGroup.LayoutParams params = loaderLayout.getLayoutParams();
        // Single-stop mode uses smallHeight and no bottom padding; otherwise defaultHeight and
        // defaultPadding apply.
        params.height = isSingle ? smallHeight : defaultHeight;
        loaderLayout.setLayoutParams(params);
        paddingView.setPaddingRelative(paddingView.getPaddingStart(), paddingView.getPaddingTop(),
                paddingView.getPaddingEnd(), isSingle ? 0 : defaultPadding);
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loaderLayout.showLoading();

        // The recycler stays hidden until bindEventStops sees at least two stops, and the snap
        // helper below makes it settle on one item per swipe.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(eventStopAdapter);
        recyclerView.setOnPageChangedListener(this::onStopPageChanged);
        recyclerView.setVisibility(View.GONE);
        // Consume touches on the page indicator
        pageIndex.setOnTouchListener((v, e) -> true);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map_fragment);
        // Resets the map to empty so the combined stream does not use a map from an earlier view
        // before onMapReady delivers the new one; the layout must hold a SupportMapFragment with
        // id map_fragment.
        mapSubject.onNext(Maybe.empty());
        mapFragment.getMapAsync(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_stop, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed before the stop sources so the index pairs they emit are received;
        // combineLatest waits for both subjects, then fires whenever either one changes.
        resumePauseCompositeDisposable.add(Observable.combineLatest(
                mapSubject, currentIndexSubject, Pair::create)
                .subscribe(this::bindMapAndIndex));

        if (eventId != null) {
            setEditMode(false);
            // Remote load errors go to bindError together with the loader layout.
            resumePauseCompositeDisposable.add(ducatiInterface.getRemoteEvent(eventId)
                    .map(Event::stops)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindEventStops, error -> bindError(error, loaderLayout)));
        } else {
            setEditMode(true);
            resumePauseCompositeDisposable.add(status.asObservable()
                    .map(EventBuilder::getPartialStops)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindEventStops));
        }
        // Stop taps pass a stop id to openStop.
        resumePauseCompositeDisposable.add(eventStopAdapter.getClicks().subscribe(this::openStop));
        resumePauseCompositeDisposable.add(RxView.clicks(addStop).subscribe(this::onAddStopClicked));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapSubject.onNext(Maybe.of(googleMap));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes every subscription made in onResume but leaves the container reusable for
        // the next resume.
        resumePauseCompositeDisposable.clear();
    }
}
