/*
 * Lets the user pick the bike's bonded Bluetooth device while adding it. After the view is
 * created, the list shows a loader. onResume sets the app frame to step 5 with a Cancel button,
 * asks the Bluetooth manager to refresh bonded devices, and subscribes to the device list, frame
 * clicks and adapter selections, all cleared in onPause. Each device list replaces the adapter's
 * data with only the devices whose name starts with DUCATI_. Choosing one stores its address in
 * the shared BikeProfile, creates a peripheral for it, logs an analytics event and moves to the
 * wait-connection screen.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothDevice;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.adapter.bluetooth.ConnectedBluetoothDeviceAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BikePairBikePickerFragment extends BaseFragment {

    public static final String TAG = "BikePairBikePickerFragm";

    private static final int CURRENT_STEP = 5;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    Bluetooth bluetooth;

    ServiceLauncher serviceManager;

    IBluetoothManager bluetoothManager;

    AppFrame appFrame;

    AppNavigator navigationManager;

    CompositeDisposable resumePauseCompositeDisposable;

    ConnectedBluetoothDeviceAdapter bluetoothDeviceAdapter;

    BikeProfile status;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bike_pair_bike_picker, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(final Context context) {
        AndroidSupportInjection.inject(this);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is set once per view. The loader stays up until the first device list
        // arrives in onBluetoothDevices or an error is bound to it.
        recyclerView.setAdapter(bluetoothDeviceAdapter);
        loaderLayout.showLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        appFrame
                .setCurrentStep(CURRENT_STEP)
                .setRightTextResId(R.string.generic_cancel)
                .setLeftIconResId(R.drawable.back);

        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(clickType -> BikePairBikePickerFragment.this.onAppFrameClick(clickType)));
        // Requests a fresh bonded-device list; the devices are read from bluetooth.asObservable,
        // which is subscribed on the next line.
        bluetoothManager.refreshBoundDevices();
        resumePauseCompositeDisposable.add(bluetooth.asObservable().subscribe(bluetooth -> BikePairBikePickerFragment.this.onBluetoothDevices(bluetooth), e -> BikePairBikePickerFragment.this.onBluetoothError(e)));
        resumePauseCompositeDisposable.add(bluetoothDeviceAdapter.getSelectionSubject().subscribe(device -> BikePairBikePickerFragment.this.onDeviceSelected(device)));
    }

    private void onAppFrameClick(AppFrame.ClickType clickType) throws Exception {
        switch(clickType) {
            // On this step the right button shows Cancel and closes the whole activity; other
            // click types are ignored.
            case RIGHT:
                navigationManager.finishActivity();
                break;
        }
    }

    private void onBluetoothDevices(Bluetooth bluetooth) throws Exception {
        loaderLayout.showContent();
        bluetoothDeviceAdapter.setData(onlyDucatiDevices(bluetooth.getBoundDevices()));
    }

    private void onBluetoothError(Throwable e) throws Exception {
        BaseFragment.bindError(e, loaderLayout);
    }

    private void onDeviceSelected(IBluetoothDevice device) throws Exception {
        status.setDeviceAddress(device.getAddress());

        // The address is read back from the profile after being set, and createPeripheral runs
        // only when it is non-null. Navigation and dismiss happen either way.
        String deviceAddress = status.getDeviceAddress();

        if (deviceAddress != null) {
            serviceManager.createPeripheral(deviceAddress);
        }

        logFirebaseEvent();
        navigationManager.showWaitConnection();
        dismiss();
    }

    private void logFirebaseEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_add_bike_step));
        // This step always reports the with-DMS value, whereas BikeNameFragment chooses it by
        // status.isDms().
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(CURRENT_STEP));
        bundle.putString(getString(R.string.firebase_analytics_param_key_dms_bike),
                getString(R.string.firebase_analytics_param_value_bike_with_dms));

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    private List<IBluetoothDevice> onlyDucatiDevices(List<IBluetoothDevice> source) {
        // The result keeps the source order and is presized to the source size; it can be empty if
        // no device matches.
        List<IBluetoothDevice> destination = new ArrayList<>(source.size());

        for (IBluetoothDevice device : source) {
            // Null or empty names are skipped before startsWith, and the prefix check is
            // case-sensitive: "DUCATI_X" is kept, while "Ducati_X" and "Phone" are dropped.
            if (!TextUtils.isEmpty(device.getName())
                    && device.getName().startsWith("DUCATI_")) {
                destination.add(device);
            }
        }

        return destination;
    }

}
