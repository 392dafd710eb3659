/*
 * Shows the current bike's name and model, Bluetooth and GPS state icons, itinerary indicators and
 * a button that opens bike settings, plus a Ride/Plan tab bar that switches the navigator's
 * content. Dependencies are injected in onAttach, views are bound in onCreateView, and every
 * stream is subscribed in onResume and released in onPause. The bike stream feeds bindBike, which
 * either fills the header and starts a per-bike peripheral subscription or restores the empty
 * placeholders. currentBike is the state shared by the click handler and the itinerary binding,
 * and both decide the button from it.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.Log;
import app.util.LocationState;
import app.util.Maybe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import com.jakewharton.rxbinding2.view.RxView;

public class RideBikeFragment extends BaseFragment {

    public static final String TAG = "RideBikeFragment";

    private static final String KEY_CURRENT_TAB = "current_tab";
    /**
     * Tab indices as emitted by the tab bar's selection stream and matched in updateContent; their
     * order matches tabNames, where index 0 is the ride title.
     */
    private static final int TAB_RIDE = 0;
    private static final int TAB_PLAN = 1;

    @Inject
    AppNavigator navigationManager;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    LocationState location;
    @Inject
    Log log;
    @Inject
    IPeripheralManager peripheralManager;

    /**
     * Cleared rather than disposed in onPause, so the same container can take new subscriptions on
     * the next onResume.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    /**
     * Kept apart from the composite because it is replaced each time a bike is shown, so only the
     * latest bike's peripheral is observed.
     */
    private Disposable peripheralCompositeDisposable;

    /**
     * Taken from the default bus in onCreate; bindItineraryStatus posts this fragment itself on
     * it.
     */
    private EventBus _eventBus;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.name_empty)
    TextView nameEmpty;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.model_empty)
    TextView modelEmpty;
    @BindView(R.id.bluetooth)
    ImageView bluetooth;
    @BindView(R.id.gps)
    ImageView gps;
    @BindView(R.id.change)
    Button change;
    @BindView(R.id.resumed)
    View resumed;
    @BindView(R.id.paused)
    View paused;

    @BindView(R.id.tabs)
    SecondaryTabView upperTabBar;

    @BindString(R.string.itinerary_nav_tab_ride)
    String tabRide;
    @BindString(R.string.itinerary_nav_tab_plan)
    String tabPlan;
    /**
     * Built in onViewCreated after binding has filled tabRide and tabPlan; index order must match
     * TAB_RIDE and TAB_PLAN.
     */
    String[] tabNames;


    /**
     * Last bike shown, or null after clearBike; the click handler and the itinerary binding read
     * it to check DMS and bike settings.
     */
    private Bike currentBike;
    /**
     * Kept across view recreation within the same instance, so onViewCreated reselects the last
     * chosen tab.
     */
    private int currentTab = TAB_RIDE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _eventBus = EventBus.getDefault();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ride_bike, container, false);
        // Fills the @BindView and @BindString fields that onViewCreated and onResume rely on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabNames = new String[] {tabRide, tabPlan};
        upperTabBar.setTabs(tabNames, currentTab);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until a bike has been shown at least once.
        if (peripheralCompositeDisposable != null) peripheralCompositeDisposable.dispose();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // combineLatest emits only after both the bike and the DMS flag have emitted, then again
        // on each change of either; results move to the main thread because they touch views.
        // Example: bike A then true gives (A, true); a later bike B reuses the last flag and gives
        // (B, true).
        resumePauseCompositeDisposable.add(
                Observable.combineLatest(
                        ducatiInterface.getBike(),
                        ducatiInterface.hasDMS().toObservable(),
                        Pair::new
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onBikePairLoaded,
                                this::onBikeLoadError)
        );

        resumePauseCompositeDisposable.add(location.asObservable().subscribe(this::bindLocation));
        resumePauseCompositeDisposable.add(RxView.clicks(change).subscribe(this::onChangeClick));
        resumePauseCompositeDisposable.add(log.asObservable().subscribe(this::bindItineraryStatus));
        resumePauseCompositeDisposable.add(upperTabBar.selectionStream().subscribe(this::onTabSelected));

    }

    private void onBikePairLoaded(Pair<Maybe<Bike>, Boolean> pair) throws Exception {
        bindBike(pair.first, pair.second);
    }

    /**
     * An error ends the combined stream, so the header stays empty until the next onResume
     * subscribes again.
     */
    private void onBikeLoadError(Throwable errors) throws Exception {
        bindBike(Maybe.empty(), false);
    }

    private void onChangeClick(Object view) throws Exception {
        // Does nothing unless a DMS bike is current; the settings screen receives the bike id and
        // the map code derived from it.
        if (currentBike != null && currentBike.dms()) {
            navigationManager.openBikeSettings(currentBike.id(), BikeMapCode.fromBike(currentBike));
        }
    }

    /**
     * The flag carries the hasDMS value paired in onResume; an empty Maybe takes the clearBike
     * path.
     */
    private void bindBike(Maybe<Bike> bike, boolean mySpinUpdateAvailable) throws Exception {
        bike.ifPresentOrElse(
                b -> showBike(mySpinUpdateAvailable, b),
                this::clearBike
        );
    }

    /**
     * Shows the button only for a DMS bike whose map code has bike settings, and only when neither
     * itinerary indicator is visible; with an indicator showing, the visibility set by
     * bindItineraryStatus is left as is. Any other bike, or null, empties the text and removes the
     * button from layout.
     */
    private void bindBikeForChangeButton(Bike bike) {
        if (bike != null && bike.dms() && BikeMapCode.fromBike(bike).hasBikeSettings()) {
            change.setText(R.string.ride_header_edit_parameters_button);
            if (resumed.getVisibility() == View.VISIBLE ||
                    paused.getVisibility() == View.VISIBLE) {
                // Itinerary already resumed or already paused
            } else {
                change.setVisibility(View.VISIBLE);
            }
        } else {
            change.setText(null);
            change.setVisibility(View.GONE);
        }
    }

    private void showBike(boolean mySpinUpdateAvailable, Bike bike) throws Exception {
        model.setVisibility(View.VISIBLE);
        modelEmpty.setVisibility(View.GONE);
        name.setVisibility(View.VISIBLE);
        nameEmpty.setVisibility(View.GONE);
        bindBikeForChangeButton(bike);
        name.setText(bike.name());
        model.setText(bike.model());
        // Example: flag false gives hidden; flag true with a map code (from bike and flag) that
        // isMySpin gives hidden; flag true otherwise gives visible.
        bluetooth.setVisibility(
                !mySpinUpdateAvailable || BikeMapCode.fromBike(bike, mySpinUpdateAvailable).isMySpin()
                        ? View.GONE : View.VISIBLE);

        // Drops the previous bike's peripheral before subscribing, so after a bike switch the old
        // device's status no longer drives the icon.
        if (peripheralCompositeDisposable != null) peripheralCompositeDisposable.dispose();

        peripheralCompositeDisposable = peripheralManager. createOrGetPeripheral(bike.deviceAddress())
                .asObservable().subscribe(this::bindPeripheral);
        currentBike = bike;
    }

    private void clearBike() throws Exception {
        model.setVisibility(View.GONE);
        modelEmpty.setVisibility(View.VISIBLE);
        name.setVisibility(View.GONE);
        nameEmpty.setVisibility(View.VISIBLE);
        bluetooth.setVisibility(View.GONE);
        // Passing null takes the hide branch of bindBikeForChangeButton.
        bindBikeForChangeButton(null);
        currentBike = null;
    }

    private void bindPeripheral(Peripheral peripheral) {
        // Any status other than CONNECTED shows the off icon.
        boolean isConnected = peripheral.getStatus() == Peripheral.Status.CONNECTED;
        bluetooth.setImageResource(isConnected ? R.drawable.bt : R.drawable.icon_btoff);
    }



    private void bindLocation(LocationState locationState) {
        // The GPS icon is on only while the location state reports movement.
        gps.setImageResource(locationState.isMoving() ? R.drawable.gps : R.drawable.icon_gpsoff);
    }

    /**
     * While an itinerary is started, the button is INVISIBLE (it keeps its layout space) and at
     * most one of resumed and paused is shown. When not started, both indicators are hidden and
     * the button follows the current bike.
     */
    private void bindItineraryStatus(Log log) {
        // While started, the button is forced to INVISIBLE so it keeps its layout space.
        if (log.isItineraryLogStarted()) {
            // force keep-hidden/dismiss the button...
            change.setVisibility(View.INVISIBLE);

            // Paused is tested before resumed, so a log reporting both shows only the paused
            // indicator.
            if (log.isItineraryLogPaused()) {
                resumed.setVisibility(View.GONE);
                paused.setVisibility(View.VISIBLE);
                if (currentBike != null && currentBike.dms()) {
                    // Posted only when paused with a DMS bike; each such emission posts again, and
                    // subscribers receive the fragment instance as the event.
                    _eventBus.post(this);
                }
            } else if (log.isItineraryLogResumed()) {
                resumed.setVisibility(View.VISIBLE);
                paused.setVisibility(View.GONE);
            } else {
                // Started but neither paused nor resumed hides both indicators.
                resumed.setVisibility(View.GONE);
                paused.setVisibility(View.GONE);
            }
        } else {
            // Indicators are hidden first so bindBikeForChangeButton sees them as gone and can
            // show the button again.
            resumed.setVisibility(View.GONE);
            paused.setVisibility(View.GONE);
            bindBikeForChangeButton(currentBike);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach so every field is set before later lifecycle steps use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Runs for each selection emitted while the fragment is resumed.
     */
    private void onTabSelected(Integer tab) throws Exception {
        currentTab = tab;
        updateContent();
    }

    private void updateContent() {
        // Any index other than TAB_RIDE reaches the plan branch, so 1 or 7 both call showPlan.
        switch (currentTab) {
            case TAB_RIDE:
                navigationManager.showRideMapWithSuggestions();
                break;
            case TAB_PLAN:
            default:
                navigationManager.showPlan();
                break;
        }
    }
}
