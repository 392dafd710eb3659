/*
 * Edits an existing event through an injected draft builder. On first creation the draft is
 * cleared and filled from the Event in the intent. After that the screen reacts to draft changes
 * by switching the stop views and the public or private layout. The toggle pushes into
 * openSubject, which feeds the draft, and each distinct change of the draft's open flag re-shows
 * the edit fragments. Saving checks the draft, disables save, shows a loader and sends an update
 * built from the draft. Success finishes the screen and invalidates the cached event list; failure
 * restores the form. Back and the left toolbar icon both show a leave warning.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.ToggleHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.apache.commons.lang3.StringUtils;
import io.reactivex.subjects.PublishSubject;

public class EventEditActivity extends ToolbarActivity {
    @Inject
    AppNavigator presenter;
    @Inject
    AppFrame toolbar;
    @Inject
    EventBuilder draft;
    @Inject
    DucatiInterface api;
    @Inject
    ICacheManager cacheManager;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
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
    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    private String eventId;
    private Event event;

    private ToggleHolder toggleHolder;

    /**
     * Holds the UI subscriptions made in onResume and is cleared in onPause.
     */
    private CompositeDisposable pauseSubscriptions = new CompositeDisposable();
    private CompositeDisposable destroySubscriptions = new CompositeDisposable();
    /**
     * Carries toggle changes to the draft, but only while the onResume subscription is active.
     */
    private PublishSubject<Boolean> openSubject = PublishSubject.create();

    /**
     * Copies an existing event into the draft. The event needs at least one stop, because the
     * first stop seeds the current-stop fields. With two or more stops the event counts as
     * itinerant and the full list is copied too. The open argument, not event.open(), sets the
     * draft's open flag here.
     */
    private void populateDraft(Event event, boolean open) {
        draft.setItinerant(event.stops().size() > 1);
        draft.setName(event.name());
        draft.setDescription(event.description());
        draft.setCoverPath(event.coverUrl());
        draft.setOpen(open);
        for (String id : event.attendants()) {
            draft.addInvite(id);
        }

        // More than one stop: copy the whole stop list
        if (event.stops().size() > 1) {
            draft.setStops(event.stops());
        }

        // Populate the current stop from the first one
        EventStop stop = event.stops().get(0);
        draft.setCurrentStopName(stop.name());
        draft.setCurrentStopAddress(stop.address());
        draft.setCurrentStopLatitude(stop.latitude());
        draft.setCurrentStopLongitude(stop.longitude());
        Date startDate = stop.startDate();
        Date endDate = stop.endDate();
        // Dates are split into calendar fields in the device's default time zone. MONTH is
        // zero-based, so a stop starting at 14:30 on 3 March gives year, 2, 3 and then 14, 30.
        Calendar startCalendar = new GregorianCalendar();
        startCalendar.setTime(startDate);
        Calendar endCalendar = new GregorianCalendar();
        endCalendar.setTime(endDate);
        draft.setCurrentStopStartDate(
                startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH),
                false
        );
        draft.setCurrentStopStartTime(
                startCalendar.get(Calendar.HOUR_OF_DAY),
                startCalendar.get(Calendar.MINUTE),
                false
        );
        draft.setCurrentStopEndDate(
                endCalendar.get(Calendar.YEAR),
                endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH),
                false
        );
        draft.setCurrentStopEndTime(
                endCalendar.get(Calendar.HOUR_OF_DAY),
                endCalendar.get(Calendar.MINUTE),
                false
        );
        presenter.showEventEditFragments(event, open);

        // The stop section is shown only for itinerant events, those with more than one stop.
        stopContainer.setVisibility(draft.isItinerant() ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives the true emitted by Single.just in the save chain, and the Single from updateEvent
     * becomes the rest of that chain. Invites are copied into a new list. Name and description are
     * trimmed of surrounding whitespace, and StringUtils.trim passes null through as null.
     */
    private SingleSource<String> buildUpdateRequest(Boolean hasValidData) throws Exception {
        List<String> invites = new ArrayList<>();
        invites.addAll(draft.getInvites());
        return api.updateEvent(
                eventId,
                StringUtils.trim(draft.getName()),
                StringUtils.trim(draft.getDescription()),
                draft.getCurrentStopStartDate(),
                draft.getCurrentStopEndDate(),
                draft.isOpen(),
                draft.buildStopList(),
                invites,
                draft.getCoverPath()
        );
    }

    private void onUpdated(String eventId) throws Exception {
        presenter.finishWithOk();
        cacheManager.invalidateCacheFor("getAllEvents");
    }

    private void onUpdateError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Returns from the loader to the form and re-enables save, which the RIGHT tap disabled,
        // so the user can try again.
        loaderLayout.showContent();
        toolbar.setRightEnabled(true);
    }

    /* Events */

    private void onToolbarClick(AppFrame.ClickType click) throws Exception {
        switch (click) {
            case RIGHT:
                if (draft.hasValidData()) {
                    // Disabling save until the request ends stops a second tap from sending a
                    // second update. Only the error path turns it back on, since success finishes
                    // the screen.
                    toolbar.setRightEnabled(false);
                    loaderLayout.showLoading();

                    // Held in destroySubscriptions rather than pauseSubscriptions, so an update in
                    // flight is not disposed when the activity pauses, only when it is destroyed.
                    // Results arrive on the main thread because both handlers touch views.
                    destroySubscriptions.add(Single.just(true)
                            .flatMap(this::buildUpdateRequest)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onUpdated, this::onUpdateError));
                } else {
                    presenter.showEventValidationErrors(draft);
                }
                break;
            case LEFT:
                presenter.showGoingBackWarning();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back goes to the same warning as the left toolbar icon instead of leaving
        // directly.
        presenter.showGoingBackWarning();
    }

    private void updateStopVisibility(EventBuilder draft) throws Exception {
        // Exactly one of the add-stop button and the stops list is visible: the button while there
        // are no partial stops, the list once there is at least one.
        boolean areStopsVisible = draft.getPartialStops().size() > 0;
        addStop.setVisibility(areStopsVisible ? View.GONE : View.VISIBLE);
        stops.setVisibility(areStopsVisible ? View.VISIBLE : View.GONE);
    }

    private void scrollToBottom() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void onOpenChanged(Boolean open) throws Exception {
        draft.setOpen(open);
        presenter.showEventEditFragments(event, open);
        // Switching to private scrolls to the bottom. The scroll is posted so it runs after the
        // current layout pass.
        if (!open) {
            scrollView.post(() -> scrollToBottom());
        }
    }

    private void onAddStopClicked(Object trap) throws Exception {
        presenter.openEventStopAdd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(EventEditActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event_toolbar_light);
        ButterKnife.bind(this);
        loaderLayout.showContent();
        createToolbar(toolbarContainer, toolbar);

        eventId = getIntent().getStringExtra("extra_event_id");
        event = (Event) getIntent().getSerializableExtra("extra_cache");

        toggleHolder = new ToggleHolder(friendsToggle);
        toggleHolder.setLabelResIds(R.string.events_public_event, R.string.events_private_event);
        toggleHolder.setDescriptionResIds(R.string.events_public_event_description, R.string.events_private_event_description);

        // The draft is reset and refilled only on first creation. On recreation the draft is left
        // as is, and the toggle restores its own state from the bundle.
        if (savedInstanceState == null) {
            draft.clear();

            // populateDraft receives the cleared draft's open flag and shows the fragments with
            // it; the event's own open flag is applied to the draft on the next line.
            populateDraft(event, draft.isOpen());
            draft.setOpen(event.open());
            toggleHolder.setToggleState(draft.isOpen());
        } else {
            toggleHolder.restoreState(savedInstanceState);
        }

        toggleHolder.setChangeSubject(openSubject);

        toolbar.setRightTextResId(R.string.generic_save);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseSubscriptions.clear();
    }

    @Override
    protected void onDestroy() {
        destroySubscriptions.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbar
                .setTitleResId(R.string.events_edit_event)
                .setLeftIconResId(R.drawable.back);

        pauseSubscriptions.add(toolbar.asClickObservable()
                .subscribe(tap -> onToolbarClick(tap)));
        pauseSubscriptions.add(draft.asObservable()
                .subscribe(this::updateStopVisibility));
        // distinctUntilChanged passes a value only when the open flag differs from the last one,
        // so onOpenChanged setting the same value again does not call it a second time.
        pauseSubscriptions.add(draft.asObservable()
                .map(EventBuilder::isOpen)
                .distinctUntilChanged()
                .subscribe(this::onOpenChanged));

        pauseSubscriptions.add(openSubject.subscribe(draft::setOpen));

        pauseSubscriptions.add(RxView.clicks(addStop)
                .subscribe(this::onAddStopClicked));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the toggle state that onCreate restores when savedInstanceState is not null.
        toggleHolder.saveState(outState);
    }
}
