/*
 * Shows the pictures of one itinerary, or of the default itinerary when no id argument is given,
 * as a horizontal snapping strip, and keeps the strip's selected picture in step with a shared
 * PictureSelection. onAttach fills the collaborators, onCreateView binds the recycler and loader,
 * and onViewCreated configures the adapter and layout. onResume opens every data and event
 * subscription into one CompositeDisposable, and onPause clears it. Selection runs in a loop:
 * adapter selection events write the picture id into PictureSelection, and PictureSelection
 * emissions select and scroll to that picture in the adapter.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.ride.LogBookPictureAdapter;

import app.util.Maybe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RidePictureListFragment extends BaseFragment {

    /**
     * Log tag for this fragment's debug and warning messages.
     */
    public static final String TAG = "RidePictureListFragment";

    AppNavigator navigationManager;

    DucatiInterface ducatiInterface;
    LogBookPictureAdapter itineraryPicturesAdapter;
    IPeripheralManager peripheralManager;
    SimpleDateFormat timeFormat;
    BaseActivity activity;
    PictureManager pictureManager;
    PictureSelection pictureSelection;
    /**
     * Holds every subscription made in onResume; onPause uses clear rather than dispose, so the
     * same container still accepts new subscriptions on the next resume.
     */
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.recycler) RecyclerView recyclerView;
    /**
     * Pixel size of the dimension, added once to the recycler's existing bottom padding in
     * onViewCreated.
     */
    @BindDimen(R.dimen.fragment_action_height_small) int paddingBottom;
    @BindView(R.id.loader) LoaderLayout loaderLayout;

    /**
     * Bundle key for the itinerary id; when the key is absent, the fragment works on the default
     * itinerary.
     */
    private static final String ARG_ITINERARY_ID = "arg_itinerary_id";

    /**
     * Stays null when there are no arguments or no id, which sends onResume down the
     * default-itinerary branch; it is passed unchanged to openGallery.
     */
    private String itineraryId;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the fields are set before onCreate,
        // onViewCreated and onResume read them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, itineraryId stays null.
        if (getArguments() != null) itineraryId = getArguments().getString(ARG_ITINERARY_ID);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ride_picture_list, container, false);
        // Fills recyclerView, loaderLayout and paddingBottom; this must happen before
        // onViewCreated touches them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onPause() {
        super.onPause();
        // Disposes the data and tap subscriptions so no callback reaches the views while the
        // fragment is paused; onResume subscribes again.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an id, three streams feed the strip: the itinerary (cover highlight), the "user"
        // pictures (strip content) and the ownership flag (header visibility). Each is observed on
        // the main thread because its callback changes views.
        if (itineraryId != null) {
            resumePauseCompositeDisposable.add(ducatiInterface.getItinerary(itineraryId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindItinerary, this::onItineraryError));
            resumePauseCompositeDisposable.add(ducatiInterface.getPictures(itineraryId, "user")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindPictures, this::onPicturesError));
            resumePauseCompositeDisposable.add(ducatiInterface.isItineraryMine(itineraryId).observeOn(AndroidSchedulers.mainThread()).subscribe(this::bindItineraryMine, this::onItineraryMineError));
        } else {
            // With no id, the itinerary is treated as the user's own, so the header stays hidden,
            // and the default itinerary arrives as a Maybe that can be empty.
            bindItineraryMine(true);
            resumePauseCompositeDisposable.add(ducatiInterface.getItinerary()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindNewItinerary, this::onDefaultItineraryError));
            resumePauseCompositeDisposable.add(ducatiInterface.getPictures("user")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindPictures, this::onDefaultPicturesError));
        }
        // These three streams have no observeOn, so their callbacks run on whatever thread emits.
        resumePauseCompositeDisposable.add(itineraryPicturesAdapter.getPictureTaps().subscribe(this::onPictureClicked));
        resumePauseCompositeDisposable.add(itineraryPicturesAdapter.getSelectionEvents().subscribe(this::onPictureIdChanged));
        resumePauseCompositeDisposable.add(pictureSelection.asObservable().subscribe(this::bindSelection));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading stays visible until bindPictures shows the content or bindError handles a failed
        // load.
        loaderLayout.showLoading();
        recyclerView.setAdapter(itineraryPicturesAdapter);
        // Snaps the nearest item into place after a fling.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        // The header starts hidden; bindItineraryMine shows it only when ownership comes back
        // false.
        itineraryPicturesAdapter.setHeaderHidden(true);
        itineraryPicturesAdapter.setShowMarks(true);
        itineraryPicturesAdapter.switchToSelection();
        itineraryPicturesAdapter.useDarkenStyle();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        // Adds paddingBottom to the padding already set; for example, an existing 16 px plus a 48
        // px dimension gives 64 px.
        recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), recyclerView.getPaddingTop(), recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom() + paddingBottom);
    }

    /**
     * Marks the itinerary's cover picture as highlighted in the strip.
     */
    private void bindItinerary(Itinerary itinerary) {
        itineraryPicturesAdapter.setHighlightedId(itinerary.coverId());
    }

    /**
     * Own itineraries hide the header; for any other itinerary the header is shown.
     */
    private void bindItineraryMine(boolean isMine) {
        itineraryPicturesAdapter.setHeaderHidden(isMine);
    }

    private void bindPictures(List<ItineraryPicture> pictures) {
        loaderLayout.showContent();
        itineraryPicturesAdapter.setData(pictures);
        // Posting delays the scroll until after the new items are laid out, so the target index
        // exists in the recycler.
        recyclerView.post(this::scrollToSelection);
    }

    /**
     * Scrolls only when selectPicture returns true and the id has a position; an index of -1 means
     * the picture is not in the current list.
     */
    private void bindSelection(PictureSelection selection) {
        if (itineraryPicturesAdapter.selectPicture(selection.getPictureId())) {
            int index = itineraryPicturesAdapter.indexOfPicture(selection.getPictureId());
            if (index != -1) recyclerView.smoothScrollToPosition(index);
        }
    }

    /**
     * Applies the current selection again once pictures arrive, because a selection emitted before
     * the data loaded found no matching position.
     */
    private void scrollToSelection() {
        bindSelection(pictureSelection);
    }

    private void onItineraryError(Throwable error) throws Exception {
        bindError(error, loaderLayout);
    }

    private void onPicturesError(Throwable error) throws Exception {
        bindError(error, loaderLayout);
    }

    /**
     * Unlike the other error handlers, this one does not call bindError, so a failed ownership
     * lookup does not change loaderLayout.
     */
    private void onItineraryMineError(Throwable error) {
        // Ownership is unknown, so the header keeps its current state.
        Log.w(TAG, "Could not load itinerary ownership", error);
    }

    /**
     * An empty Maybe leaves the highlight unchanged; the cast gives the lambda its Itinerary
     * argument type.
     */
    private void bindNewItinerary(Maybe itinerary) throws Exception {
        itinerary.ifPresent((Consumer<Itinerary>) x -> bindItinerary(x));
    }

    private void onDefaultItineraryError(Throwable it) throws Exception {
        bindError(it, loaderLayout);
    }

    private void onDefaultPicturesError(Throwable it) throws Exception {
        bindError(it, loaderLayout);
    }

    /**
     * The tapped id is only logged; the gallery opens on itineraryId, which is null in the
     * default-itinerary case.
     */
    private void onPictureClicked(String pictureId) throws Exception {
        Log.d(TAG, "passed picture with id: " + pictureId);
        navigationManager.openGallery(itineraryId, null);
    }

    /**
     * Objects.equals also handles null ids; when they match, the write is skipped, so a selection
     * that came from PictureSelection is not written back to it.
     */
    private void onPictureIdChanged(String pictureId) throws Exception {
        if (!Objects.equals(pictureId, pictureSelection.getPictureId())) {
            pictureSelection.setPictureId(pictureId);
        }
    }
}
