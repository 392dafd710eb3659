/*
 * Shows the user's bikes as a horizontal pager of cards that snap one at a time, with a title that
 * follows the visible card. It sends card taps, option picks, performance picks and garage clicks
 * to navigation and to analytics. Dependencies are injected in onAttach and views are bound in
 * onCreateView. onViewCreated then starts two streams: one stores the current bike's map code, and
 * one chains measure units, itineraries and bikes into a nested Pair that fills the adapter.
 * Subscriptions tied to the view live in one CompositeDisposable, cleared in onDestroyView, and
 * the event listeners live in another, cleared in onPause. lastVisibileCardPosition is written by
 * page changes and bike selection, and read back in onResume.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.BikeAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

/**
 * User my bikes fragment.
 * A horizontal pager with all bikes, the title follows the visible bike card
 * A garage button to add a new bike
 */
public class UserBikesFragment extends BaseFragment {

    //<editor-fold desc="Fields">

    public static final String TAG = "UserBikesFragment";

    /**
     * Set in onAttach; read by onAddBikeSelected, onBikeOptionSelected and logFirebaseEvent.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Card position remembered from the last page change or bike selection, starting at 0. onResume uses it to
     * set the title again.
     */
    private int lastVisibileCardPosition;
    /**
     * Null until getBike first emits; passed as-is to openBikeSettings, so a "configure" action
     * before that emission sends null.
     */
    private BikeMapCode mapCode;

