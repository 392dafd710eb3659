/*
 * Shows a horizontal, page-snapping carousel of "user" pictures and keeps it in step with a shared
 * PictureSelection in both directions. Each onResume loads the pictures, listens for selection
 * changes, and listens for picture clicks, and onPause drops all three subscriptions. A selection
 * change scrolls the carousel to that picture, and when a scroll comes to rest the picture on
 * screen becomes the selection. Tapping a picture opens it in the picture screen. When no
 * itinerary id was supplied, the itinerary is first looked up through getItinerary, and that
 * lookup lives until onDestroy rather than onPause.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.PictureAdapter;

import app.util.Maybe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class RidePictureCarouselFragment extends BaseFragment {
    public static final String TAG = "RidePictureCarouselFrag";

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.recycler)
    EnhancedRecyclerViewV3 recyclerView;

    @Inject
    AppNavigator navigationManager;
    @Inject
    BaseActivity activity;
    @Inject
    PictureManager pictureManager;
    @Inject
    PictureAdapter pictureAdapter;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject
    PictureSelection pictureSelection;
    @Inject SimpleDateFormat timeFormat;
    @Inject IPeripheralManager peripheralManager;
    /**
     * Holds only the itinerary lookup started by a click. Because this container is cleared in
     * onDestroy, a lookup still running when the fragment pauses is allowed to finish.
     */
    private final CompositeDisposable destroyCompositeDisposable = new CompositeDisposable();


    /**
     * Read from the "arg_itinerary_id" argument. When it is null, pictures are loaded without an
     * itinerary filter and the itinerary for a clicked picture is looked up on demand.
     */
    private String itineraryId;



    private void bindError(Throwable throwable) {
        throwable.printStackTrace();
        // Any load failure replaces the carousel with the loader's error state. The subscription
        // then ends, so nothing is retried until the next resume.
        loaderLayout.showError();
    }

    private void bindPictures(List<ItineraryPicture> pictures) {
        loaderLayout.showContent();
        pictureAdapter.setData(pictures);
        // Posting the call delays the selection scroll until after the RecyclerView has handled
        // the new adapter data. Scrolling to a position the list does not have yet would do
        // nothing.
        recyclerView.post(() -> bindCurrentSelection());
    }

    private void bindSelection(PictureSelection pictureSelection) {
        // indexOfPicture returning -1 means the selected picture is not in the loaded list. In
        // that case the carousel stays where it is.
        int position = pictureAdapter.indexOfPicture(pictureSelection.getPictureId());
        if (position != -1) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    private void bindCurrentSelection() {
        bindSelection(pictureSelection);
    }

    private void navigateToItinerary(String pictureId, Itinerary itinerary) throws Exception {
        navigationManager.openPictureActivity(
                itinerary.id(),
                pictureId
        );
    }

    /**
     * An empty Maybe leads to no navigation at all.
     */
    private void navigateToFirstItinerary(String pictureId, Maybe<Itinerary> itineraryMaybe) throws Exception {
        itineraryMaybe.ifPresent(itinerary -> navigateToItinerary(pictureId, itinerary));
    }

    private void openPictureInItinerary(String pictureId) throws Exception {
        if (itineraryId != null) {
            navigationManager.openPictureActivity(
                    itineraryId,
                    pictureId
            );
        } else {
            // firstOrError takes only the first emission and then unsubscribes. A stream that
            // completes without emitting ends in the error handler, which only prints the trace.
            destroyCompositeDisposable.add(ducatiInterface.getItinerary()
                    .firstOrError()
                    .subscribe(itineraryMaybe -> navigateToFirstItinerary(pictureId, itineraryMaybe),
                            Throwable::printStackTrace));
        }
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional here. Without them, itineraryId stays null and the unfiltered
        // path is used.
        if (getArguments() != null) {
            this.itineraryId = getArguments().getString("arg_itinerary_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ride_picture_carousel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every subscription added in onResume is dropped here. Each resume therefore reloads the
        // pictures and subscribes to selection and clicks again.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        // Cancels an itinerary lookup that has not finished yet, so it cannot navigate after the
        // fragment is destroyed.
        destroyCompositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (itineraryId != null) {
            resumePauseCompositeDisposable.add(ducatiInterface.getPictures(itineraryId, "user")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindPictures, this::bindError));
        } else {
            resumePauseCompositeDisposable.add(ducatiInterface.getPictures("user")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindPictures, this::bindError));
        }
        // Whenever another part of the app sets the selection, the carousel scrolls to that
        // picture.
        resumePauseCompositeDisposable.add(pictureSelection.asObservable()
                .subscribe(this::bindSelection));
        resumePauseCompositeDisposable.add(pictureAdapter.getPictureClicks()
                .subscribe(view -> openPictureInItinerary(view)));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaderLayout.showLoading();
        recyclerView.setAdapter(pictureAdapter);
        // A horizontal list combined with PagerSnapHelper lets a swipe settle on exactly one
        // picture.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Acting only on SCROLL_STATE_IDLE means the pictures passed over during a drag or
                // fling are never reported. Only the one the list settles on is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int currentPosition = recyclerView.getCurrentPage();
                    String pictureId = pictureAdapter.getPictureId(currentPosition);
                    // getPictureId can return null, and a null id leaves the selection unchanged.
                    if (pictureId != null) {
                        // The selection is written only when it actually differs, so a scroll that
                        // the selection itself started does not push the same id back into the
                        // shared selection.
                        if (!Objects.equals(pictureId, pictureSelection.getPictureId())) {
                            pictureSelection.setPictureId(pictureId);
                        }
                    }
                }
            }
        });
    }

}
