/*
 * Shows the distance and duration of one itinerary. It is either the itinerary whose id came in
 * the arguments or, when no id was given, the one returned by the argument-less getItinerary. Each
 * onResume builds one chain: measure units, then the bike data source paired with them, then the
 * itinerary paired with both. The chain switches to the main thread and writes the two text views.
 * onPause clears the shared CompositeDisposable, so loading restarts on every resume, and any
 * error ends in bindError on the loader layout.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

import app.util.Maybe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Fragment showing the itinerary distance and duration.
 */
public class RideHeaderFragment extends BaseFragment {
    /**
     * Uses the class's simple name, so renaming the class changes the tag.
     */
    public static final String TAG = RideHeaderFragment.class.getSimpleName();

    @BindView(R.id.loader) LoaderLayout loaderLayout;
    @BindView(R.id.distance) TextView distance;
    @BindView(R.id.time) TextView time;

    /**
     * These four fields are assigned by AndroidSupportInjection in onAttach and must not be used
     * before it.
     */
    AppNavigator navigationManager;
    DucatiInterface ducatiInterface;
    CompositeDisposable resumePauseCompositeDisposable;
    /**
     * Formats the itinerary duration, which is turned into a Date and therefore read as
     * milliseconds since the epoch; the pattern and time zone come from wherever the formatter is
     * provided.
     */
    SimpleDateFormat timeFormat;

    /**
     * Null when the arguments lack arg_itinerary_id, which sends onResume down the
     * suggested-itinerary branch.
     */
    private String itineraryId;
    /**
     * Taken from arg_suggested, defaulting to false when the key is missing.
     */
    private Boolean suggested;

    /**
     * Keeps the units alongside the data source so the next flatMap step receives both.
     * toObservable lets the result fit the Observable flatMap chain.
     */
    private ObservableSource<Pair<MeasureUnits, DucatiInterface.BikeDataSource>> loadItineraryDataSource(MeasureUnits units) throws Exception {
        return ducatiInterface.getBikeDataSource(itineraryId)
                .map(source -> Pair.create(units, source))
                .toObservable();
    }

    /**
     * Converts the chosen distance with MeasureUnits.scaleDistance and casts the result to long,
     * which drops any fraction: a scaled value of 12.9 is shown as 12, followed by the unit text
     * from units.distance().
     */
    private void bindItinerary(Itinerary itinerary, MeasureUnits units, DucatiInterface.BikeDataSource source) throws Exception {
        loaderLayout.showContent();
        distance.setText(String.format(Locale.getDefault(),
                                       "%1$d %2$s",
                                       (long) MeasureUnits.scaleDistance(units, getDistance(itinerary, source)),
                                       units.distance()));

        time.setText(timeFormat.format(new Date(itinerary.duration())));
    }

    private ObservableSource<Pair<MeasureUnits, DucatiInterface.BikeDataSource>> loadSuggestedDataSource(MeasureUnits units) throws Exception {
        return ducatiInterface.getBikeDataSource()
                .map(source -> Pair.create(units, source))
                .toObservable();
    }

    /**
     * DMS and MOD950 use the stored distance, and GPS rounds gpsDistance to the nearest whole
     * value, for example 1234.5 becomes 1235. Any other source falls back to the stored distance.
     */
    private long getDistance(Itinerary itinerary, DucatiInterface.BikeDataSource source) {
        switch (source) {
            case DMS:
            case MOD950: return itinerary.distance();
            case GPS: return Math.round(itinerary.gpsDistance());
            default: return itinerary.distance();
        }
    }

    /**
     * Passes the units and source pair through unchanged, nesting it as the second element so
     * bindItineraryPair can unpack all three values.
     */
    private ObservableSource<Pair<Itinerary, Pair<MeasureUnits, DucatiInterface.BikeDataSource>>> loadItineraryWithUnits(Pair<MeasureUnits, DucatiInterface.BikeDataSource> pair) throws Exception {
        return ducatiInterface.getItinerary(itineraryId)
                .map(itinerary -> new Pair<>(itinerary, pair));
    }

    private void bindItineraryPair(Pair<Itinerary, Pair<MeasureUnits, DucatiInterface.BikeDataSource>> pair) throws Exception {
        bindItinerary(pair.first, pair.second.first, pair.second.second);
    }

    private void handleItineraryError(Throwable e) throws Exception {bindError(e, loaderLayout);}

    /**
     * The argument-less getItinerary emits a Maybe, so the case with no suggested itinerary
     * reaches subscribeSuggested instead of the error handler.
     */
    private ObservableSource<Pair<Maybe<Itinerary>, Pair<MeasureUnits, DucatiInterface.BikeDataSource>>> loadSuggestedItinerary(Pair<MeasureUnits, DucatiInterface.BikeDataSource> pair) throws Exception {
        return ducatiInterface.getItinerary()
                .map(optionalItinerary -> new Pair<>(optionalItinerary, pair));
    }

    /**
     * The itinerary comes in already unwrapped as it; only the units and source are read from
     * pair.
     */
    private void bindSuggestedItinerary(Pair<Maybe<Itinerary>, Pair<MeasureUnits, DucatiInterface.BikeDataSource>> pair, Itinerary it) throws Exception {
        bindItinerary(it, pair.second.first, pair.second.second);
    }

    /**
     * Puts the loader back into its loading state when no suggested itinerary exists, so no stale
     * numbers remain visible.
     */
    private void resetLoader() throws Exception {
        loaderLayout.showLoading();
    }

    /**
     * A present itinerary is bound; an absent one resets the loader.
     */
    private void subscribeSuggested(Pair<Maybe<Itinerary>, Pair<MeasureUnits, DucatiInterface.BikeDataSource>> pair) throws Exception {
        pair.first.ifPresentOrElse(
                (Consumer<Itinerary>) it -> bindSuggestedItinerary(pair, it),
                this::resetLoader);
    }

    private void handleSuggestedError(Throwable e) throws Exception {bindError(e, loaderLayout);}

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are set before any lifecycle step
        // that reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, itineraryId stays null and the suggested branch is used.
        if (getArguments() != null) {
            itineraryId = getArguments().getString("arg_itinerary_id");
            suggested = getArguments().getBoolean("arg_suggested", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ride_header, container, false);
        // Fills the @BindView fields; onViewCreated relies on loaderLayout already being bound.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows loading until the first result or error arrives from the chain started in
        // onResume.
        loaderLayout.showLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes the running chain but leaves the container usable for the next onResume's
        // add, which a dispose call would not.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null id selects the suggested itinerary; otherwise the id passed in the arguments is
        // loaded.
        if (itineraryId == null) {
            // Units, data source and the optional suggested itinerary are fetched in sequence,
            // then observed on the main thread, because the subscriber touches views.
            resumePauseCompositeDisposable.add(
                    ducatiInterface.getMeasureUnits()
                            .flatMap(this::loadSuggestedDataSource)
                            .flatMap(this::loadSuggestedItinerary)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::subscribeSuggested, this::handleSuggestedError));
        } else {
            // Same sequence keyed on itineraryId; the itinerary here is not optional, so every
            // emission is bound.
            resumePauseCompositeDisposable.add(
                    ducatiInterface.getMeasureUnits()
                            .flatMap(this::loadItineraryDataSource)
                            .flatMap(this::loadItineraryWithUnits)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::bindItineraryPair, this::handleItineraryError));
        }
    }
}
