/*
 * Shows the user's events in a pull-to-refresh list of three sections, which an EventGroupAdapter
 * fills one section at a time. Dagger injects the dependencies in onAttach and ButterKnife binds
 * the views in onCreateView. onResume builds the Rx subscriptions and onPause clears them. One
 * published refresh stream starts with a value and gets another on each swipe. It drives two loads
 * at once: the three event lists, each tagged with its section index, and the favourite event ids,
 * which go to the adapter as a filter.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.EventGroupAdapter;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public class UserEventsFragment extends BaseFragment {
    public static final String TAG = "UserEventsFragment";

    AppNavigator navigationManager;
    Log log;
    DucatiInterface ducatiInterface;
    EventGroupAdapter sectionedEventAdapter;
    CompositeDisposable createDestroyViewCompositeDisposable;
    /**
     * Holds every subscription made in onResume, so it is emptied on each pause.
     */
    CompositeDisposable resumePauseCompositeDisposable;
    int pageSize;
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.add)
    View add;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the fields are set before any later lifecycle
        // callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_events, container, false);
        // Fills the @BindView fields from this layout; onViewCreated and onResume read them, and
        // both run after this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes what was added but leaves the container usable, so the next view can
        // add to it again.
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume adds to this set on every resume. Calling clear() here pairs with it, so repeated
        // resume and pause cycles don't stack subscriptions.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each swipe is mapped to 0, and startWith(0) loads once without a swipe. publish() shares
        // one source between the two subscribers below, and neither receives anything until
        // connect().
        io.reactivex.observables.ConnectableObservable<Integer> filterObservable = com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout.refreshes(swipeRefreshLayout)
                .map(ignored -> 0)
                .startWith(0)
                .publish();
        // flatMap lets a new refresh overlap one still running; every result reaches
        // onEventsLoaded, three pairs per refresh.
        resumePauseCompositeDisposable.add(filterObservable
                .flatMap(this::loadEvents)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onEventsLoaded, this::onEventsError)
        );
        // An error from the favourite ids ends this subscription, and swipes after that no longer
        // refresh the filter.
        resumePauseCompositeDisposable.add(filterObservable
                .flatMapSingle(this::loadFavoriteEventIds)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(sectionedEventAdapter::applyFilter, this::onFavoriteEventIdsError)
        );
        // start the shared refresh stream once both subscribers are attached
        resumePauseCompositeDisposable.add(filterObservable.connect());
        resumePauseCompositeDisposable.add(sectionedEventAdapter.getEventPairs()
                .subscribe(this::onEventClicked));
        // The profile id is handed to the adapter's setSearchText; a failure is only printed.
        resumePauseCompositeDisposable.add(ducatiInterface.getProfile().map(Profile::id)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(sectionedEventAdapter::setSearchText, Throwable::printStackTrace));
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(add).subscribe(this::onAddClicked));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader shows loading until bindEvents receives the first section.
        recyclerView.setAdapter(sectionedEventAdapter);
        loaderLayout.showLoading();
    }

    private ObservableSource<Pair<List<Event>, Integer>> loadEvents(Integer pageNumber) throws Exception {
        // merge subscribes to all three at once and emits each list as it arrives, in no fixed
        // order. The pair's second value is the section index: 0 invitations, 1 upcoming, 2 past.
        // The first failure among the three errors the whole stream, which ends the outer
        // subscription in onEventsError.
        return Observable.merge(ducatiInterface.getInvitationEvents().map(it -> Pair.create(it, 0)).toObservable(),
                ducatiInterface.getUpcomingEvents().map(it -> Pair.create(it, 1)).toObservable(),
                ducatiInterface.getPassedEvents().map(it -> Pair.create(it, 2)).toObservable());
    }

    private void onEventsLoaded(Pair<List<Event>, Integer> data) throws Exception {
        // first is the event list, second the section index from loadEvents.
        bindEvents(data.first, data.second);
    }

    private void onEventsError(Throwable error) throws Exception {
        bindError(error, loaderLayout);
    }

    private SingleSource<List<String>> loadFavoriteEventIds(Integer pageNumber) throws Exception {
        // The refresh value is not read; each refresh fetches the whole id list.
        return ducatiInterface.getRemoteFavoriteEventIds();
    }

    private void onFavoriteEventIdsError(Throwable error) throws Exception {
        error.printStackTrace();
        sectionedEventAdapter.resetSections();
    }

    private void onEventClicked(androidx.core.util.Pair urls) throws Exception {
        // The pair's first value is cast to String and used both as the key passed to the activity
        // and to look the event up in the adapter; any other type throws ClassCastException.
        navigationManager.openEventActivity((String) urls.first, sectionedEventAdapter.findEvent((String) urls.first));
    }

    private void onAddClicked(Object ignored) throws Exception {
        navigationManager.openEventAdd();
    }

    private void bindEvents(List<Event> events, int sectionNum) {
        loaderLayout.showContent();
        // Stops the swipe spinner as soon as any one section arrives.
        swipeRefreshLayout.setRefreshing(false);
        sectionedEventAdapter.setSectionEvents(events, sectionNum);
        // Runs once per section update, so three times per refresh, and the last check decides
        // between list and empty state.
        if (sectionedEventAdapter.countItems() > 0) {
            loaderLayout.showContent();
        } else {
            loaderLayout.showEmpty();
        }
    }
}
