/*
 * Shows one ride picture, chosen by the itinerary id and picture id strings read from the
 * launching intent, under a toolbar titled with the logbook gallery text. On each resume it asks
 * DucatiInterface whether the itinerary belongs to the current user and adds a Done text on the
 * right only on a true result. That check and the toolbar click subscription share one
 * CompositeDisposable, which is cleared on pause. Left and right clicks both go back.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PictureActivity extends ToolbarActivity {

    @Inject AppNavigator presenter;

    @Inject ISessionManager sessionManager;
    @Inject ILogger logger;

    @Inject User user;

    @Inject DucatiInterface ducatiInterface;

    @Inject AppFrame toolbar;

    @Inject PictureSelection selection;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    private CompositeDisposable disposables = new CompositeDisposable();

    private String itineraryId;
    private String pictureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar_light);

        // Bind views
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbar);

        itineraryId = getIntent().getStringExtra("extra_itinerary");
        pictureId = getIntent().getStringExtra("extra_picture_id");

        if (savedInstanceState == null) {
            // Runs only on first creation, so a recreation with saved state does not repeat the
            // request.
            presenter.showRidePicture(itineraryId, pictureId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // clear() disposes the pending ownership check and the click subscription but keeps the
        // container usable for the subscriptions added in the next onResume; dispose() would
        // instead make later additions be disposed at once.
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Setup toolbar
        toolbar
                .setTitleResId(R.string.itineraries_logbook_gallery)
            .setLeftIconResId(R.drawable.back);

        disposables.add(
                ducatiInterface.isItineraryMine(itineraryId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(m -> showDoneButton(m), throwable -> { }));

        disposables.add(
                toolbar.asClickObservable().subscribe(m -> onToolbarEvent(m)));
    }

    private void showDoneButton(Boolean show) throws Exception {
        if (show) {
            toolbar.setRightTextResId(R.string.generic_done);
        }
    }

    private void onToolbarEvent(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT:
            // The Done text on the right behaves like the back icon.
            case RIGHT:
                onBackPressed();
                break;
        }
    }
}
