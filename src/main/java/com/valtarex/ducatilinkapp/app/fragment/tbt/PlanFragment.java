/*
 * Shows the turn-by-turn plan screen and unlocks its search bar only after checking the navigation
 * license of the current bike. On resume it pairs the bike stream with a DMS flag. For a bike with
 * a VIN it fetches the VIN info, and for a bike with turn-by-turn enabled it either uses the
 * license, when the bike's Bluetooth peripheral is connected, or just checks it otherwise. A
 * successful result hides the progress wrapper and shows the search bar; a license use also sends
 * an activation command and the dashboard itineraries to the bike. Every failure path ends in
 * showLicenseKOLayout with one of three states.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.VinInfo;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.ActualRouteInfoManager;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.TBTUtils;
import com.valtarex.ducatilinkapp.event.EventHeader;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;

import bluetooth.AddressCategory;
import app.util.Maybe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import it.cybevan.ducatilinkapi.model.BikeMapLicenseCheckResponse;
import it.cybevan.ducatilinkapi.model.BikeMapLicenseUseResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlanFragment extends BaseFragment {

    public final static String TAG = "PlanFragment";

    // views
    @BindView(R.id.fragment_plan_search_bar)
    View searchBar;
    @BindView(R.id.fragment_plan_search_label)
    TextView searchLabel;
    @BindView(R.id.fragment_plan_check_license_main_layout_ok)
    FrameLayout checkLicenseOKMainLayout;
    @BindView(R.id.fragment_plan_check_license_main_layout_ko)
    FrameLayout checkLicenseKOMainLayout;
    @BindView(R.id.plan_progress_bar_wrapper)
    FrameLayout planProgressBarWrapper;
    @BindView(R.id.fragment_plan_check_license_ko_description_tv)
    TextView checkLicenseKODescriptionTv;
    @BindView(R.id.fragment_plan_check_license_ko_description_button)
    Button checkLicenseKODescriptionButton;

    // Inject
    AppNavigator navigationManager;
    IPeripheralManager peripheralManager;
    /**
     * Holds the subscriptions opened in onResume.
     */
    CompositeDisposable resumePauseCompositeDisposable;
    IBluetoothManager bluetoothManager;
    DucatiInterface ducatiInterface;

    /**
     * Empty public constructor, which Android needs to recreate the fragment.
     */
    public PlanFragment() {
    }

    //
    // private
    //

    private void onSearchBarClick(Object o) throws Exception {
        // Runs on the main thread, because onResume observes the clicks stream there.
        EventBus.getDefault().post(new EventHeader());
        navigationManager.openSearchDestination(234);
    }

    /**
     * Passes the bike on only when the bike wrapper is present and the DMS flag is true. For
     * example, a pair of (some bike, false) or (null, true) shows the tbtNotPresent layout
     * instead.
     */
    private Maybe<Bike> getBikeIfDmsEnabled(Pair<Maybe<Bike>, Boolean> pair) throws Exception {
        if(pair.first != null && pair.second) {
            return pair.first;
        }
        showLicenseKOLayout(TBTLicenseCheckState.tbtNotPresent);
        return null;
    }

    /**
     * Hands the untyped list from getSavedLocalItinerary unchanged to TBTUtils, together with the
     * two interfaces used to reach the bike.
     */
    private void sendItinerariesToDashboard(List list) throws Exception {
        TBTUtils.prepareDashboardItinerariesAndSend(
                ducatiInterface,
                bluetoothManager,
                list
        );
    }

    /**
     * Reached only when the bike's peripheral is CONNECTED. An allowed use unlocks search, sends
     * the TBT activation command, and then reads the itineraries saved under SENT_TO_DASHBOARD.
     */
    private void onLicenseUseResponse(BikeMapLicenseUseResponse response) throws Exception {
        if (response.getIsAllowed()) {
            planProgressBarWrapper.setVisibility(View.GONE);
            searchBar.setVisibility(View.VISIBLE);
            ActualRouteInfoManager.getSharedInstance().sendActivationTBTCommand(bluetoothManager, ducatiInterface);
            // take(1) keeps only the first emitted list, so each allowed license use sends the
            // dashboard one batch, even if the saved list changes later.
            ducatiInterface.getSavedLocalItinerary(AddressCategory.SENT_TO_DASHBOARD)
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe(list -> sendItinerariesToDashboard(list));
        } else {
            showLicenseKOLayout(TBTLicenseCheckState.tbtPresentEnableNotActive);
        }
    }

    /**
     * Used when the peripheral is not connected. An active license only unlocks search and sends
     * nothing to the bike.
     */
    private void onLicenseCheckResponse(BikeMapLicenseCheckResponse response) throws Exception {
        if(response.getIsActive()) {
            planProgressBarWrapper.setVisibility(View.GONE);
            searchBar.setVisibility(View.VISIBLE);
        } else {
            showLicenseKOLayout(TBTLicenseCheckState.tbtPresentEnableNotActive);
        }
    }

    /**
     * isTurnByTurnEnabled returns a Boolean that may be null. Null gives tbtNotPresent, false
     * gives tbtPresentNotEnabled, and true goes on to a license request.
     */
    private void checkTurnByTurnLicense(Bike bike, VinInfo vinInfo) throws Exception {
        if(vinInfo.isTurnByTurnEnabled() == null) {
            showLicenseKOLayout(TBTLicenseCheckState.tbtNotPresent);
        } else {
            if(vinInfo.isTurnByTurnEnabled()) {
                // The peripheral is looked up by the bike's device address. Only the exact
                // CONNECTED status leads to a license use; any other status leads to a check.
                Peripheral.Status status = peripheralManager.createOrGetPeripheral(bike.deviceAddress()).getStatus();
                if(status == Peripheral.Status.CONNECTED) {
                    ducatiInterface.tbtLicenseUse(bike.vin())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(resp -> onLicenseUseResponse(resp));
                } else {
                    ducatiInterface.checkTBTLicense(bike.vin())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(resp -> onLicenseCheckResponse(resp));
                }
            } else {
                showLicenseKOLayout(TBTLicenseCheckState.tbtPresentNotEnabled);
            }
        }
    }

    /**
     * Hides the progress wrapper and the OK layout before showing the KO layout, so only one of
     * them is visible. The states map to text cases this way: tbtNotPresent uses case 3,
     * tbtPresentNotEnabled case 1, and tbtPresentEnableNotActive case 2. A state not listed leaves
     * the texts as they were.
     */
    private void showLicenseKOLayout(TBTLicenseCheckState status) {
        planProgressBarWrapper.setVisibility(View.GONE);
        checkLicenseOKMainLayout.setVisibility(View.GONE);
        checkLicenseKOMainLayout.setVisibility(View.VISIBLE);
        switch (status) {
            case tbtNotPresent: {
                checkLicenseKODescriptionTv.setText(R.string.tbt_check_license_text_case_3);
                checkLicenseKODescriptionButton.setText(R.string.tbt_check_license_button_case_3);
                break;
            }
            case tbtPresentNotEnabled: {
                checkLicenseKODescriptionTv.setText(R.string.tbt_check_license_text_case_1);
                checkLicenseKODescriptionButton.setText(R.string.tbt_check_license_button_case_1);
                break;
            }
            case tbtPresentEnableNotActive: {
                checkLicenseKODescriptionTv.setText(R.string.tbt_check_license_text_case_2);
                checkLicenseKODescriptionButton.setText(R.string.tbt_check_license_button_case_2);
                break;
            }
        }
    }

    private void showLicenseOKLayout() {
        checkLicenseOKMainLayout.setVisibility(View.VISIBLE);
        checkLicenseKOMainLayout.setVisibility(View.GONE);
    }

    /**
     * A null bike or a blank VIN leads to tbtNotPresent without calling getVinInfo. Otherwise the
     * VIN info is fetched and handled on the main thread.
     */
    private void checkLicense(Bike bike) throws Exception {
        if (bike != null) {
            if (FontLoader.isBlank(bike.vin())) {
                showLicenseKOLayout(TBTLicenseCheckState.tbtNotPresent);
            } else {
                ducatiInterface.getVinInfo(bike.vin())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(vin -> checkTurnByTurnLicense(bike, vin));
            }
        } else {
            showLicenseKOLayout(TBTLicenseCheckState.tbtNotPresent);
        }
    }

    //
    // activity lifecycle
    //

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle method reads them.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    // onCreate()

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // onCreateView()

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setup xml
        View fragmentView = inflater.inflate(R.layout.fragment_plan, container, false);

        // setup butterknife
        ButterKnife.bind(this, fragmentView);

        // The views are bound by this point, which onResume relies on when it reads searchBar and
        // the license layouts.
        return fragmentView;
    }

    // onViewCreated()

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // onSaveInstanceState()

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    // onResume()

    @Override
    public void onResume() {
        super.onResume();
        // The bold typeface is applied again on every resume.
        searchLabel.setTypeface(FontLoader.createTypeface(getContext(), FontLoader.FontStyle.BOLD));
        // The clicks subscription and the license flow below both go into
        // resumePauseCompositeDisposable, so they share that container's lifetime.
        resumePauseCompositeDisposable.add(
                com.jakewharton.rxbinding2.view.RxView.clicks(searchBar)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> onSearchBarClick(o))
            );
        // combineLatest emits once both sources have emitted, and again whenever either one
        // changes. A new bike or a new DMS value therefore runs the whole license check again.
        resumePauseCompositeDisposable.add(
                Observable.combineLatest(
                        ducatiInterface.getBike(),
                        ducatiInterface.hasDMS().toObservable(),
                        Pair::new
                    )
                    .map(pair -> getBikeIfDmsEnabled(pair))
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(o -> o.mapOrElse(
                                    bike -> bike,
                                    () -> (Bike) null)
                            )
                    .subscribe(bike -> checkLicense(bike))
            );
    }

    // onPause()

    @Override
    public void onPause() {
        super.onPause();
    }

}
