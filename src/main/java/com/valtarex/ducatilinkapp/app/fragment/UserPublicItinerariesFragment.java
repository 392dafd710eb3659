/*
 * Shows one user's public itineraries in a pull-to-refresh list and marks those whose ids are in
 * the favorites fetched from the remote interface. onCreate reads the user id from the arguments.
 * onCreateView binds the views, and onViewCreated attaches the injected adapter and puts it in
 * public mode. On each resume, one published trigger drives two fetches on resume and on every
 * swipe: the user's itineraries and the favorite ids. A click creates an itinerary stub, then
 * starts a download synchronization and opens the clicked itinerary. Measure units from the
 * interface are passed to the adapter.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observables.ConnectableObservable;

import java.util.List;
import java.util.Set;

public class UserPublicItinerariesFragment extends BaseFragment {
    AppNavigator navigationManager;
    DucatiInterface ducatiInterface;
    ItineraryListAdapter itineraryAdapter;
    ServiceLauncher serviceManager;
    CompositeDisposable createDestroyViewCompositeDisposable;
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    public static final String TAG = "UserPublicItinerariesFragment";

    private String userId;

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach so that the adapter, the interface and both composites are
        // set before any view or resume callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments; a missing key leaves userId null, and that null is then passed
        // straight to the remote itinerary request.
        userId = getArguments().getString("arg_user_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_user_public_itineraries_events, container, false);
        // Uses the same layout as the events fragment, so the three bound ids must exist in it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaderLayout.showLoading();
        recyclerView.setAdapter(itineraryAdapter);
        // Public mode is set after the adapter is attached and before any data arrives from
        // onResume.
        itineraryAdapter.setPublicMode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Here this composite holds the stub-creation requests from clicks, so a request still
        // pending when the view goes away is disposed before it can navigate.
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the two fetch chains, the trigger connection, the click listener and the
        // measure-unit subscription; onResume rebuilds all of them.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Emits once on resume and again on every swipe refresh
        ConnectableObservable<Integer> swipeLoadTrigger = RxSwipeRefreshLayout.refreshes(swipeRefreshLayout)
                .map(unit -> 0)
                .startWith(0)
                .publish();
        // When an itinerary load fails, doOnError shows the error and retry resubscribes to the
        // already-connected trigger. The next swipe loads again, but the startWith value is not
        // emitted a second time.
        resumePauseCompositeDisposable.add(swipeLoadTrigger
                .flatMapSingle(this::fetchRemoteItineraries)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onLoadError)
                .retry()
                .subscribe(this::bindItineraries, this::onLoadError));
        // This chain has no retry. After one favorites failure, onFavoriteError clears the
        // selection and the chain ends, so favorites are not fetched again on later swipes until
        // the next resume.
        resumePauseCompositeDisposable.add(swipeLoadTrigger
                .flatMapSingle(this::fetchFavoriteItineraryIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itineraryAdapter::setSelectedIds, this::onFavoriteError));
        // Connecting only after both chains subscribe lets each of them receive the initial value;
        // an earlier connect would cause one or both to miss the first load.
        resumePauseCompositeDisposable.add(swipeLoadTrigger.connect());

        // Clicks emit a Pair whose first value is the itinerary id, which
        // createItineraryAndNavigate reads.
        resumePauseCompositeDisposable.add(itineraryAdapter.getItineraryClicks()
                .subscribe(this::createItineraryAndNavigate));
        // Every measure-units value that is emitted is forwarded to the adapter until onPause
        // clears this subscription.
        resumePauseCompositeDisposable.add(ducatiInterface.getMeasureUnits()
                .subscribe(this::applyMeasureUnits));
    }

    /**
     * The trigger value is ignored, and each trigger issues a new request for the user's
     * itineraries.
     */
    private SingleSource<List<Itinerary>> fetchRemoteItineraries(Integer ignored) throws Exception {
        return ducatiInterface.getRemoteItinerariesByUser(userId);
    }

    private void bindItineraries(List<Itinerary> itineraries) {
        // An empty list still reaches showListState, and the refresh spinner is stopped here and
        // in onLoadError.
        loaderLayout.showListState(itineraries);
        swipeRefreshLayout.setRefreshing(false);
        itineraryAdapter.addPage(itineraries, 0, Integer.MAX_VALUE);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        swipeRefreshLayout.setRefreshing(false);
        bindError(throwable, loaderLayout);
    }

    /**
     * Unlike fetchRemoteItineraries, this request takes no user id.
     */
    private SingleSource<List<String>> fetchFavoriteItineraryIds(Integer integer) throws Exception {
        return ducatiInterface.getRemoteFavoriteItineraryIds();
    }

    /**
     * Clearing the selection means no item stays marked from an earlier successful favorites load.
     */
    private void onFavoriteError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        itineraryAdapter.clearSelection();
    }

    /**
     * The itinerary is looked up by the clicked id and sent to createItineraryStub. The request is
     * kept in the view-lifetime composite, so it outlives onPause, and its failure is only
     * printed.
     */
    private void createItineraryAndNavigate(Pair holderIdState) throws Exception {
        Itinerary itinerary = itineraryAdapter.findItinerary((String) holderIdState.first);
        createDestroyViewCompositeDisposable.add(ducatiInterface.createItineraryStub(itinerary)
                .subscribe(itineraryId -> navigateToItinerary(holderIdState, itineraryId),
                        Throwable::printStackTrace));
    }

    // Navigates with the clicked item's id; the stub result is not used
    private void navigateToItinerary(Pair holderIdState, String itineraryId) {
        // The download synchronization starts with false before the itinerary screen opens.
        serviceManager.startDownloadSynchronization(false);
        // The lookup is repeated after the stub request returns, so it reads the adapter's list as
        // it is at that moment, which may have changed through a refresh in between.
        Itinerary itinerary = itineraryAdapter.findItinerary((String) holderIdState.first);
        navigationManager.openItinerary((String) holderIdState.first, itinerary.bikeId(), false);
    }

    private void applyMeasureUnits(MeasureUnits measureUnits) throws Exception {
        itineraryAdapter.setMeasureUnits(measureUnits);
    }
}
