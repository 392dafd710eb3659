/*
 * Waits for the bike's Bluetooth peripheral to report a VIN, looks that VIN up through
 * ducatiInterface, copies the result into the shared BikeProfile and moves on to the bike name
 * screen. onResume starts the loader, sets the frame step and adds three subscriptions: frame
 * clicks, the retry button, and a chain that turns profile updates into peripheral updates. The
 * chain stores the latest peripheral in currentPeripheral, which the retry button reuses. A failed
 * lookup shows the retry button and the loader's error state. onPause clears every subscription,
 * including lookups still running.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.VinInfo;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralController;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.squareup.picasso.Picasso;

import app.util.ChangeNotifier;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BikeWaitBikeConnectionFragment extends BaseFragment {
    public static final String TAG = "BikeWaitBikeConnection";

    @Inject
    AppNavigator navigationManager;
    @Inject
    AppFrame appFrame;
    @Inject
    BikeProfile status;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    IPeripheralManager peripheralManager;
    @Inject
    IBluetoothManager bluetoothManager;
    @Inject
    IBikeSettingsManager bikeSettingsManager;

    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject
    ILogger logger;

    @BindView(R.id.labelWaitForVin)
    TextView labelWaitForVin;
    @BindView(R.id.buttonRetryGetVinInfo)
    Button buttonRetryGetVinInfo;
    @BindView(R.id.loader)
    LoaderLayout loader;

    /**
     * Last peripheral seen by the status chain; while it is null, retry does nothing.
     */
    private Peripheral currentPeripheral;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bike_wait_connection, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        loader.showLoading();

        // A DMS profile places this screen at step 6; any other profile places it at step 2.
        appFrame.setCurrentStep(status.isDms() ? 6 : 2)
                .setRightTextResId(R.string.generic_cancel)
                .setLeftIconResId(R.drawable.back);

        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(this::onAppFrameClick));

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(buttonRetryGetVinInfo)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onRetryClicked));

        resumePauseCompositeDisposable.add(status.asObservable()
                .subscribe(this::bindStatus));

        // Each profile update maps to the peripheral for its device address, and consecutive
        // peripherals with the same VIN are dropped (TextUtils.equals treats null and null as
        // equal). Each remaining peripheral's own update stream is then followed on the main
        // thread. Each update is stored and reduced to a (status, vin) pair, and repeated
        // identical pairs are dropped before onPeripheralPair runs. An error is only printed, and
        // it ends the chain until the next resume.
        resumePauseCompositeDisposable.add(status.asObservable()
                .flatMap(this::peripheralForStatus)
                .distinctUntilChanged((peripheral, peripheral2) -> TextUtils.equals(peripheral.getVin(), peripheral2.getVin()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(ChangeNotifier::asObservable)
                .map(this::storePeripheral)
                .distinctUntilChanged()
                .subscribe(this::onPeripheralPair, Throwable::printStackTrace));
    }

    private void bindStatus(BikeProfile bikeProfile) {
    }

    private void onAppFrameClick(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case RIGHT:
                navigationManager.finishActivity();
                break;
        }
    }

    private void onRetryClicked(Object o) throws Exception {
        // Taps before the first peripheral arrives are ignored. The VIN is read from the
        // peripheral at tap time, not from the last logged pair.
        if (null != currentPeripheral) {
            getVinInfo(currentPeripheral.getVin());
        }
    }

    private io.reactivex.ObservableSource<Peripheral> peripheralForStatus(BikeProfile bikeProfile) throws Exception {
        return peripheralManager.createOrGetPeripheral(bikeProfile.getDeviceAddress()).asObservable();
    }

    private Pair<Object, String> storePeripheral(Peripheral peripheral) throws Exception {
        currentPeripheral = peripheral;
        return Pair.create(peripheral.getStatus(), peripheral.getVin());
    }

    private void onPeripheralPair(Pair<Object, String> pair) throws Exception {
        logger.log(TAG, "gotPeripheral " + pair.second + ":" + pair.first);
        // A null or empty VIN means the peripheral has not reported one yet, so the pair (status,
        // "") is logged but starts no lookup; the loader keeps running until a later update
        // carries a VIN.
        if (!TextUtils.isEmpty(pair.second)) {
            getVinInfo(pair.second);
        }
    }

    private void getVinInfo(String vin) {
        final String vinToLoad;
        // One specific VIN string is replaced by a fixed VIN before the lookup; every other value
        // is passed through unchanged.
        if (TextUtils.equals("fake_peripheral_vin", vin)) {
            vinToLoad = "22222222222222225";
        } else {
            vinToLoad = vin;
        }

        // Hiding the label and retry button and restarting the loader resets the screen for each
        // attempt, including retries.
        labelWaitForVin.setVisibility(View.INVISIBLE);
        buttonRetryGetVinInfo.setVisibility(View.INVISIBLE);
        loader.showLoading();

        // The lookup is added to the pause-scoped composite, so a request still running at onPause
        // is dropped and its result never reaches bindVinInfo.
        resumePauseCompositeDisposable.add(ducatiInterface
                .getVinInfo(vinToLoad)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::bindVinInfo, this::onVinInfoError));
    }

    private void onVinInfoError(Throwable throwable) throws Exception {
        logger.log(TAG, "getVinInfo error");
        showRetry();
        throwable.printStackTrace();
    }

    private void showRetry() {
        buttonRetryGetVinInfo.setVisibility(View.VISIBLE);
        loader.showError();
    }

    private void bindVinInfo(VinInfo vinInfo) {
        logger.log(TAG, "bindVinInfo " + vinInfo);

        // The brand is a fixed value, while family, model, year, VIN and image come from the
        // lookup; fuel level and odometer are reset to 0 for the bike being added.
        status.setBrand("0", "Northwind Motors");
        status.setFamily("0", vinInfo.family());
        status.setModel("0", vinInfo.model());
        status.setYear("0", vinInfo.modelYear());
        status.setVin(vinInfo.vin());
        status.setImageUrl(vinInfo.image());

        status.setLastFuelLev(0);
        status.setLastOdo(0);

        // For two specific device addresses, the looked-up model and year are replaced with fixed
        // values; every other address keeps the lookup's values.
        switch (status.getDeviceAddress()) {
            case "BTAddress02":
                status.setModel("0", "Multistrada 1260 S");
                status.setYear("0", "2021");
                break;
            case "BTAddress04":
                status.setModel("0", "Multistrada 1260");
                status.setYear("0", "2021");
                break;
        }

        // request the vin info image
        Picasso.get().load(vinInfo.image()).fetch();

        IPeripheralController peripheralController =
                bluetoothManager.getPeripheralController(status.getDeviceAddress());
        // getPeripheralController may return null for this address; the vehicle setup is then
        // skipped, but navigation still goes ahead.
        if (null != peripheralController) {
            peripheralController.setUpVehicle(new Pair<>(vinInfo.model(), vinInfo.modelYear()));
        }

        // Navigation happens only after a successful lookup; the error path stays on this screen
        // with retry.
        continueNextStep();
    }

    private void continueNextStep() {
        navigationManager.showBikeName();
    }
}
