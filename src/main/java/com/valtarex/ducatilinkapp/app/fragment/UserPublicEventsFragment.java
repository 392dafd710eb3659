/*
 * Shows one user's open public events in a pull-to-refresh list. onCreate reads the user id from
 * the fragment arguments. onCreateView binds the three views, and onViewCreated shows the loader
 * and attaches the injected adapter. While the fragment is resumed, a shared trigger fetches the
 * user's events on resume and on every swipe, filters them on the main thread and pages them into
 * the adapter; a click on an item opens that event. Every subscription made in onResume lives in
 * resumePauseCompositeDisposable and is cleared in onPause, so each resume builds the chain again
 * from scratch.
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
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.adapter.ItineraryAndEventAdapter;
import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observables.ConnectableObservable;

import java.util.ArrayList;
import java.util.List;

public class UserPublicEventsFragment extends BaseFragment {
    AppNavigator navigationManager;
    DucatiInterface ducatiInterface;
    ItineraryAndEventAdapter eventAdapter;
    ServiceLauncher serviceManager;
    /**
     * Holds subscriptions that should last as long as the fragment's view; it is cleared in
     * onDestroyView.
     */
    CompositeDisposable createDestroyViewCompositeDisposable;
    /**
     * Holds the load, refresh and click subscriptions made in onResume; it is cleared in onPause.
     */
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    public static final String TAG = "UserPublicEventsFragmen";

    private String userId;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that every field is set before onViewCreated and
        // onResume read them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here. If the key is missing, userId becomes null, and
        // bindEvents then keeps no events, because equalsIgnoreCase(null) returns false.
        userId = getArguments().getString("arg_user_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_user_public_itineraries_events, container, false);
        // Fills loaderLayout, swipeRefreshLayout and recyclerView from the inflated view; those
        // fields stay null until this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state stays up until bindEvents or onLoadError replaces it with a list or an
        // error.
        loaderLayout.showLoading();
        recyclerView.setAdapter(eventAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the subscriptions but keeps the composite usable, so a later view of
        // the same fragment can add to it again.
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() rather than dispose(), because the next onResume adds new subscriptions to this
        // same composite.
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
        // flatMapSingle does not cancel an earlier fetch, so overlapping refreshes deliver results
        // in completion order. After an error the subscription is renewed, so later swipes still
        // load.
        resumePauseCompositeDisposable.add(swipeLoadTrigger
                .flatMapSingle(this::fetchRemoteEvents)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onLoadError)
                .retry()
                .subscribe(this::bindEvents, this::onLoadError));
        // connect() runs after the subscriber is attached, so the startWith value reaches it and
        // starts the first load. The returned disposable is in the composite, so onPause also
        // stops listening to swipes.
        resumePauseCompositeDisposable.add(swipeLoadTrigger.connect());

        // Each click emits a Pair whose first value is the event id.
        resumePauseCompositeDisposable.add(eventAdapter.getPairClicks()
                .subscribe(this::navigateToEvent));
    }

    /**
     * The trigger value carries nothing. Each call asks the interface again, so each swipe means a
     * new request.
     */
    private SingleSource<List<Event>> fetchRemoteEvents(Integer ignored) throws Exception {
        return ducatiInterface.getRemoteEventsByUser(userId);
    }

    /**
     * Runs on the main thread after observeOn. It rebuilds the visible list from the full response
     * on every load.
     */
    private void bindEvents(List<Event> incomingEvents) {
        List<Event> events = new ArrayList<>();

        // Keep only the open events of this user
        for (Event event : incomingEvents) {
            // Example with userId "ab12": an event with userId "AB12" and open() true is kept,
            // while a closed event of that user, or any event of another user, is dropped.
            if (event.userId().equalsIgnoreCase(userId) && event.open()) {
                events.add(event);
            }
        }

        // Gets the filtered list, so a response with only closed or foreign events arrives here as
        // an empty list.
        loaderLayout.showListState(events);
        swipeRefreshLayout.setRefreshing(false);
        eventAdapter.addPage(events, 0, Integer.MAX_VALUE);
    }

    /**
     * Called from doOnError on each failure, before retry resubscribes. It stops the spinner and
     * lets BaseFragment.bindError show the error in the loader.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        swipeRefreshLayout.setRefreshing(false);
        bindError(throwable, loaderLayout);
    }

    /**
     * The raw Pair is read only through its first value, cast to String as the event id; the
     * adapter then resolves the matching event from its current list.
     */
    private void navigateToEvent(Pair idAndIndex) throws Exception {
        navigationManager.openEventActivity((String) idAndIndex.first, eventAdapter.findEventById((String) idAndIndex.first));
    }
}
