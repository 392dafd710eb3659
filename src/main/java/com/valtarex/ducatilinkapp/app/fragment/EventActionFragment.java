/*
 * Shows actions for one event: an action card that stays visible until the event's last stop has
 * ended, a share button, and join/unjoin and interest/uninterest button pairs. The visibility of
 * those pairs comes from the user's profile stats. The event is taken from the arguments when
 * cached, or fetched by id on resume. Each toggle sends one request, then refetches profile stats
 * and redraws the buttons. Subscriptions made in onResume are cleared on pause, while the two
 * toggle requests last until onDestroy.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapi.exposed.dao.ProfileStats;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Date;

import javax.inject.Inject;
import com.jakewharton.rxbinding2.view.RxView;

public class EventActionFragment extends BaseFragment {
    public static final String TAG = "EventActionFragment";

    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    AppNavigator navigationManager;
    @Inject
    ServiceLauncher serviceManager;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject
    ICacheManager cacheManager;

    @BindView(R.id.card_action)
    View cardAction;
    @BindView(R.id.share)
    View share;
    @BindView(R.id.join)
    Button join;
    @BindView(R.id.unjoin)
    Button unjoin;
    @BindView(R.id.interest)
    Button interest;
    @BindView(R.id.uninterest)
    Button uninterest;

    private Event event;
    private String eventId;

    private Disposable joinDisposable;
    private Disposable interestDisposable;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null. Either key may be absent; when both are, bindEvent
        // never runs and the card keeps its layout visibility.
        event = (Event) getArguments().getSerializable("arg_cache");
        eventId = getArguments().getString("arg_event_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_event_action, container, false);

        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clears the event, stats and click subscriptions; onResume recreates all of them, so the
        // click handlers exist only while resumed.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        // The toggle requests are not in the composite, so they keep running across pause and
        // resume and are disposed only here.
        if (joinDisposable != null) {
            joinDisposable.dispose();
        }
        if (interestDisposable != null) {
            interestDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A cached event skips the network, and the remote fetch runs only without one.
        if (event != null) {
            bindEvent(event);
        } else if (eventId != null) {
            resumePauseCompositeDisposable.add(ducatiInterface.getRemoteEvent(eventId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindEvent, Throwable::printStackTrace));
        }

        resumePauseCompositeDisposable.add(ducatiInterface.getRemoteProfileStats()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindProfileStats, this::bindProfileStatsError));

        resumePauseCompositeDisposable.add(RxView.clicks(share)
                .subscribe(this::onShareClicked));
        // join emits true and unjoin emits false into one stream, so a single handler covers both
        // buttons.
        resumePauseCompositeDisposable.add(Observable.merge(
                RxView.clicks(join).map(click -> true),
                RxView.clicks(unjoin).map(click -> false))
                .subscribe(this::onJoinToggled));
        resumePauseCompositeDisposable.add(Observable.merge(
                RxView.clicks(interest).map(click -> true),
                RxView.clicks(uninterest).map(click -> false))
                .subscribe(this::onInterestToggled));
    }

    // The action card is hidden once the last stop of the event has ended
    private void bindEvent(Event event) {
        Date last = null;
        for (EventStop stop : event.stops()) {
            // Keeps the latest non-null end date. The first stop's date is taken even if null and
            // then replaced by any later non-null date. Example: stops ending 10:00 and 12:00 give
            // last = 12:00.
            if (last == null || (stop.endDate() != null && stop.endDate().after(last))) {
                last = stop.endDate();
            }
        }

        Date now = new Date();
        // Visible when no end date is known or now is not after it: at 11:00 or exactly 12:00 the
        // card shows, and at 12:01 it is hidden.
        cardAction.setVisibility(last == null || !now.after(last) ? View.VISIBLE : View.GONE);
    }

    private void bindProfileStats(ProfileStats profileStats) {
        // Exactly one button of each pair is visible, chosen by whether the stats list this
        // eventId.
        boolean joined = profileStats.joinedEvents().contains(eventId);
        join.setVisibility(joined ? View.GONE : View.VISIBLE);
        unjoin.setVisibility(joined ? View.VISIBLE : View.GONE);

        boolean interested = profileStats.interestedEvents().contains(eventId);
        interest.setVisibility(interested ? View.GONE : View.VISIBLE);
        uninterest.setVisibility(interested ? View.VISIBLE : View.GONE);

        // Runs on every stats result, including the first load, and re-enables both toggles.
        joinDisposable = null;
        interestDisposable = null;
    }

    private void bindProfileStatsError(Throwable error) {
        error.printStackTrace();

        // With unknown state all four buttons are hidden, so no toggle can be sent.
        join.setVisibility(View.GONE);
        unjoin.setVisibility(View.GONE);
        interest.setVisibility(View.GONE);
        uninterest.setVisibility(View.GONE);
    }

    private void onShareClicked(Object v) throws Exception {
        navigationManager.showTodoDialog();
    }

    private void onJoinToggled(Boolean joined) throws Exception {
        // A toggle is dropped while the join disposable is non-null, that is, until
        // bindProfileStats has run after the previous request.
        if (joinDisposable == null) {
            joinDisposable = ducatiInterface.joinEvent(eventId, joined)
                    .flatMap(this::reloadStatsAfterJoin)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindProfileStats, this::bindProfileStatsError);
        }
    }

    /**
     * Ignores the joinEvent result and refetches the stats so the buttons reflect the server
     * state.
     */
    private SingleSource<ProfileStats> reloadStatsAfterJoin(String eventId) throws Exception {
        return ducatiInterface.getRemoteProfileStats();
    }

    private void onInterestToggled(Boolean interested) throws Exception {
        if (interestDisposable == null) {
            // The cache entry for getAllEvents is invalidated before the request is sent, so it is
            // dropped even if the request fails.
            cacheManager.invalidateCacheFor("getAllEvents");

            interestDisposable = ducatiInterface.interestEvent(eventId, interested)
                    .flatMap(this::reloadStatsAfterInterest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindProfileStats, this::bindProfileStatsError);
        }
    }

    /**
     * Like reloadStatsAfterJoin, the interestEvent result is ignored and fresh stats are fetched.
     */
    private SingleSource<ProfileStats> reloadStatsAfterInterest(String eventId) throws Exception {
        return ducatiInterface.getRemoteProfileStats();
    }
}
