/*
 * Lists bonded Bluetooth devices in a RecyclerView and marks which are created, registered and
 * being logged. While resumed, the fragment subscribes to three model streams, Bluetooth state,
 * registered addresses and logging state, each pushing its own part into the one shared adapter,
 * plus swipe-to-refresh and item clicks. Each resume or swipe asks the Bluetooth manager to reload
 * bonded devices; the next Bluetooth emission refreshes the list and stops the spinner. Tapping a
 * device opens the pairing actions dialog with its address and name, and onPause clears every
 * subscription.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.list.BluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothDevice;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

public class TechnicalPairingFragment extends BaseFragment {

    public static final String TAG = "TechnicalPairingFragmen";

    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.staggered_grid) RecyclerView recyclerView;

    AppNavigator navigationManager;

    // Dagger dependencies

    AppFrame appFrame;
    DucatiInterface ducatiInterface;
    IBluetoothManager bluetoothManager;

    Bluetooth bluetooth;
    BluetoothDeviceAdapter bluetoothDeviceAdapter;
    Log log;

    CompositeDisposable resumePauseCompositeDisposable;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_pairing, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops all five subscriptions at once; the container stays reusable for the next
        // onResume.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests a fresh bonded device list on every resume; the result comes back through the
        // Bluetooth stream subscribed just below.
        bluetoothManager.refreshBoundDevices();

        resumePauseCompositeDisposable.add(bluetooth.asObservable().subscribe(this::updateDevices));
        // Only this stream is moved to the main thread before reaching the adapter; the other
        // streams reach their handlers on whatever thread they emit on.
        resumePauseCompositeDisposable.add(ducatiInterface.getRegisteredDevices().observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateRegisteredDevices));
        resumePauseCompositeDisposable.add(log.asObservable().subscribe(this::updateLogging));

        // Each pull-to-refresh gesture triggers refreshDevices; the spinner it shows stays on
        // until updateDevices runs.
        resumePauseCompositeDisposable.add(RxSwipeRefreshLayout.refreshes(swipeRefreshLayout).subscribe(this::refreshDevices));

        resumePauseCompositeDisposable.add(bluetoothDeviceAdapter.getClicks().subscribe(this::openDevice));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same injected adapter is used for the whole view, so data pushed by any stream lands
        // in this list.
        recyclerView.setAdapter(bluetoothDeviceAdapter);
    }

    private void updateDevices(Bluetooth bluetooth) throws Exception {
        bluetoothDeviceAdapter.setData(bluetooth.getBoundDevices());
        bluetoothDeviceAdapter.setConnectedAddresses(bluetooth.getCreatedDeviceAddresses());
        // The spinner stops only when a new Bluetooth state arrives, so a refresh that causes no
        // emission leaves it running.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The raw Set from the registered-devices stream is passed on unchecked as the set of paired
     * addresses.
     */
    private void updateRegisteredDevices(Set registeredDevices) throws Exception {
        bluetoothDeviceAdapter.setPairedAddresses(registeredDevices);
    }

    private void updateLogging(Log log) throws Exception {
        // The adapter gets both the addresses being logged and the single itinerary address in one
        // call.
        bluetoothDeviceAdapter.setFavoriteAddresses(log.getLoggingDeviceAddresses(), log.getItineraryDeviceAddress());
    }

    private void refreshDevices(Object __) throws Exception {
        bluetoothManager.refreshBoundDevices();
    }

    private void openDevice(IBluetoothDevice device) throws Exception {
        // Only the address and name are passed; the dialog reads them back from its arguments.
        navigationManager.showPairingActionsDialog(device.getAddress(), device.getName());
    }
}
