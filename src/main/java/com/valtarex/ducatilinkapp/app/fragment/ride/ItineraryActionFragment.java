/*
 * Drives the action bar under an itinerary screen: share, road-book start, and the like and
 * favorite toggles with their counts and sync loaders. Arguments read in onCreate give the
 * itinerary id, the suggested flag and the bike id. onResume then subscribes to the itinerary,
 * ownership, like and favorite streams and to button clicks, and onPause drops those
 * subscriptions. Like and favorite clicks write through ducatiInterface, start an upload sync, and
 * send failures to the same error binders as the read streams. The ownership flag from
 * isItineraryMine is shared state: it shows or hides share and picks the analytics screen name.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;
import com.jakewharton.rxbinding2.view.RxView;
import org.apache.commons.lang3.tuple.Triple;

public class ItineraryActionFragment extends BaseFragment {

    public static final String TAG = "ItineraryActionFragment";
    /**
     * Bound by ButterKnife.bind in onCreateView; these view fields stay package-private because
     * the binding class in this package assigns them directly.
     */
    @BindView(R.id.share)
    View share;

    @BindView(R.id.road_book)
    View roadBook;

    @BindView(R.id.like)
    ToggleButton like;

    @BindView(R.id.like_count)
    TextView likeCount;

    @BindView(R.id.like_progress)
    ToggleButton likeProgress;

    @BindView(R.id.like_progress_count)
    TextView likeProgressCount;

    @BindView(R.id.star)
    ToggleButton star;

    @BindView(R.id.star_progress)
    ToggleButton starProgress;

    @BindView(R.id.loader_like)
    LoaderLayout loaderLayoutLike;

    @BindView(R.id.loader_star)
    LoaderLayout loaderLayoutStar;

    /**
     * Injected collaborators are package-private so the members injector in this package can
     * assign them; onAttach injects them before any other lifecycle method here reads them.
     */
    Log log;

    DucatiInterface ducatiInterface;

    AppNavigator navigationManager;

    SnapshotController snapshot;

    ServiceLauncher serviceManager;

    /**
     * downloadSynchronization is the global status in every like and favorite combination; one of
     * the two like-and-favorite statuses below is chosen per itinerary as the item status.
     */
    SyncStatus downloadSynchronization;

    SyncStatus likeAndFavoriteSynchronization;

    SyncStatus suggestedLikeAndFavoriteSynchronization;


    /**
     * Injected rather than created here; onPause only clears it, and unlike dispose, clear leaves
     * it usable for the next onResume.
     */
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Holds like and favorite writes started by clicks; it is disposed only in onDestroy, so a
     * write still in flight survives a pause.
     */
    private final CompositeDisposable updateCompositeDisposable = new CompositeDisposable();


    private FirebaseAnalytics mFirebaseAnalytics;
    private String itineraryId;
    private String bikeId;
    /**
     * Stays false until isItineraryMine first emits, so analytics logged before then report the
     * explore screen.
     */
    private boolean mine = false;
    /**
     * Boxed, but filled from Bundle.getBoolean, which gives false when the key is absent, so
     * unboxing in the selectors never meets null once onCreate has run.
     */
    private Boolean suggested;


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and before any other lifecycle method, so the
        // collaborators are present when onResume subscribes.
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here; a missing id key gives a null itineraryId, which is
        // passed as is to every ducatiInterface query.
        itineraryId = getArguments().getString("arg_itinerary_id");
        suggested = getArguments().getBoolean("arg_suggested");
        bikeId = getArguments().getString("arg_bike_id");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_itinerary_action, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both loaders start in loading state until the matching combined stream in onResume first
        // emits, and that needs all three of its sources to have emitted.
        loaderLayoutLike.showLoading();
        loaderLayoutStar.showLoading();

    }


    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        // dispose rather than clear: after this, any disposable added to the composite is disposed
        // at once.
        updateCompositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // each share click emits the itinerary as loaded once
        resumePauseCompositeDisposable.add(
                Observable.combineLatest(
                        RxView.clicks(share),
                        ducatiInterface.getItinerary(itineraryId).firstOrError().toObservable(),
                        (event, itinerary) -> itinerary)
                        .subscribe(this::updateShareState));

        // Moved to the main thread because bindItineraryMine changes view visibility.
        resumePauseCompositeDisposable.add(ducatiInterface.isItineraryMine(itineraryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindItineraryMine));


        // Triple order is like state (left), download status (middle) and chosen itinerary status
        // (right); onLikeCombined unpacks it in that order. A new value from any source rebinds
        // the whole like row, and an error from any source goes to onLikeError and ends this
        // stream until the next onResume.
        resumePauseCompositeDisposable.add(Observable.combineLatest(
                ducatiInterface.getItineraryLike(itineraryId),
                downloadSynchronization.asObservable(),
                ducatiInterface.getItinerary(itineraryId)
                        .map(this::selectLikeSynchronization),
                Triple::of)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLikeCombined, this::onLikeError));

        // Same shape as the like stream; getItineraryFavorite also yields an ItineraryLike, and
        // its like() flag drives the star.
        resumePauseCompositeDisposable.add(Observable.combineLatest(
                ducatiInterface.getItineraryFavorite(itineraryId),
                downloadSynchronization.asObservable(),
                ducatiInterface.getItinerary(itineraryId)
                        .map(this::selectFavoriteSynchronization),
                Triple::of)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFavoriteCombined, this::onFavoriteError));

        // These click handlers need no observeOn, because RxView delivers clicks on the main
        // thread.
        resumePauseCompositeDisposable.add(RxView.clicks(roadBook)
                .subscribe(this::onStartClicked));

        resumePauseCompositeDisposable.add(RxView.clicks(like)
                .subscribe(this::onLikeClicked));

        resumePauseCompositeDisposable.add(RxView.clicks(star)
                .subscribe(this::onFavoriteClicked));
    }

    /**
     * Logged as an add event. Then it opens ride start with the ids from the arguments; bikeId is
     * null if that argument was absent.
     */
    private void onStartClicked(Object event) throws Exception {
        logFirebaseEvent(getString(R.string.firebase_analytics_param_value_itinerary_start), true);
        navigationManager.openRideStart(itineraryId, bikeId);
    }

    /**
     * Either the fragment argument or the itinerary's own flag selects the suggested status. For
     * example, argument false and itinerary.suggested() true still gives
     * suggestedLikeAndFavoriteSynchronization. It runs on each itinerary emission, so a change in
     * the flag switches the status.
     */
    private SyncStatus selectLikeSynchronization(Itinerary itinerary) throws Exception {
        return suggested || itinerary.suggested()
                ? suggestedLikeAndFavoriteSynchronization
                : likeAndFavoriteSynchronization;
    }

    /**
     * Passes middle as the global status and right as the itinerary status, matching
     * bindItineraryLike's parameter order.
     */
    private void onLikeCombined(Triple<ItineraryLike, SyncStatus, SyncStatus> combined) throws Exception {
        bindItineraryLike(combined.getMiddle(), combined.getRight(), combined.getLeft());
    }

    /**
     * Also the error handler for writes in onLikeClicked, so failed writes and failed reads end on
     * the same loader.
     */
    private void onLikeError(Throwable error) throws Exception {
        bindError(error, loaderLayoutLike);
    }

    /**
     * Same rule as selectLikeSynchronization, applied to the favorite stream.
     */
    private SyncStatus selectFavoriteSynchronization(Itinerary itinerary) throws Exception {
        return suggested || itinerary.suggested()
                ? suggestedLikeAndFavoriteSynchronization
                : likeAndFavoriteSynchronization;
    }

    private void onFavoriteCombined(Triple<ItineraryLike, SyncStatus, SyncStatus> combined) throws Exception {
        bindItineraryFavorite(combined.getMiddle(), combined.getRight(), combined.getLeft());
    }

    private void onFavoriteError(Throwable error) throws Exception {
        bindError(error, loaderLayoutStar);
    }


    /**
     * A ToggleButton flips its checked state before click listeners run, so isChecked here is the
     * new state. Unchecking therefore logs an un_ event and sends false.
     */
    private void onFavoriteClicked(Object o) throws Exception {
        logFirebaseEvent(getString(R.string.firebase_analytics_param_value_itinerary_favourites), star.isChecked());
        updateCompositeDisposable.add(ducatiInterface.updateItineraryFavorite(itineraryId,
                star.isChecked())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::stopFavoriteLoading, this::onFavoriteError));

    }

    /**
     * Ignores the emitted id and does not touch the loader views; it only starts an upload sync.
     */
    private void stopFavoriteLoading(String itineraryId) throws Exception {
        serviceManager.startUploadSynchronization(false);
    }

    /**
     * Mirrors onFavoriteClicked for the like toggle; the disposable goes into
     * updateCompositeDisposable, so pausing does not cancel the write.
     */
    private void onLikeClicked(Object o) throws Exception {
        logFirebaseEvent(getString(R.string.firebase_analytics_param_value_itinerary_like), like.isChecked());
        updateCompositeDisposable.add(ducatiInterface.updateItineraryLike(itineraryId, like.isChecked())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::stopLikeLoading, this::onLikeError));
    }

    private void stopLikeLoading(String itineraryId) throws Exception {
        serviceManager.startUploadSynchronization(false);
    }

    /**
     * Shared itineraries go straight to the share activity, and unshared ones get the share dialog
     * first; both calls pass false as the second argument.
     */
    private void updateShareState(Itinerary itinerary) throws Exception {
        logFirebaseEvent(getString(R.string.firebase_analytics_param_value_itinerary_share), true);
        if (itinerary.shared())
            navigationManager.openShareActivity(itineraryId, false);
        else
            navigationManager.showShareDialog(itineraryId, false);
    }

    /**
     * Also stores the flag for logFirebaseEvent; until the first emission, share keeps the
     * visibility set in its layout.
     */
    private void bindItineraryMine(boolean mine) {
        share.setVisibility(mine ? View.VISIBLE : View.GONE);
        this.mine = mine;
    }

    /**
     * bindSynchronization comes from the base class. The like row then shows the same checked
     * state and count on both the normal and the progress widgets.
     */
    private void bindItineraryLike(SyncStatus globalSynchronization, SyncStatus itinerarySynchronization,
                                   ItineraryLike itineraryLike) {
        bindSynchronization(itineraryLike, globalSynchronization, itinerarySynchronization, loaderLayoutLike);

        like.setChecked(itineraryLike.like());
        likeProgress.setChecked(itineraryLike.like());
        likeCount.setText(count(itineraryLike.likeCount(), itineraryLike.like()));
        likeProgressCount.setText(count(itineraryLike.likeCount(), itineraryLike.like()));
        // Objects.equals treats a null status as not created, so the progress widgets stay visible
        // for null or any status other than "created".
        boolean created = Objects.equals(itineraryLike.status(), "created");
        likeProgress.setVisibility(created ? View.GONE : View.VISIBLE);
        likeProgressCount.setVisibility(created ? View.GONE : View.VISIBLE);
    }

    private void bindItineraryFavorite(SyncStatus globalSynchronization, SyncStatus itinerarySynchronization,
                                       ItineraryLike itineraryLike) {
        bindSynchronization(itineraryLike, globalSynchronization, itinerarySynchronization, loaderLayoutStar);

        // The favorite row has no count, only the checked state and the progress visibility.
        star.setChecked(itineraryLike.like());
        starProgress.setChecked(itineraryLike.like());
        boolean created = Objects.equals(itineraryLike.status(), "created");
        starProgress.setVisibility(created ? View.GONE : View.VISIBLE);
    }


    /**
     * Returns an empty string for zero whatever like is; otherwise it adds one when liked. For
     * example, likeCount 5 with like true shows "6", and with like false shows "5".
     */
    private static String count(long likeCount, boolean like) {
        if (likeCount == 0)
            return "";
        return String.valueOf(likeCount + (like ? 1 : 0));
    }

    /**
     * Builds a SELECT_CONTENT event with the bottom-bar content type. ITEM_ID is the type as
     * given, or "un_" plus the type when add is false, so type X becomes un_X. The screen-name key
     * comes from a string resource, with the my-itinerary or explore value chosen by the mine
     * flag.
     */
    private void logFirebaseEvent(String type, boolean add) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_itinerary_bottom_bar));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, add ? type : ("un_" + type));
        bundle.putString(getString(R.string.firebase_analytics_param_key_screen_name), mine ?
                getString(R.string.firebase_analytics_param_value_screen_my_itinerary) :
                getString(R.string.firebase_analytics_param_value_explore));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
