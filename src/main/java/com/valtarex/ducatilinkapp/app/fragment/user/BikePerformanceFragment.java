/*
 * Shows a bike's best result for one performance measure and the riding data recorded at that
 * moment. On each resume it loads the measure units, then all itineraries, and on the main thread
 * keeps only those of the argument bike. From these it picks the record itinerary for the chosen
 * key and fills the headline value, unit line, name and time. It then asks the navigator to show
 * that itinerary on the map, sets the shared map selection, and loads the itinerary step at the
 * record's elapsed time to fill the start, center and end columns. Pausing cancels both loads and
 * clears the map selection.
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

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryList;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.map.SelectionState;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BikePerformanceFragment extends BaseFragment {
    public static final String TAG = "BikePerformanceFragment";
    private String bikeId;
    @BindView(R.id.container_center)
    View containerCenter;
    @BindView(R.id.container_end)
    View containerEnd;
    SimpleDateFormat dateFormat;
    DucatiInterface ducatiInterface;
    @BindString(R.string.label_value_gear)
    String gear;
    @BindView(R.id.layout_itineraryname)
    TextView itineraryName;
    @BindString(R.string.label_left)
    String left;
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    SelectionState mapSelection;
    AppNavigator navigationManager;
    @BindString(R.string.label_value_noValue)
    String noValue;
    /**
     * Chooses the branch in every switch below; the values handled by name are speed, gps_speed,
     * aps, lean_angle, altitude and power.
     */
    private String performanceKey;
    @BindView(R.id.layout_time)
    TextView performanceTime;
    @BindString(R.string.label_performance_time)
    String performanceTimeFormat;
    CompositeDisposable resumePauseCompositeDisposable;
    @BindString(R.string.label_value_ridingmode)
    String ridingMode;
    @BindString(R.string.label_value_ridingmode_enduro)
    String ridingModeLabelEnduro;
    @BindString(R.string.label_value_ridingmode_sport)
    String ridingModeLabelSport;
    @BindString(R.string.label_value_ridingmode_touring)
    String ridingModeLabelTouring;
    @BindString(R.string.label_value_ridingmode_urban)
    String ridingModeLabelUrban;
    /**
     * Indexed by a step's riding mode: 0 sport, 1 touring, 2 urban, 3 enduro. Built in
     * onViewCreated, after the bound strings exist.
     */
    String[] ridingModeLabels;
    @BindString(R.string.label_right)
    String right;
    @BindView(R.id.semicircle)
    View semicircle;
    /**
     * Kept outside the resume/pause container, so a new itinerary result can cancel only the
     * pending step load.
     */
    private Disposable stepDisposable;
    @BindView(R.id.loader2)
    LoaderLayout stepLoaderLayout;
    @BindView(R.id.layout_value_2_center)
    TextView stepValue2Center;
    @BindView(R.id.layout_value_2_end)
    TextView stepValue2End;
    @BindView(R.id.layout_value_2_start)
    TextView stepValue2Start;
    @BindView(R.id.layout_value_center)
    TextView stepValueCenter;
    @BindView(R.id.layout_value_end)
    TextView stepValueEnd;
    @BindView(R.id.layout_value_start)
    TextView stepValueStart;
    @BindView(R.id.value)
    TextView value;
    @BindView(R.id.value2)
    TextView value2;

    /**
     * Errors from the units or itineraries chain set only the main loader to its error state; the
     * step loader is left unchanged.
     */
    private void bindError(Throwable error) {
        error.printStackTrace();
        this.loaderLayout.showError();
    }

    /**
     * Runs with each new units/itineraries pair. The list is first reduced to the argument bike,
     * so an empty result means the bike has no itineraries and the headline shows "-".
     */
    private void bindItineraries(MeasureUnits measureUnits, List<Itinerary> list) {
        ItineraryList itineraryList = new ItineraryList();
        itineraryList.addAll(new ItineraryList(list).filterByBikeId(this.bikeId));
        this.loaderLayout.showContent();
        this.value.setText(getPerformanceValue(measureUnits, itineraryList));
        this.value2.setText(getPerformanceValue2(measureUnits, itineraryList));
        Itinerary performanceItinerary = getPerformanceItinerary(itineraryList);
        // Without a record itinerary, the name and time are blank and the navigator is not asked
        // to show a map.
        this.itineraryName.setText(performanceItinerary != null ? performanceItinerary.name() : "");
        this.performanceTime.setText(performanceItinerary != null ? getPerformanceTime(performanceItinerary) : "");
        if (performanceItinerary != null) {
            this.navigationManager.showItineraryMap(performanceItinerary.id());
        }
        // The selection gets the key's index and the record's elapsed time, or -1 and -1.0 when
        // there is no record; onPause resets it the same way.
        this.mapSelection.setSelection(performanceItinerary != null ? BaseFragment.getSelectionIndex(this.performanceKey) : -1, performanceItinerary != null ? getElapsedTime(performanceItinerary) : -1.0f);
        // The earlier step request is disposed first, so a late response for a previous itinerary
        // cannot overwrite the current step.
        Disposable previousStepDisposable = this.stepDisposable;
        if (previousStepDisposable != null) {
            previousStepDisposable.dispose();
        }
        if (performanceItinerary != null) {
            this.stepLoaderLayout.showLoading();
            this.stepDisposable = this.ducatiInterface.getItineraryStep(performanceItinerary.id(), getElapsedTime(performanceItinerary)).subscribe(itineraryStep -> onStepLoaded(measureUnits, itineraryStep), this::bindStepError);
            return;
        }
        // With no record, the step columns are filled at once with placeholders rather than
        // waiting on a request.
        bindStep(measureUnits, null);
    }

    /**
     * Fills the three step columns. A null step shows noValue in each value, while the unit labels
     * beneath them are still set.
     */
    private void bindStep(MeasureUnits measureUnits, ItineraryStep itineraryStep) {
        int ridingModeIndex;
        this.stepLoaderLayout.showContent();
        this.stepValueStart.setText(getValueStart(itineraryStep, measureUnits));
        this.stepValue2Start.setText(getValue2Start(measureUnits));
        this.containerCenter.setVisibility(getStepCenterVisibility());
        this.stepValueCenter.setText(itineraryStep != null ? itineraryStep.gear() : this.noValue);
        this.stepValue2Center.setText(this.gear);
        this.containerEnd.setVisibility(getStepEndVisibility());
        String ridingModeLabel = this.noValue;
        if (itineraryStep != null) {
            ridingModeIndex = itineraryStep.ridingMode();
        } else {
            ridingModeIndex = -1;
        }
        // The riding mode is used only when it indexes ridingModeLabels. With four labels, 2 shows
        // the urban label, while 4, or -1 for a missing step, keeps noValue.
        if (ridingModeIndex >= 0) {
            String[] labels = this.ridingModeLabels;
            if (ridingModeIndex < labels.length) {
                ridingModeLabel = labels[ridingModeIndex];
            }
        }
        this.stepValueEnd.setText(ridingModeLabel);
        this.stepValue2End.setText(this.ridingMode);
    }

    private void bindStepError(Throwable error) {
        error.printStackTrace();
        this.stepLoaderLayout.showError();
    }

    /**
     * The pair holds the units first and the itinerary list second, as built in
     * getItinerariesWithUnits.
     */
    private void onItinerariesLoaded(Pair pair) throws Exception {
        bindItineraries((MeasureUnits) pair.first, (List) pair.second);
    }

    private void onStepLoaded(MeasureUnits measureUnits, ItineraryStep itineraryStep) throws Exception {
        bindStep(measureUnits, itineraryStep);
    }

    /**
     * Returns when the record happened within the itinerary for the current key; "speed" and any
     * unlisted key fall back to top speed. For lean angle, a positive sign picks the max-lean time
     * and a sign of 0 or below picks the min-lean time, matching the side chosen in
     * getPerformanceValue2.
     */
    private float getElapsedTime(Itinerary itinerary) {
        switch (this.performanceKey) {
            case "gps_speed":
                return itinerary.gpsSpeedMaxElapsedTime();
            case "aps":
                return itinerary.accelerationMaxElapsedTime();
            case "lean_angle":
                return itinerary.absoluteLeanMaxSign() > 0 ? itinerary.leanMaxElapsedTime() : itinerary.leanMinElapsedTime();
            case "altitude":
                return itinerary.altitudeMaxElapsedTime();
            case "power":
                return itinerary.hpMaxElapsedTime();
            default:
                return itinerary.speedMaxElapsedTime();
        }
    }

    /**
     * Uses the same cases as getElapsedTime, so the itinerary chosen here is the one whose elapsed
     * time is read there; the default covers "speed" and any unlisted key.
     */
    private Itinerary getPerformanceItinerary(ItineraryList itineraryList) {
        switch (this.performanceKey) {
            case "gps_speed":
                return itineraryList.getItineraryWithMaxGpsSpeedForBike(this.bikeId);
            case "aps":
                return itineraryList.getItineraryWithMaxAccelerationForBike(this.bikeId);
            case "lean_angle":
                return itineraryList.getItineraryWithAbsoluteMaxLeanForBike(this.bikeId);
            case "altitude":
                return itineraryList.getItineraryWithMaxAltitudeForBike(this.bikeId);
            case "power":
                return itineraryList.getItineraryWithMaxHpForBike(this.bikeId);
            default:
                return itineraryList.getItineraryWithMaxSpeedForBike(this.bikeId);
        }
    }

    /**
     * Lower-cased label, a space, then the record's moment: startDate's milliseconds plus the
     * elapsed time, summed as a double and truncated to long. For example, a start of 1,000,000 ms
     * with an elapsed time of 2,500.7 gives a Date at 1,002,500 ms, printed with the injected
     * dateFormat.
     */
    private String getPerformanceTime(Itinerary itinerary) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.performanceTimeFormat.toLowerCase());
        sb.append(" ");
        sb.append(this.dateFormat.format(new Date((long) (itinerary.startDate().getTime() + (double) getElapsedTime(itinerary)))));
        return sb.toString();
    }

    /**
     * Most keys round with "%.0f", so 187.6 prints "188", but the default speed case floors first
     * and prints an integer, so 187.6 prints "187". Speed and altitude pass through the unit
     * scaling; acceleration, lean and power print the raw maximum, and lean appends its unit
     * symbol.
     */
    private String getPerformanceValue(MeasureUnits measureUnits, ItineraryList itineraryList) {
        if (itineraryList.isEmpty()) {
            return "-";
        }
        switch (this.performanceKey) {
            case "gps_speed":
                return String.format(Locale.getDefault(), "%1$.0f", new Object[]{Double.valueOf(MeasureUnits.scaleSpeed(measureUnits, itineraryList.maxGpsSpeedForBike(this.bikeId)))});
            case "aps":
                return String.format(Locale.getDefault(), "%1$.0f", new Object[]{Float.valueOf(itineraryList.maxAccelerationForBike(this.bikeId))});
            case "lean_angle":
                return String.format(Locale.getDefault(), "%1$.0f%2$s", new Object[]{Float.valueOf(itineraryList.absoluteMaxLeanForBike(this.bikeId)), measureUnits.lean()});
            case "altitude":
                return String.format(Locale.getDefault(), "%1$.0f", new Object[]{Double.valueOf(MeasureUnits.scaleAltitude(measureUnits, itineraryList.maxAltitudeForBike(this.bikeId)))});
            case "power":
                return String.format(Locale.getDefault(), "%1$.0f", new Object[]{Float.valueOf(itineraryList.maxHpForBike(this.bikeId))});
            default:
                return String.format(Locale.getDefault(), "%1$d", new Object[]{Integer.valueOf((int) Math.floor(MeasureUnits.scaleSpeed(measureUnits, itineraryList.maxSpeedForBike(this.bikeId))))});
        }
    }

    /**
     * Line under the headline: the unit for most keys, the lean side for lean angle, and for power
     * the power unit together with the rpm at the record step.
     */
    private String getPerformanceValue2(MeasureUnits measureUnits, ItineraryList itineraryList) {
        String side;
        switch (this.performanceKey) {
            case "gps_speed":
                return measureUnits.speed();
            case "aps":
                return measureUnits.aps();
            case "lean_angle":
                // A sign of 0 or below counts as left.
                if (itineraryList.absoluteMaxLeanSignForBike(this.bikeId) > 0) {
                    side = this.right;
                } else {
                    side = this.left;
                }
                return side.toLowerCase();
            case "altitude":
                return measureUnits.altitude();
            case "power":
                // Single-element array so the lambda can store the step's rpm; it starts at 0,
                // which is the value printed if nothing is stored.
                float[] rpmHolder = {0.0f};
                if (!itineraryList.isEmpty()) {
                    Itinerary itineraryWithMaxHpForBike = itineraryList.getItineraryWithMaxHpForBike(this.bikeId);
                    if (itineraryWithMaxHpForBike != null) {
                        this.ducatiInterface.getItineraryStep(itineraryWithMaxHpForBike.id(), itineraryWithMaxHpForBike.hpMaxElapsedTime()).subscribe(itineraryStep -> rpmHolder[0] = itineraryStep.rpm(), Throwable::printStackTrace).dispose();
                    }
                    return String.format(Locale.getDefault(), "%1$s @ %2$.0f %3$s", new Object[]{measureUnits.power(), Float.valueOf(rpmHolder[0]), measureUnits.power2()});
                }
                // With an empty list, the rpm position shows "-".
                return String.format(Locale.getDefault(), "%1$s @ - %2$s", new Object[]{measureUnits.power(), measureUnits.power2()});
            default:
                return measureUnits.speed();
        }
    }

    /**
     * Only speed, power, aps and lean_angle show the center and end step columns.
     */
    private int getStepCenterVisibility() {
        switch (this.performanceKey) {
            case "speed":
            case "power":
            case "aps":
            case "lean_angle":
                return View.VISIBLE;
            default:
                return View.GONE;
        }
    }

    /**
     * Uses the same keys as the center column, so the two columns appear or hide together;
     * gps_speed and altitude show only the start column.
     */
    private int getStepEndVisibility() {
        switch (this.performanceKey) {
            case "speed":
            case "power":
            case "aps":
            case "lean_angle":
                return View.VISIBLE;
            default:
                return View.GONE;
        }
    }

    /**
     * Unit shown under the start column, paired with getValueStart: altitude for GPS speed; speed
     * for acceleration, power, lean and altitude; power for top speed.
     */
    private String getValue2Start(MeasureUnits measureUnits) {
        switch (this.performanceKey) {
            case "gps_speed":
                return measureUnits.altitude();
            case "aps":
            case "power":
            case "lean_angle":
            case "altitude":
                return measureUnits.speed();
            case "speed":
                return measureUnits.power();
            default:
                return measureUnits.altitude();
        }
    }

    /**
     * Takes the start value from the step and scales it with the same units whose label
     * getValue2Start supplies; the default branch, reached by "speed", prints the step's
     * horsepower.
     */
    private String getValueStart(ItineraryStep itineraryStep, MeasureUnits measureUnits) {
        if (itineraryStep == null) {
            return this.noValue;
        }
        switch (this.performanceKey) {
            case "gps_speed":
                return String.format(Locale.getDefault(), "%1$.0f", new Object[]{Double.valueOf(MeasureUnits.scaleAltitude(measureUnits, itineraryStep.altitude()))});
            case "aps":
            case "power":
            case "lean_angle":
            case "altitude":
                return String.format(Locale.getDefault(), "%1$.0f", new Object[]{Double.valueOf(MeasureUnits.scaleSpeed(measureUnits, itineraryStep.speedKmH()))});
            default:
                return String.format(Locale.getDefault(), "%1$.0f", new Object[]{Float.valueOf(itineraryStep.hp())});
        }
    }

    /**
     * Pairs each emitted itinerary list with the units already loaded, so the subscriber receives
     * both in one item.
     */
    private ObservableSource<Pair<MeasureUnits, List<Itinerary>>> getItinerariesWithUnits(MeasureUnits measureUnits) throws Exception {
        return this.ducatiInterface.getItineraries().map(list -> new Pair<>(measureUnits, list));
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so the injected fields are set before any later
        // lifecycle method uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // getArguments() must be non-null here. A missing "performance" key leaves performanceKey
        // null, and a switch on a null String throws NullPointerException.
        this.performanceKey = getArguments().getString("performance");
        this.bikeId = getArguments().getString("arg_bike_id");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_bike_performance, viewGroup, false);
        // Binds the views and @BindString resources into their fields; onViewCreated and every
        // later use of them depend on this having run.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear cancels the load started in onResume but leaves the container usable for the next
        // resume. The step request is disposed separately because it is not in the container.
        this.resumePauseCompositeDisposable.clear();
        if (this.stepDisposable != null) {
            this.stepDisposable.dispose();
        }
        // Removes the map highlight while the fragment is not in front.
        this.mapSelection.setSelection(-1, -1.0f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Units are fetched first and flatMapped into the itineraries request. Results are
        // observed on the main thread because the subscriber writes to views. A fresh load runs on
        // every resume.
        this.resumePauseCompositeDisposable.add(this.ducatiInterface.getMeasureUnits().flatMap(measureUnits -> getItinerariesWithUnits(measureUnits)).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onItinerariesLoaded, this::bindError));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This order fixes the riding-mode indices that bindStep reads.
        this.ridingModeLabels = new String[]{this.ridingModeLabelSport, this.ridingModeLabelTouring, this.ridingModeLabelUrban, this.ridingModeLabelEnduro};
        // Drawable levels run from 0 to 10000, so 5000 sets the semicircle background to its
        // midpoint.
        this.semicircle.getBackground().setLevel(5000);
        // Both loaders stay in the loading state until the first result or error arrives.
        this.loaderLayout.showLoading();
        this.stepLoaderLayout.showLoading();
    }
}
