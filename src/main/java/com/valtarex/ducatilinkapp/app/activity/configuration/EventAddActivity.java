/*
 * Hosts the new-event form around a shared EventBuilder draft. On a fresh start it clears the
 * draft, marks it open and sets the public/private toggle, whose changes are written back to the
 * draft through openSubject. While resumed, draft changes decide which fragments the navigator
 * shows, whether the stop section and add-stop button are visible, and where the form scrolls.
 * Done validates the draft, disables itself, shows the loader and sends the draft to
 * DucatiInterface.createEvent. Success finishes with OK and invalidates the getAllEvents cache;
 * failure restores the form. View subscriptions live from onResume to onPause, while the create
 * request lives until onDestroy.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.app.holder.ToggleHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.apache.commons.lang3.StringUtils;
import io.reactivex.subjects.PublishSubject;

public class EventAddActivity extends ToolbarActivity {

    private CompositeDisposable disposables;
    /**
     * Keeps the create-event request apart from the view subscriptions so that pausing the screen
     * does not cancel it. Only onDestroy disposes it.
     */
    private CompositeDisposable requestDisposables;
    /**
     * Created once in the constructor and handed to ToggleHolder in onCreate, then subscribed
     * again on each resume. Because it is a PublishSubject, toggle changes emitted while paused
     * are not buffered for the next subscriber.
     */
    private PublishSubject<Boolean> openSubject;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.toolbar_container)
    View toolbarContainer;
    @BindView(R.id.stop_container)
    View stopContainer;
    @BindView(R.id.add_stop)
    View addStop;
    @BindView(R.id.stops)
    View stops;
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    @BindView(R.id.friends_toggle)
    View friendsToggle;

    @Inject
    EventBuilder eventDraft;
    @Inject
    AppNavigator presenter;
    @Inject
    AppFrame toolbar;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    ICacheManager cacheManager;

    private ToggleHolder toggleHolder;

    public EventAddActivity() {
        disposables = new CompositeDisposable();
        requestDisposables = new CompositeDisposable();
        openSubject = PublishSubject.create();
    }

    @Override
    public void onBackPressed() {
        presenter.showDiscardDraftDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event_toolbar_light);
        ButterKnife.bind(this);

        // Starts with the form visible; the loader appears only while a create request runs.
        loaderLayout.showContent();
        createToolbar(toolbarContainer, toolbar);

        toggleHolder = new ToggleHolder(friendsToggle);
        toggleHolder.setLabelResIds(R.string.events_public_event, R.string.events_private_event);
        toggleHolder.setDescriptionResIds(R.string.events_public_event_description, R.string.events_private_event_description);

        // On a fresh start the toggle takes its state from the draft. After recreation it restores
        // its own saved state instead, which onSaveInstanceState stores.
        if (savedInstanceState == null) {
            eventDraft.clear();
            eventDraft.setOpen(true);
            toggleHolder.setToggleState(eventDraft.isOpen());
            // Lays out the fragments and stop section for the initial flags right away instead of
            // waiting for the resume subscriptions.
            updateStopVisibility(eventDraft.isItinerant(), eventDraft.isOpen());
        } else {
            toggleHolder.restoreState(savedInstanceState);
        }

        toggleHolder.setChangeSubject(openSubject);
        toolbar.setRightTextResId(R.string.generic_done);
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    protected void onDestroy() {
        requestDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        toolbar.setTitleResId(R.string.events_new_event)
                .setLeftIconResId(R.drawable.back);

        disposables.add(toolbar.asClickObservable().subscribe(this::handleToolbarButton));

        // combineLatest emits once both flag streams have a value, then again whenever either
        // changes. distinctUntilChanged keeps edits to other draft fields from redoing the layout.
        // For example, switching open from true to false gives one emission of (isItinerant,
        // false).
        disposables.add(Observable.combineLatest(
                eventDraft.asObservable().map(EventBuilder::isItinerant).distinctUntilChanged(),
                eventDraft.asObservable().map(EventBuilder::isOpen).distinctUntilChanged(), Pair::create)
                .subscribe(this::onItineraryFlagsChanged));

        disposables.add(eventDraft.asObservable().subscribe(this::updateStopViews));

        // Toggle changes flow into the draft here, and only while the screen is resumed.
        disposables.add(openSubject.subscribe(eventDraft::setOpen));

        disposables.add(RxView.clicks(addStop).subscribe(this::onAddStopClicked));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the toggle state that onCreate reads back through restoreState on recreation.
        toggleHolder.saveState(outState);
    }

    private void onItineraryFlagsChanged(Pair<Boolean, Boolean> flags) throws Exception {
        updateStopVisibility(flags.first, flags.second);
    }

    private void updateStopViews(EventBuilder eventBuilder) throws Exception {
        // An empty stop list shows the add-stop button, and one or more stops show the list
        // instead. The two views are never visible together.
        boolean hasStops = eventBuilder.getPartialStops().size() > 0;

        addStop.setVisibility(hasStops ? View.GONE : View.VISIBLE);
        stops.setVisibility(hasStops ? View.VISIBLE : View.GONE);
    }

    /**
     * Shared by onCreate and the flag stream. It asks the navigator for the fragments that match
     * the two flags, shows the stop container only for itinerant events, and then adjusts the
     * scroll.
     */
    private void updateStopVisibility(boolean isItinerant, boolean isOpen) {
        presenter.showEventAddFragments(isItinerant, isOpen);
        stopContainer.setVisibility(isItinerant ? View.VISIBLE : View.GONE);

        // Jumps down by one viewport height at once. For a private event, a full scroll to the
        // bottom is also posted so that it runs on a later pass of the UI thread, after the
        // current work.
        scrollView.scrollTo(0, scrollView.getHeight());

        if (!isOpen)
            scrollView.post(this::scrollToBottom);
    }

    private void scrollToBottom() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void onAddStopClicked(Object o) throws Exception {
        presenter.openEventStopAdd();
    }

    private void handleToolbarButton(AppFrame.ClickType click) throws Exception {
        switch (click) {
            case LEFT:
                presenter.showDiscardDraftDialog();
                break;
            case RIGHT:

                // An invalid draft is handed to showEventValidationErrors and no request is made; Done
                // stays enabled.
                if (!eventDraft.hasValidData()) {
                    presenter.showEventValidationErrors(eventDraft);
                    break;
                }

                // Disabling Done and showing the loader before subscribing stops a second tap from
                // starting another request. onEventCreateError undoes both.
                toolbar.setRightEnabled(false);
                loaderLayout.showLoading();

                // Single.just moves the request building into flatMap. An exception thrown by
                // createEventRequest therefore reaches onEventCreateError instead of escaping the
                // click handler.
                requestDisposables.add(Single.just(Boolean.TRUE)
                        .flatMap(b -> createEventRequest(b))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onEventCreated, this::onEventCreateError));
                break;
        }
    }

    private SingleSource<String> createEventRequest(Boolean b) throws Exception {
        // Copies the invites into a new list, so the request gets its own list and not the
        // draft's.
        List<String> allInvites = new ArrayList<>();
        allInvites.addAll(eventDraft.getInvites());

        // StringUtils.trim returns null for null input. The start and end dates come from the
        // draft's current stop.
        return ducatiInterface.createEvent(StringUtils.trim(eventDraft.getName()),
                StringUtils.trim(eventDraft.getDescription()),
                eventDraft.getCurrentStopStartDate(), eventDraft.getCurrentStopEndDate(),
                eventDraft.isOpen(), eventDraft.buildStopList(),
                allInvites, eventDraft.getCoverPath());
    }

    private void onEventCreated(String ignored) throws Exception {
        // After the screen finishes with OK, the getAllEvents cache entry is invalidated so that
        // later reads are not served from the old cached result.
        presenter.finishWithOk();
        cacheManager.invalidateCacheFor("getAllEvents");
    }

    private void onEventCreateError(Throwable error) throws Exception {
        // The stack trace is only printed. The form comes back and Done is re-enabled, so the user
        // can try again.
        error.printStackTrace();

        loaderLayout.showContent();
        toolbar.setRightEnabled(true);
    }
}
