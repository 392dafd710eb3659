/*
 * Shows an itinerary's pictures from the "user" source in a horizontal, snapping list, with one
 * picture kept selected through the injected PictureSelection. The list is for the itinerary whose
 * id came in the arguments or, without an id, for the suggested itinerary and the pictures found
 * by getPicturesBySource. Each onResume subscribes to four streams: the itinerary, which
 * highlights its cover; the pictures, which fill the adapter; adapter taps, which toggle the
 * selection; and selection changes, which select and scroll in the list. onPause clears the
 * selection and all four subscriptions.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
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
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.PerformanceRowHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.ride.LogBookPictureAdapter;

import app.util.Maybe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment showing the itinerary pictures in a horizontal list.
 */
public class RideLogBookCompactFragment extends BaseFragment {
    /**
     * Fixed string, so renaming the class does not change the tag.
     */
    public static final String TAG = "RideLogBookCompactFragm";

    /**
     * Both values are pixel sizes; their difference becomes the root's bottom padding in
     * onViewCreated.
     */
    @BindDimen(R.dimen.ride_sheet_collapsed_height) int collapsedSheetHeight;
    @BindDimen(R.dimen.ride_sheet_expanded_height) int expandedSheetHeight;

    @BindView(R.id.root) View root;

    @BindView(R.id.loader) LoaderLayout loaderLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    /**
     * These fields are assigned by AndroidSupportInjection in onAttach.
     */
    AppNavigator navigationManager;
    LogBookPictureAdapter itineraryPicturesAdapter;
    DucatiInterface ducatiInterface;
    /**
     * Holds the selected picture id, with null meaning none; it is reset on every pause.
     */
    PictureSelection pictureSelection;
    CompositeDisposable resumePauseCompositeDisposable;

    private String itineraryId;
    private Boolean suggested;
    private PerformanceRowHolder performanceRowHolder;
    private PublishSubject<Integer> selections = PublishSubject.create();

    /**
     * Marks the itinerary's cover picture in the list.
     */
    private void bindItinerary(Itinerary itinerary) {
        itineraryPicturesAdapter.setHighlightedId(itinerary.coverId());
    }

    /**
     * When nothing is selected and the list is non-empty, the first picture becomes the selection;
     * for example, pictures [a, b] with no selection make a selected. An empty list leaves the
     * selection null.
     */
    private void bindPictures(List<ItineraryPicture> pictures) {
        loaderLayout.showListState(pictures);
        itineraryPicturesAdapter.setData(pictures);
        if (pictureSelection.getPictureId() == null && pictures.size() > 0)
            pictureSelection.setPictureId(pictures.get(0).id());
        // Posting defers the scroll until the RecyclerView has processed the new data, so
        // indexOfPicture and the scroll see the updated list.
        recyclerView.post(this::scrollToSelectedPicture);
    }

    /**
     * The list only scrolls when selectPicture reports true; an index of -1, meaning the id is not
     * in the list, also skips the scroll.
     */
    private void bindSelection(PictureSelection selection) {
        if (itineraryPicturesAdapter.selectPicture(selection.getPictureId())) {
            final int index = itineraryPicturesAdapter.indexOfPicture(selection.getPictureId());
            if (index != -1)
                recyclerView.smoothScrollToPosition(index);
        }
    }

    private void scrollToSelectedPicture() {
        bindSelection(pictureSelection);
    }

    private void handleItineraryError(Throwable e) throws Exception {bindError(e, loaderLayout);}

    private void handlePicturesError(Throwable e) throws Exception {bindError(e, loaderLayout);}

    /**
     * An absent suggested itinerary is ignored, leaving the highlight unchanged.
     */
    private void subscribeItinerary(Maybe optionalItinerary) throws Exception {
        optionalItinerary.ifPresent((Consumer<Itinerary>) itinerary -> bindItinerary(itinerary));
    }

    private void handleSuggestedItineraryError(Throwable e) throws Exception {bindError(e, loaderLayout);}

    private void handleSuggestedPicturesError(Throwable e) throws Exception {bindError(e, loaderLayout);}

    /**
     * Tapping the selected picture clears the selection, and tapping another one selects it; with
     * "p1" selected, "p1" gives null and "p2" gives "p2". Objects.equals lets the comparison work
     * when either id is null.
     */
    private void togglePictureSelection(String pictureId) throws Exception {
        if (!Objects.equals(pictureId, pictureSelection.getPictureId()))
            pictureSelection.setPictureId(pictureId);
        else
            pictureSelection.setPictureId(null);
    }

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach, so the fields exist before later lifecycle steps read
        // them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            itineraryId = getArguments().getString("arg_itinerary_id");
            // Bundle.getBoolean returns false when the key is absent.
            suggested = getArguments().getBoolean("arg_suggested");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ride_logbook_compact, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an id, the itinerary and its "user" pictures are loaded; without one, the suggested
        // itinerary and pictures by source are used.
        if (itineraryId != null) {
            resumePauseCompositeDisposable.add(ducatiInterface.getItinerary(itineraryId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindItinerary, this::handleItineraryError));
            resumePauseCompositeDisposable.add(ducatiInterface.getPictures(itineraryId, "user")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindPictures, this::handlePicturesError));
        } else {
            resumePauseCompositeDisposable.add(ducatiInterface.getItinerary()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::subscribeItinerary, this::handleSuggestedItineraryError));
            resumePauseCompositeDisposable.add(ducatiInterface.getPicturesBySource("user")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindPictures, this::handleSuggestedPicturesError));
        }
        // These two subscriptions run in both branches and close the loop: taps change
        // pictureSelection, and each emission of pictureSelection.asObservable() runs
        // bindSelection.
        resumePauseCompositeDisposable.add(itineraryPicturesAdapter.getSelectionEvents()
                .subscribe(this::togglePictureSelection));
        resumePauseCompositeDisposable.add(pictureSelection.asObservable()
                .subscribe(this::bindSelection));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the bottom by the difference between the expanded and collapsed sheet heights, for
        // example 300 − 100 = 200 px.
        root.setPaddingRelative(0, 0, 0, expandedSheetHeight - collapsedSheetHeight);
        loaderLayout.showLoading();
        recyclerView.setAdapter(itineraryPicturesAdapter);
        // Snaps the nearest item into place after a fling.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        itineraryPicturesAdapter.setHeaderHidden(false);
        itineraryPicturesAdapter.setShowMarks(false);
        itineraryPicturesAdapter.switchToSelection();
        itineraryPicturesAdapter.useDotStyle();
        itineraryPicturesAdapter.enableCompact();
        // Items scroll horizontally, in normal rather than reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting the selection makes the next resume's bindPictures choose the first picture
        // again. The reset comes before clear, while the subscriptions are still active.
        pictureSelection.setPictureId(null);
        resumePauseCompositeDisposable.clear();
    }
}
