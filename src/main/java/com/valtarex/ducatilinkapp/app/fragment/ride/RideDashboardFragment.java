/*
 * Shows a live ride dashboard with distance, elapsed time, lean counts and up to three bike
 * performance readouts. On resume, three combined Rx streams are subscribed into one composite
 * disposable, and pause clears it. Together they deliver measure units, the bike's peripheral, an
 * itinerary, the DMS flag, the bike's model and year, and the current location to the bind
 * methods. The bind methods store these in shared fields and then call updateUI, which redraws
 * every view from those fields. updateUI reads measureUnits without a null check, so the DMS-only
 * path skips the redraw until units are known; the loader stays up until the first main emission.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;

import app.util.ChangeNotifier;
import app.util.LocationState;
import app.util.Maybe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class RideDashboardFragment extends BaseFragment {

    public static final String TAG = "RideDashboardFragment";

    /**
     * Switches between loading, content and error states; bindError renders stream failures into
     * it.
     */
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;

    @BindView(R.id.distance)
    TextView distance;

    @BindView(R.id.time)
    TextView time;

    /**
     * Hidden unless the bike has DMS and its map code allows the lean counter; updateUI sets this
     * on every redraw.
     */
    @BindView(R.id.lean_container)
    View leanContainer;

    @BindView(R.id.lean_value)
    TextView leanValue;

    @BindView(R.id.lean_dx_label)
    TextView leanDx;

    @BindView(R.id.lean_sx_label)
    TextView leanSx;

    /**
     * Right-side lean bar, fed from the right lean count; its maximum is the total of both sides,
     * so dx and sx show each side's share.
     */
    @BindView(R.id.dx)
    ProgressBar dx;

    /**
     * Left-side lean bar, fed from the left lean count, with the same total as maximum.
     */
    @BindView(R.id.sx)
    ProgressBar sx;

    /**
     * The values, headers and units rows each have a left, a center and a right slot, filled in
     * updateUI by the first three performance types.
     */
    @BindView(R.id.ride_dashboard_values_container)
    View valuesContainer;

    @BindView(R.id.ride_dashboard_values_left_lbl)
    TextView valuesLeftLbl;

    @BindView(R.id.ride_dashboard_values_center_lbl)
    TextView valuesCenterLbl;

    @BindView(R.id.ride_dashboard_values_right_lbl)
    TextView valuesRightLbl;

    @BindView(R.id.ride_dashboard_headers_container)
    View headersContainer;

    @BindView(R.id.ride_dashboard_headers_left_lbl)
    TextView headersLeftLbl;

    @BindView(R.id.ride_dashboard_headers_center_lbl)
    TextView headersCenterLbl;

    @BindView(R.id.ride_dashboard_headers_right_lbl)
    TextView headersRightLbl;

    @BindView(R.id.ride_dashboard_units_container)
    View unitsContainer;

    @BindView(R.id.ride_dashboard_units_left_lbl)
    TextView unitsLeftLbl;

    @BindView(R.id.ride_dashboard_units_center_lbl)
    TextView unitsCenterLbl;

    @BindView(R.id.ride_dashboard_units_right_lbl)
    TextView unitsRightLbl;

    @Inject
    AppNavigator navigationManager;

    @Inject
    DucatiInterface ducatiInterface;

    /**
     * Formats the itinerary duration, which updateUI wraps in a Date as milliseconds.
     */
    @Inject
    SimpleDateFormat timeFormat;

    /**
     * Holds every subscription made in onResume; onPause clears it so the streams run only while
     * the fragment is resumed, and the same container is reused on the next resume.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @Inject
    LocationState location;

    /**
     * Null until the first units emission from the main or location stream; updateUI dereferences
     * it, so it must be set before any redraw.
     */
    private MeasureUnits measureUnits;
    private Peripheral peripheral;
    private Itinerary itinerary;
    /**
     * Passed to each performance type as the latest altitude; stays 0 until a location arrives.
     */
    private Double lastAltitude = (double) 0;
    /**
     * Read once from the arguments in onCreate; when true, the itinerary source becomes a single
     * empty value instead of the interface's itinerary stream.
     */
    private boolean loadItineraryData;
    private boolean hasDms = false;

    @Inject
    IPeripheralManager peripheralManager;

    /**
     * Stays UNRECOGNIZED until model, year and DMS flag are known; it decides lean counter
     * visibility and which performance types are shown.
     */
    private BikeMapPerformances.BikeMapCode bikeMapCode = BikeMapPerformances.BikeMapCode.UNRECOGNIZED;

    /**
     * Error consumer for the main combined stream; after an error, Rx ends that subscription until
     * the next onResume builds a new one.
     */
    private void showError(Throwable error) throws Exception {
        bindError(error, loaderLayout);
    }

    /**
     * Recomputes the map code from model, year and DMS flag. The redraw is skipped while
     * measureUnits is null because updateUI formats the distance unit from it; the new code still
     * takes effect on the next redraw.
     */
    private void bindDMSModelAndYear(boolean dmsFlag, String model, String year){
        bikeMapCode = BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(model, year, dmsFlag);
        hasDms = dmsFlag;
        if (measureUnits != null) {
            updateUI();
        }
    }

    /**
     * Shows content and stores units, DMS flag and peripheral. The itinerary is replaced only when
     * present, so an empty value keeps any itinerary stored earlier.
     */
    private void bindItinerary(MeasureUnits measureUnits, Maybe<Itinerary> itineraryOptional, Peripheral peripheral, boolean dmsFlag) throws Exception {
        loaderLayout.showContent();
        this.measureUnits = measureUnits;
        this.hasDms = dmsFlag;
        this.peripheral = peripheral;
        itineraryOptional.ifPresent(this::setItinerary);
        updateUI();
    }

    /**
     * Keeps only the altitude from the location, plus the units, then redraws.
     */
    private void bindLocation(LocationState location, MeasureUnits measureUnits) {
        this.lastAltitude = location.getAltitude();
        this.measureUnits = measureUnits;
        updateUI();
    }

    /**
     * Stores the same fields as bindItinerary plus the map code, so each main emission also
     * redraws with the current bike model.
     */
    private void bindPeripheral(MeasureUnits measureUnits, Peripheral peripheral, boolean dmsFlag, String model, String year) {
        loaderLayout.showContent();
        this.measureUnits = measureUnits;
        this.peripheral = peripheral;
        this.hasDms = dmsFlag;
        this.bikeMapCode = BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(model, year, dmsFlag);
        updateUI();
    }

    private void setItinerary(Itinerary itinerary) throws Exception {
        this.itinerary = itinerary;

    }

    /**
     * Unpacks the array from the second stream in onResume. Index 0 is the (model, year) pair and
     * index 1 is the DMS flag, the reverse of their order in the main stream's array; any change
     * to that array's order makes these casts fail at runtime.
     */
    private void bindDmsFromResult(Object[] results) throws Exception {
        bindDMSModelAndYear(
                (boolean) results[1],
                (String) ((Pair) results[0]).first,
                (String) ((Pair) results[0]).second
        );
    }

    private void showDmsError(Throwable error) throws Exception {
        bindError(error, loaderLayout);
    }

    /**
     * The pair arrives as (units, location) from Pair::create and is swapped to match the
     * parameter order of bindLocation.
     */
    private void bindLocationResult(Pair<MeasureUnits, LocationState> measureUnitsAndLocation) throws Exception {
        bindLocation(measureUnitsAndLocation.second, measureUnitsAndLocation.first);
    }

    /**
     * Turns a device address into its peripheral and emits the current state first with startWith,
     * followed by later changes, so combineLatest gets a value without waiting for a change.
     */
    private ObservableSource<Peripheral> createPeripheralObservable(String bikeIdMaybe) throws Exception {
        Peripheral peripheralState = peripheralManager.createOrGetPeripheral(bikeIdMaybe);
        return peripheralState.asObservable().startWith(peripheralState);
    }


    @Override
    public void onAttach(Context context) {
        // Fields are injected before super.onAttach, so they are in place before onCreate and
        // onResume use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ride_dashboard, container, false);
        // Binds the @BindView fields to this layout; updateUI needs them bound.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader stays until bindItinerary or bindPeripheral shows content, or bindError shows
        // a failure.
        loaderLayout.showLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here; a missing key reads as false.
        loadItineraryData = getArguments().getBoolean("arg_load_itinerary_data");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing disposes all three subscriptions but leaves the container usable for the next
        // onResume.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // combineLatest waits until all five sources have emitted once, then emits on any change
        // with the latest of each, packed as units, peripheral, itinerary, DMS flag, (model,
        // year). With no bike, or a bike without a device address, the fixed fallback address
        // still yields a peripheral, and switchMap drops the old peripheral's updates when the
        // address changes. With no bike, the model pair falls back to a fixed model name and a
        // null year.
        resumePauseCompositeDisposable.add(
                Observable
                        .combineLatest(
                                ducatiInterface.getMeasureUnits(),
                                ducatiInterface.getBike()
                                        .map(bike -> bike.mapOrElse(b ->
                                                b.deviceAddress() != null ? b.deviceAddress() : "NoOpDeviceAddress",
                                                () -> "NoOpDeviceAddress")
                                        )
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .switchMap(this::createPeripheralObservable),
                                (loadItineraryData) ? Observable.just(Maybe.empty()) : ducatiInterface.getItinerary(),
                                ducatiInterface.hasDMS().toObservable(),
                                ducatiInterface.getBike().map(bike->bike.mapOrElse(b ->
                                        new Pair<>(b.model(), b.year()),
                                        ()->new Pair<>("Multistrada 1260 S", null)
                                )).observeOn(AndroidSchedulers.mainThread()),
                                (measureUnits, peripheral, itinerary, dmsFlag,model) -> new Object[]{
                                        measureUnits,
                                        peripheral,
                                        itinerary,
                                        dmsFlag,
                                        model
                                }
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::bindItineraryAndPeripheral,
                                this::showError
                        )
        );
        // Second stream re-derives the map code whenever the model or the DMS flag changes,
        // independent of units and peripheral; hasDMS yields a single value, turned into an
        // observable.
        resumePauseCompositeDisposable.add(
                Observable
                        .combineLatest(
                                ducatiInterface.getBike().map(bike->bike.mapOrElse(b ->
                                                new Pair<>(b.model(), b.year()),
                                        ()->new Pair<>("Multistrada 1260 S", null)
                                )).observeOn(AndroidSchedulers.mainThread()),
                                ducatiInterface.hasDMS().toObservable(),
                                (model, dmsFlag) -> new Object[]{model, dmsFlag}

                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::bindDmsFromResult,
                                this::showDmsError
                        )
        );
        // Third stream pairs units with each location update to refresh the altitude; because it
        // also sets measureUnits, it can trigger updateUI before the main stream has emitted.
        resumePauseCompositeDisposable.add(
                Observable.combineLatest(ducatiInterface.getMeasureUnits(), location.asObservable(), Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::bindLocationResult
                        )
        );
    }

    /**
     * Casts the main stream's array by index and calls both binders, so each emission redraws
     * twice; the second redraw includes the updated map code.
     */
    private void bindItineraryAndPeripheral(Object[] items) throws Exception {
        bindItinerary(
                (MeasureUnits) items[0],
                (Maybe<Itinerary>) items[2],
                (Peripheral) items[1],
                (Boolean) items[3]
        );
        bindPeripheral(
                (MeasureUnits) items[0],
                (Peripheral) items[1],
                (Boolean) items[3],
                ((Pair<String,String>)items[4]).first,
                ((Pair<String,String>)items[4]).second
        );
    }

    /**
     * Rebuilds the dashboard from the stored fields. It starts from placeholder strings and
     * replaces them with real values only when the peripheral counts as connected; the lean bars
     * are set in either case.
     */
    private void updateUI() {
        leanContainer.setVisibility(this.hasDms && bikeMapCode.showLeanCounterIntoRideDashboard() ? View.VISIBLE : View.GONE);
        String distanceStr = String.format(Locale.getDefault(), "-- %1$s", measureUnits.distance());
        String leanRightLbl = String.format("-- %1$s", getText(R.string.ride_dashboard_rx));
        String leanLeftLbl = String.format("-- %1$s", getText(R.string.ride_dashboard_lx));
        String timeStr = "--:-- h";
        String leanValueStr = "--";

        // Connection and motion come from the peripheral and the DMS flag; they pick placeholders
        // here and are passed to each performance type.
        boolean connected = BikeMapPerformances.isConnected(peripheral,this.hasDms);
        boolean moving = BikeMapPerformances.isMoving(peripheral,this.hasDms);
        try {
            // With DMS the itinerary's own distance is used, otherwise its GPS distance truncated
            // to a whole number; with no itinerary it is 0.
            long distanceMeters = this.itinerary != null ?
                    (this.hasDms ? this.itinerary.distance() : (long) this.itinerary.gpsDistance()) :
                    0;
            // The duration is taken as milliseconds; with no itinerary the Date holds 0.
            Date duration = this.itinerary != null ? new Date(this.itinerary.duration()) : new Date(0);
            // The total is the sum of both sides: 3 left and 5 right give 8, so the right bar
            // shows 5 of 8, the left 3 of 8, and the lean value reads 8.
            int maxLean =
                    (int) (this.itinerary != null ? (this.itinerary.leanLeftCount() + this.itinerary.leanRightCount()) : 0);
            int currentLeanDx =
                    (int) (this.itinerary != null ? this.itinerary.leanRightCount() : 0);
            int currentLeanSx =
                    (int) (this.itinerary != null ? this.itinerary.leanLeftCount() : 0);
            if (connected) {
                // The distance is scaled from the stored value into the chosen unit and truncated
                // to a whole number before formatting.
                distanceStr = String.format(Locale.getDefault(), "%1$d %2$s", (long) MeasureUnits.scaleDistance(this.measureUnits, distanceMeters), measureUnits.distance());
                timeStr = timeFormat.format(duration);
                leanRightLbl = String.format(Locale.getDefault(), "%1$d %2$s", currentLeanDx, getText(R.string.ride_dashboard_rx));
                leanLeftLbl = String.format(Locale.getDefault(), "%1$d %2$s", currentLeanSx, getText(R.string.ride_dashboard_lx));
                leanValueStr = String.valueOf(maxLean);
            }

            dx.setMax(maxLean);
            dx.setProgress(currentLeanDx);
            sx.setMax(maxLean);
            sx.setProgress(currentLeanSx);

            distance.setText(distanceStr);
            time.setText(timeStr);
            leanValue.setText(leanValueStr);
            leanDx.setText(leanRightLbl);
            leanSx.setText(leanLeftLbl);
        } catch (Exception e) {
            Log.w(TAG, "Errore durante la visualizzazione dei dati nella dashboard ride", e);
        }

        // A null list leaves all performance slots as they were.
        List<BikeMapPerformances.PerformanceType> performanceTypes = BikeMapPerformances.getRideDashboardPerformanceTypesForBikeMapCode(bikeMapCode);

        if (performanceTypes != null) {
            // The first three types fill the left, center and right slots; further types are
            // ignored, and unused slots keep their previous text.
            for (int i = 0; i < performanceTypes.size(); i++) {
                BikeMapPerformances.PerformanceType performanceType = performanceTypes.get(i);
                int rideDashboardTitleResId = performanceType.dashboardRideTitle();
                String value = performanceType.value(
                        this.itinerary,
                        measureUnits,
                        peripheral,
                        true,
                        connected,
                        moving,
                        lastAltitude,
                        bikeMapCode);
                String unit = performanceType.unit(getContext(),
                        this.itinerary,
                        measureUnits,
                        peripheral,
                        true,
                        connected,
                        moving
                );
                switch (i) {
                    case 0:
                        headersLeftLbl.setText(rideDashboardTitleResId);
                        valuesLeftLbl.setText(value);
                        unitsLeftLbl.setText(unit);
                        break;
                    case 1:
                        headersCenterLbl.setText(rideDashboardTitleResId);
                        valuesCenterLbl.setText(value);
                        unitsCenterLbl.setText(unit);
                        break;
                    case 2:
                        headersRightLbl.setText(rideDashboardTitleResId);
                        valuesRightLbl.setText(value);
                        unitsRightLbl.setText(unit);
                        break;
                    default:
                }
            }
        }


    }
}
