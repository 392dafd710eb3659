/*
 * Hosts the ride-notes screen for the itinerary id and extra_suggested flag from the intent, and
 * asks the navigator to show it only on a fresh start. Each resume sets the title and subscribes
 * to toolbar clicks, whose left button goes to onBackPressed. onPause drops that subscription.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.google.android.material.appbar.AppBarLayout;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NoteAddActivity extends ToolbarActivity {

    private CompositeDisposable disposables;

    @BindView(R.id.toolbar_container)
    AppBarLayout toolbarContainer;

    @Inject
    AppNavigator presenter;
    @Inject
    AppFrame toolbar;

    private String itineraryId;
    /**
     * A boxed Boolean filled from a primitive extra, so it is never null after onCreate; it
     * defaults to false.
     */
    private Boolean suggested;

    public NoteAddActivity() {
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_light);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbar);

        // itineraryId is null when the extra is absent and is passed on unchanged.
        itineraryId = getIntent().getStringExtra("extra_itinerary");
        suggested = getIntent().getBooleanExtra("extra_suggested", false);

        if (savedInstanceState == null)
            presenter.showRideNotes(itineraryId, suggested);
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        toolbar.setTitleResId(R.string.itineraries_logbook_comments_screen_title);

        // Cleared in onPause and created again on resume, so clicks that arrive while paused are
        // not handled.
        disposables.add(toolbar.asClickObservable().subscribe(this::handleToolbarButton));
    }

    private void handleToolbarButton(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT:
                onBackPressed();
                break;
        }
    }
}
