/*
 * Hosts the event detail screen. It reads an event id and an Event passed as a serialized extra,
 * and on first creation hands both to the navigator to show the event's fragments. While resumed,
 * the toolbar shows the detail title with a back icon, and a left tap goes back.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EventActivity extends ToolbarActivity {
    @Inject
    AppNavigator presenter;
    @Inject
    ISessionManager sessionManager;
    @Inject
    ILogger logger;
    @Inject
    DucatiInterface api;
    @Inject
    AppFrame toolbar;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    private String eventId;
    private Event event;

    private CompositeDisposable pauseSubscriptions = new CompositeDisposable();
    private CompositeDisposable stopSubscriptions = new CompositeDisposable();

    /* Events */

    private void onToolbarClick(AppFrame.ClickType click) throws Exception {
        // LEFT goes back; RIGHT taps have no effect here.
        switch (click) {
            case LEFT:
                onBackPressed();
                break;
            case RIGHT:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(EventActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_light);
        ButterKnife.bind(this);
        createToolbar(toolbarContainer, toolbar);

        eventId = getIntent().getStringExtra("extra_event_id");
        // getSerializableExtra returns null when the extra is absent, and that null is passed on
        // to the presenter as is.
        event = (Event) getIntent().getSerializableExtra("extra_cache");

        if (savedInstanceState == null) {
            presenter.showEventFragments(eventId, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the add in onResume, so each resume holds exactly one toolbar click
        // subscription.
        pauseSubscriptions.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbar
                .setTitleResId(R.string.events_event_detail_screen_title)
                .setLeftIconResId(R.drawable.back);

        pauseSubscriptions.add(toolbar.asClickObservable()
                .subscribe(tap -> onToolbarClick(tap)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposables kept here outlive onPause and are dropped only when the activity stops.
        stopSubscriptions.clear();
    }
}
