/*
 * Hosts the ride-note edit screen for the note id passed as extra_note_id. It asks the navigator
 * for the edit content only on a fresh start, so recreation does not show it twice. While resumed,
 * the toolbar shows the edit-comment title and its left button calls onBackPressed; the click
 * subscription is dropped on pause.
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

public class NoteEditActivity extends ToolbarActivity {

    private CompositeDisposable disposables;

    @BindView(R.id.toolbar_container)
    AppBarLayout toolbarContainer;

    @Inject
    AppNavigator presenter;
    @Inject
    AppFrame toolbar;

    private String noteId;

    public NoteEditActivity() {
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_light);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbar);

        // Null when the extra is missing, and passed to the navigator unchanged.
        noteId = getIntent().getStringExtra("extra_note_id");

        if (savedInstanceState == null)
            presenter.showRideNoteEdit(noteId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        toolbar.setTitleResId(R.string.itineraries_logbook_edit_comment);

        // Made on each resume and cleared in onPause, so only one click subscription exists while
        // the screen is in front.
        disposables.add(toolbar.asClickObservable().subscribe(this::handleToolbarButton));
    }

    private void handleToolbarButton(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            // Only LEFT is handled; other click types are ignored.
            case LEFT:
                onBackPressed();
                break;
        }
    }
}
