/*
 * Hosts the ride picture gallery. It takes an itinerary id and a picture id from the intent,
 * stores the picture id in the injected picture selection, and on first creation asks the
 * navigator to show the itinerary's pictures. While resumed, it labels the right toolbar button by
 * whether the itinerary is the user's, and a right tap opens the selected picture. When no
 * itinerary id was passed, that tap first fetches an itinerary to get its id.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

import app.util.Maybe;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GalleryActivity extends ToolbarActivity {
    @Inject
    AppNavigator presenter;
    @Inject
    ISessionManager sessionManager;
    @Inject
    ILogger logger;
    @Inject
    User user;
    @Inject
    DucatiInterface api;
    @Inject
    AppFrame toolbar;
    @Inject
    PictureSelection pictureSelection;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    private String itineraryId;
    private String pictureId;

    private CompositeDisposable subscriptions = new CompositeDisposable();
    private CompositeDisposable requests = new CompositeDisposable();

    private void onEditModeChanged(Boolean editMode) throws Exception {
        // Ownership picks the label: true gives the edit text, false the photo view text.
        toolbar.setRightTextResId(editMode ? R.string.generic_edit : R.string.itineraries_logbook_gallery_photo_view);
    }

    private void attachPicture(String pictureId, Itinerary iti) throws Exception {
        presenter.openPictureActivity(iti.id(), pictureId);
    }

    private void loadItineraryAndAttach(String pictureId, Maybe maybeItinerary) throws Exception {
        // Does nothing when the fetched Maybe is empty; otherwise it opens the picture under the
        // fetched itinerary's id.
        maybeItinerary.ifPresent((Consumer<Itinerary>) iti -> attachPicture(pictureId, iti));
    }

    /* Events */

    private void onToolbarClick(AppFrame.ClickType click) throws Exception {
        switch (click) {
            case RIGHT:
                String pictureId = pictureSelection.getPictureId();
                // With no selected picture, the tap does nothing.
                if (pictureId != null) {
                    if (itineraryId != null) {
                        presenter.openPictureActivity(itineraryId, pictureId);
                    } else {
                        // Takes only the first emission of getItinerary, and errors are swallowed,
                        // so a failed fetch leaves the screen unchanged. The fetch is kept in
                        // requests, which is cleared only in onDestroy, so it survives a pause.
                        requests.add(api.getItinerary()
                                .firstOrError()
                                .subscribe(itinerary -> loadItineraryAndAttach(pictureId, itinerary),
                                        error -> { }));
                    }
                }
                break;
            case LEFT:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(GalleryActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_light);
        ButterKnife.bind(this);
        createToolbar(toolbarContainer, toolbar);

        itineraryId = getIntent().getStringExtra("extra_itinerary");
        pictureId = getIntent().getStringExtra("extra_picture_id");
        pictureSelection.setPictureId(pictureId);

        if (savedInstanceState == null) {
            presenter.showRidePictures(itineraryId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        subscriptions.clear();
    }

    @Override
    protected void onDestroy() {
        requests.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbar
                .setTitleResId(R.string.itineraries_logbook_gallery)
                .setLeftIconResId(R.drawable.back);

        // Subscribed again on each resume and disposed in onPause. The label update runs on the
        // main thread because it changes the toolbar.
        subscriptions.add(api.isItineraryMine(itineraryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((this::onEditModeChanged)));
        subscriptions.add(toolbar.asClickObservable()
                .subscribe(tap -> onToolbarClick(tap)));
    }
}