    /**
     * These six package-visible fields are filled by UserBikesFragment_MembersInjector during the
     * inject call in onAttach.
     */
    AppNavigator navigationManager;
    Log log;
    DucatiInterface ducatiInterface;
    BikeAdapter bikeAdapter;
    /**
     * Holds the subscriptions made in onViewCreated. onDestroyView calls clear() on it.
     */
    CompositeDisposable createDestroyViewCompositeDisposable;
    /**
     * Holds the subscriptions made in onResume. onPause calls clear() on it, and every resume adds its
     * listeners again.
     */
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * These four views are filled by ButterKnife.bind in onCreateView and are null before it.
     */
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.recycler)
    EnhancedRecyclerViewV3 recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.garage)
    View garage;

    //</editor-fold>

    //<editor-fold desc="Init & injection">

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields already exist by the time
        // later lifecycle methods use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_user_bikes, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    //</editor-fold>

    //<editor-fold desc="Rx">

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached so the recycler no longer references the injected adapter once
        // this view is gone.
        recyclerView.setAdapter(null);
        // clear() disposes the streams from onViewCreated but leaves the container usable, so a
        // later onViewCreated can add to it again.
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() rather than dispose(), so the next onResume can add its listeners to the same
        // container.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        // No observeOn is applied to the three adapter streams or to the garage clicks, so those
        // handlers run on whatever thread each source emits from. Only the title restore below is
        // explicitly moved to the main thread.
        super.onResume();

        //  Listen bike changes, when the user clicks on bike
        resumePauseCompositeDisposable.add(bikeAdapter.getSelectEvents().subscribe(this::onBikeChanged));

        //  Listen to bike option actions
        resumePauseCompositeDisposable.add(bikeAdapter.getActionEvents().subscribe(this::onBikeOptionSelected));

        //  Listen for maximum performance events
        resumePauseCompositeDisposable.add(bikeAdapter.getConfirmEvents().subscribe(this::onPerformanceSelected));

        //  Listen to add bike clicks
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(garage).subscribe(this::onAddBikeSelected));

        //  Restore the title of the last visible card
        resumePauseCompositeDisposable.add(Observable.just(lastVisibileCardPosition)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateTitle));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loader stays in its loading state until showBikes calls showContent or showError
        // passes it to bindError.
        loaderLayout.showLoading();
        recyclerView.setAdapter(bikeAdapter);
        // Each page change updates both the remembered position and the title.
        recyclerView.addOnPageChangedListener(this::onPageScrolled);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        // The snap helper makes the horizontal list settle on one card at a time, which gives the
        // pager behaviour.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);

        // If the current bike is empty, mapOrElse falls back to MAP_1504s. The value is stored
        // without a thread switch because it only sets a field.
        createDestroyViewCompositeDisposable.add(ducatiInterface.getBike()
                .map(bike -> bike.mapOrElse(BikeMapCode::fromBike, () -> BikeMapCode.MAP_1504s))
                .subscribe(this::bindMapCode));

        // Each measure-units emission fetches itineraries, and each itineraries emission fetches
        // bikes, ending as ((units, itineraries), bikes). Because flatMap is used, earlier inner
        // chains keep running when new values arrive. Results are moved to the main thread before
        // views are touched, and any error goes to showError.
        createDestroyViewCompositeDisposable.add(ducatiInterface.getMeasureUnits()
                .flatMap(this::loadBikesWithItineraries)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBikes, this::showError));
    }

    //</editor-fold>

    //<editor-fold desc="Events">

    private void onAddBikeSelected(Object event) throws Exception {
        // Navigation happens before the analytics event is logged.
        navigationManager.openBikeAdd();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_add_new_bike));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * The raw Triple carries the card position on the left as an Integer, the first openBike
     * argument in the middle, and the second openBike argument on the right. A left value that is
     * not an Integer fails the cast below.
     */
    private void onBikeChanged(Triple event) throws Exception {
        // When event.getMiddle() is null, the add-bike screen opens instead of a bike.
        if (event.getMiddle() != null)
            navigationManager.openBike((String) event.getMiddle(), (String) event.getRight());
        else
            navigationManager.openBikeAdd();
        // The position is recorded even when the add-bike screen was opened, so onResume restores
        // the title for that card.
        lastVisibileCardPosition = (Integer) event.getLeft();
    }

    /**
     * info.second picks the action and info.first is the bike value passed to navigation or
     * setCurrentBike. An unrecognised action leaves eventID empty, so nothing is opened and
     * nothing is logged. A null info.second makes the String switch throw.
     */
    private void onBikeOptionSelected(Pair<String, String> info) throws Exception {
        Bundle bundle = new Bundle();
        String eventID = "";
        switch (info.second) {
            case "configure":
                eventID = getString(R.string.firebase_analytics_param_value_edit_parameters);
                navigationManager.openBikeSettings(info.first, mapCode);
                break;
            case "set_current":
                eventID = getString(R.string.firebase_analytics_param_value_use_this_bike);
                // The subscription is disposed right after subscribe, so scrollToTop runs only if
                // setCurrentBike emits during the subscribe call itself.
                ducatiInterface.setCurrentBike(info.first).subscribe(this::scrollToTop).dispose();
                break;
            case "add_bike":
                eventID = getString(R.string.firebase_analytics_param_value_add_new_bike);
                navigationManager.openBikeAdd();
                break;
        }
        // Logging happens only when one of the three cases set eventID.
        if (!eventID.equalsIgnoreCase("")) {
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_bike_options));
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventID);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
    }

    /**
     * A null event.second is mapped to "" so the switch cannot throw. Both speed keys log the same
     * value, unknown keys log nothing, and navigation still receives the original event.second,
     * which may be null.
     */
    private void onPerformanceSelected(Pair<String, String> event) throws Exception {
        String info = event.second != null ? event.second : "";
        switch (info) {
            case "extra_value_altitude":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_bike_top_performance_altitude));
                break;
            case "extra_value_lean_angle":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_bike_top_performance_lean));
                break;
            case "extra_value_speed":
            case "extra_value_gps_speed":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_bike_top_performance_speed));
                break;
            case "extra_value_power":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_bike_top_performance_power));
                break;
        }
        navigationManager.openBikePerformance(event.first, event.second);
    }

    //</editor-fold>

    //<editor-fold desc="Events">

    private void onPageScrolled(int oldPage, int newPage) {
        // Remembered so onResume can set the same title again after the listeners are re-added.
        lastVisibileCardPosition = newPage;
        title.setText(bikeAdapter.getBikeName(newPage));
    }

    private void updateTitle(Integer position) throws Exception {
        // Runs with the position that onResume captured when it subscribed, by then on the main
        // thread.
        title.setText(bikeAdapter.getBikeName(position));
    }

    //</editor-fold>

    //<editor-fold desc="Loaders">

    private ObservableSource<Pair<Pair<MeasureUnits, List>, List>> loadBikesWithItineraries(MeasureUnits units) throws Exception {
        // Runs once per measure-units emission, and each itineraries list it gets is paired with
        // the bike lists from combineBikesWithUnits.
        return ducatiInterface.getItineraries().flatMap(listMaybe -> combineBikesWithUnits(units, listMaybe));
    }

    private ObservableSource<Pair<Pair<MeasureUnits, List>, List>> combineBikesWithUnits(MeasureUnits units, List listMaybe) throws Exception {
        return ducatiInterface.getBikes()
                .map(bikeMaybes -> new Pair<>(new Pair<>(units, listMaybe), bikeMaybes));
    }

    //</editor-fold>

    //<editor-fold desc="Bindings">

    private void bindMapCode(BikeMapCode mapCode) {
        // Kept only for the "configure" action in onBikeOptionSelected.
        this.mapCode = mapCode;
    }

    private void showBikes(Pair<Pair<MeasureUnits, List>, List> result)
            throws Exception {
        // Content is shown first. Units and itineraries are handed over before the bike list, so
        // the adapter already has them when setData is called.
        loaderLayout.showContent();
        bikeAdapter.setMeasureUnits(result.first.first);
        bikeAdapter.setItineraries(result.first.second);
        bikeAdapter.setData(result.second);
    }

    private void showError(Throwable error) throws Exception {
        // The shared BaseFragment helper decides how the loader shows the failure.
        BaseFragment.bindError(error, loaderLayout);
    }

    private void scrollToTop(String bikeId) throws Exception {
        // Position 0 is the first card in the horizontal list.
        recyclerView.smoothScrollToPosition(0);
    }

    //</editor-fold>

    //<editor-fold desc="Utils">

    private void logFirebaseEvent(String eventID) {
        // Same event shape as the bike-option logging, but with the top-performances content type
        // and the chosen metric as the item id.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_bike_top_performances));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventID);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    //</editor-fold>
}
