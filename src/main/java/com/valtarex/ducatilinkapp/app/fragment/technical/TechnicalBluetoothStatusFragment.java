/*
 * Shows whether Bluetooth is enabled and maps the app frame's two buttons to Bluetooth actions.
 * Fields are injected in onAttach, and the status view and format string are bound in
 * onCreateView. onResume sets the frame's title and icons and subscribes to the Bluetooth state
 * and the frame clicks, both held in one composite that onPause clears. Each Bluetooth emission
 * rewrites the status text. The right button asks the manager to make the device discoverable, and
 * the left one asks it to enable Bluetooth.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

public class TechnicalBluetoothStatusFragment extends BaseFragment {
    public static final String TAG = "TechnicalBluetoothStatu";
    AppNavigator navigationManager;
    Bluetooth bluetooth;
    IBluetoothManager bluetoothManager;
    AppFrame appFrame;
    CompositeDisposable resumePauseCompositeDisposable;
    @BindString(R.string.technical_bluetooth_status_status_format)
    String statusFormat;
    @BindView(R.id.status)
    TextView status;

    private void bindBluetooth(Bluetooth bluetooth) {
        // The enabled flag is the only format argument. statusFormat comes from resources through
        // the view binding, and the default locale is applied to the formatting.
        status.setText(String.format(Locale.getDefault(), statusFormat, bluetooth.isEnabled()));
    }

    private void onAppFrameButton(AppFrame.ClickType it) throws Exception {
        // Click types other than RIGHT and LEFT are ignored.
        switch (it) {
            case RIGHT:
                bluetoothManager.makeDeviceDiscoverable();
                break;
            case LEFT:
                bluetoothManager.makeDeviceEnabled();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_technical_bluetooth_status, container,
                false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Using clear rather than dispose keeps the composite usable, so the next onResume can add
        // new subscriptions to it.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        appFrame
                .setTitleResId(R.string.technical_pairing_app_name)
                .setRightIconResId(R.drawable.ic_remove_red_eye_white_24dp)
                .setLeftIconResId(R.drawable.ic_bluetooth_white_24dp);
        // bindBluetooth writes to status, so this relies on the view being bound in onCreateView,
        // which runs before onResume.
        resumePauseCompositeDisposable.add(bluetooth.asObservable().subscribe(this::bindBluetooth));
        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(
                this::onAppFrameButton));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // This only calls the superclass; the views were already bound in onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }
}
