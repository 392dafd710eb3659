/*
 * Shows a dialog listing the phone's bonded Bluetooth devices so that one can be picked as the
 * bike's device address. While the fragment is resumed it keeps five subscriptions. Three are data
 * streams (bonded devices, registered devices, and the log's logging and itinerary addresses), and
 * each pushes its own set of addresses into the shared adapter. The other two are click streams: a
 * tap on a list row or on the login view opens the bike-name step and closes the dialog. All five
 * live in one disposable container. onPause empties it, so each onResume starts from a fresh set.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.list.BluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothDevice;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

public class TechnicalAddBikeDeviceAddressDialogFragment extends BaseFragment {
    public static final String TAG="TechnicalAddBikeDeviceA";

    /**
     * These fields are package-private and are filled by the members injector during onAttach, so
     * none of them may be read before injection.
     */
    AppNavigator navigationManager;
    DucatiInterface ducatiInterface;
    BikeProfile status;
    IBluetoothManager bluetoothManager;
    BluetoothDeviceAdapter bluetoothDeviceAdapter;
    Bluetooth bluetooth;
    Log log;
    ServiceLauncher serviceManager;
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.login) View login;
    @BindView(R.id.recycler) RecyclerView recyclerView;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so that every field is set before any later
        // lifecycle step, including onResume, dereferences it.
        dagger.android.support.AndroidSupportInjection.inject(this); //Injections inside of here
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //To remove title bar from dialogfragment
        setStyle(STYLE_NO_TITLE, 0);
        // setStyle runs in onCreate, before the dialog is built; the style has no effect once the
        // dialog exists.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_add_bike_device_address, container, false);
        // Binding fills login and recyclerView from this view. onViewCreated and onResume use both
        // fields, so binding must happen before the view is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes every subscription added in onResume but keeps the container usable.
        // Without it, each resume would add another subscriber to the same streams and repeat
        // adapter updates and navigation.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Bonded devices are refreshed on every resume, before the subscriptions below are made.
        bluetoothManager.refreshBoundDevices();

        // Unlike the registered-devices subscription below, this subscription and the log
        // subscription add no observeOn, so the adapter is updated on whatever thread emits.
        resumePauseCompositeDisposable.add(
                bluetooth.asObservable()
                        .subscribe(this::updateBoundDevices)
        );

        //Update the list with the registered devices
        resumePauseCompositeDisposable.add(
                ducatiInterface.getRegisteredDevices()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::updateRegisteredDevices)
        );

        resumePauseCompositeDisposable.add(
                log.asObservable()
                        .subscribe(this::updateLogDevices)
        );

        // A login tap skips device selection: the bike-name step opens without any device address
        // being stored in status.
        resumePauseCompositeDisposable.add(
                com.jakewharton.rxbinding2.view.RxView.clicks(login)
                        .subscribe(this::onLoginClicked)
        );

        // Row taps arrive as the tapped IBluetoothDevice.
        resumePauseCompositeDisposable.add(
                bluetoothDeviceAdapter.getClicks()
                        .subscribe(this::onDeviceSelected)
        );
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The adapter is attached here, after binding and before onResume starts feeding it data.
        super.onViewCreated(view, savedInstanceState);
        //attach adapter to device list
        recyclerView.setAdapter(bluetoothDeviceAdapter);
    }

    //Questo metodo viene chiamato quando la lista dei dispositivi già accoppiati al telefono cambia. Bisogna ricostruire e visualizzare nuovamente la lista
    private void updateBoundDevices(Bluetooth bluetooth) throws Exception {
        bluetoothDeviceAdapter.setData(bluetooth.getBoundDevices());
        bluetoothDeviceAdapter.setConnectedAddresses(bluetooth.getCreatedDeviceAddresses());
    }

    // Quando cambia la lista dei registered devices, bisogna modificarla nel bluetoothDeviceAdapter
    private void updateRegisteredDevices(Set registeredDeviceAddresses) throws Exception {
        // The raw Set of registered addresses is what the adapter uses to mark rows as paired.
        bluetoothDeviceAdapter.setPairedAddresses(registeredDeviceAddresses);
    }

    // Quando cambia la lista dei logging devices cambia anche l'itinerary device, info da inviare al bluetooth device adapter
    private void updateLogDevices(Log log) throws Exception {
        // The logging addresses and the single itinerary address are passed in one call, so both
        // come from the same Log emission.
        bluetoothDeviceAdapter.setFavoriteAddresses(log.getLoggingDeviceAddresses(), log.getItineraryDeviceAddress());
    }

    private void onLoginClicked(Object o) throws Exception {
        navigationManager.showBikeName();
        // dismiss follows navigation, so the dialog closes only after the next step has been
        // requested.
        dismiss();
    }

    /**
     * The address is stored before showBikeName, so anything that step reads from status
     * already has it.
     */
    private void onDeviceSelected(IBluetoothDevice bluetoothDevice) throws Exception {

        status.setDeviceAddress(bluetoothDevice.getAddress());

        navigationManager.showBikeName();
        dismiss();
    }
}
