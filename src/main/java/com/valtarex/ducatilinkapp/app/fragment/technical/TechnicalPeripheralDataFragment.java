/*
 * Shows the live vehicle data of one peripheral, chosen by the address in the fragment arguments,
 * as a two-column grid. It also lets the user switch data broadcasting on or off and pick a mock
 * mode. Views are bound in onCreateView and wired to the adapter in onViewCreated; onResume opens
 * three streams, and onPause closes them. Each vehicle-data snapshot becomes a sorted list of
 * label/value rows that reaches the adapter on the main thread. Button clicks go to the peripheral
 * controller looked up by the same address.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralController;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.adapter.list.VehicleDataAdapter;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TechnicalPeripheralDataFragment extends BaseFragment {

    public static final String TAG = "TechnicalPeripheralData";
    /**
     * Stays null when the fragment has no arguments, and is then passed on as null to every
     * peripheral lookup.
     */
    private String deviceAddress;

    @BindView(R.id.mock_mode_full)
    View mockModeFull;
    @BindView(R.id.mock_mode_zero_speed)
    View mockModeZeroSpeed;
    @BindView(R.id.start)
    View start;
    @BindView(R.id.stop)
    View stop;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Filled in by injection, not by Butter Knife. These fields are package-private so that the
     * injector in this package can assign them.
     */
    VehicleDataAdapter vehicleDataAdapter;
    AppNavigator navigationManager;
    IBluetoothManager bluetoothManager;
    IPeripheralManager peripheralManager;
    AppFrame appFrame;
    CompositeDisposable resumePauseCompositeDisposable;

    @Override
    public void onAttach(Context context) {
        // Injecting first fills the fields above before any later callback reads them.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            deviceAddress = arguments.getString("arg_device_address");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_peripheral_data, container, false);
        // The @BindView fields stay null until this runs, so onViewCreated and onResume depend on
        // it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() disposes the streams but keeps the container usable, so the next onResume can
        // add new ones to it.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every subscription below is added to resumePauseCompositeDisposable, the same field
        // onPause calls clear() on; keep the two sides paired when adding streams.
        appFrame.setTitleResId(R.string.technical_pairing_app_name);
        // Each Peripheral emission is rebuilt into the full row list, so the adapter always
        // receives a whole snapshot rather than changes.
        resumePauseCompositeDisposable.add(
                peripheralManager
                        .createOrGetPeripheral(deviceAddress)
                        .asObservable()
                        .map(Peripheral::getVehicleData)
                        .map(Map::entrySet)
                        .map(entrySet ->
                                Observable
                                        .fromIterable(entrySet)
                                        .map(entry -> {
                                            VehicleDataAdapter.VehicleData vehicleData = new VehicleDataAdapter.VehicleData();
                                            vehicleData.label = entry.getKey();
                                            vehicleData.value = entry.getValue();

                                            return vehicleData;
                                        })
                                        .toList()
                                        .blockingGet()
                        )
                        .map(TechnicalPeripheralDataFragment::sortByLabel)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::bindVehicleData
                        ));
        // Start maps to true and stop maps to false, so one handler covers both buttons.
        resumePauseCompositeDisposable
                .add(Observable
                        .merge(
                                com.jakewharton.rxbinding2.view.RxView.clicks(start).map(ignored -> true),
                                com.jakewharton.rxbinding2.view.RxView.clicks(stop).map(ignored -> false)
                        )
                        .subscribe(
                                this::setDataBroadcastEnabled
                        ));
        // If applyMockMode throws, RxJava disposes this subscription and calls handleError. After
        // that, these two buttons do nothing until the next onResume subscribes again.
        resumePauseCompositeDisposable
                .add(Observable
                        .merge(
                                com.jakewharton.rxbinding2.view.RxView.clicks(mockModeFull).map(ignored -> IPeripheralController.MockMode.FULL),
                                com.jakewharton.rxbinding2.view.RxView.clicks(mockModeZeroSpeed).map(ignored -> IPeripheralController.MockMode.ZERO_SPEED)
                        )
                        .subscribe(
                                this::applyMockMode,
                                this::handleError
                        ));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A grid with 2 columns, so six data rows fill three grid rows.
        recyclerView.setAdapter(vehicleDataAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
    }

    // Sorts the entries by label, ignoring case.
    private static List<VehicleDataAdapter.VehicleData> sortByLabel(List<VehicleDataAdapter.VehicleData> data) throws Exception {
        // Sorts the passed list in place and returns the same object. For example, labels rpm,
        // Gear, speed come out as Gear, rpm, speed.
        Collections.sort(data, (first, second) -> first.label.compareToIgnoreCase(second.label));
        return data;
    }

    private void bindVehicleData(List<VehicleDataAdapter.VehicleData> data) throws Exception {
        vehicleDataAdapter.setData(data);
    }

    private void setDataBroadcastEnabled(Boolean enabled) throws Exception {
        // The controller is looked up again on every click rather than kept, using the address
        // from the arguments.
        bluetoothManager
                .getPeripheralController(deviceAddress)
                .setDataBroadcastEnabled(enabled);
    }

    private void applyMockMode(IPeripheralController.MockMode mockMode) throws Exception {
        bluetoothManager
                .getPeripheralController(deviceAddress)
                .setMockMode(mockMode);
    }

    private void handleError(Throwable throwable) throws Exception {
        // Used only by the mock-mode stream.
        throwable.printStackTrace();
        navigationManager.showActionNotAllowed();
    }
}
