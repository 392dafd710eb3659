/*
 * Shows the state of one peripheral, picked by the address and name in the fragment arguments. The
 * name and address appear at the top, followed by lines for status, VIN, broadcasting, created,
 * logging, itinerary and registration. Views and format strings are bound in onCreateView, and the
 * top lines are set once in onViewCreated. onResume subscribes to five sources, each bind method
 * rewrites its own lines, and onPause clears all five subscriptions. Each line is one bound format
 * string filled using Locale.getDefault() and one value.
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

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.Objects;

public class TechnicalPeripheralStatusFragment extends BaseFragment {

    public static final String TAG = "TechnicalPeripheralStat";

    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.created)
    TextView created;
    @BindView(R.id.logging)
    TextView logging;
    @BindView(R.id.registered)
    TextView registered;
    @BindView(R.id.vin)
    TextView vin;
    @BindView(R.id.broadcasting)
    TextView broadcasting;
    @BindView(R.id.itinerary)
    TextView itinerary;

    /**
     * Each format takes one argument. The created, logging, itinerary, registered and broadcasting
     * lines pass a boolean; the status and VIN lines pass a String.
     */
    @BindString(R.string.technical_peripheral_status_created_format)
    String createdFormat;
    @BindString(R.string.technical_peripheral_status_logging_format)
    String loggingFormat;
    @BindString(R.string.technical_peripheral_status_registered_format)
    String registeredFormat;
    @BindString(R.string.technical_peripheral_status_vin_format)
    String vinFormat;
    @BindString(R.string.technical_peripheral_status_vin_unknown)
    String unknownVin;
    @BindString(R.string.technical_peripheral_status_broadcasting_format)
    String broadcastingFormat;
    @BindString(R.string.technical_peripheral_status_itinerary_format)
    String itineraryFormat;
    @BindString(R.string.technical_peripheral_status_status_format)
    String statusFormat;

    AppNavigator navigationManager;
    Bluetooth bluetooth;
    Log log;
    IPeripheralManager peripheralManager;
    DucatiInterface ducatiInterface;
    AppFrame appFrame;
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Both stay null when no arguments are given.
     */
    private String deviceAddress;
    private String deviceName;

    @Override
    public void onAttach(Context context) {
        // Fills the injected fields before any later callback uses them.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            deviceAddress = arguments.getString("arg_device_address");
            deviceName = arguments.getString("arg_device_name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_peripheral_status, container, false);
        // Binds both the @BindView views and the @BindString format strings from this view's
        // resources.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() rather than dispose() keeps the container reusable for the next onResume.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setTitleResId returns an object that also takes setRightIconResId, so the title and
        // right icon are set in one chain. The RIGHT click that onFrameButtonClicked handles
        // belongs to this icon.
        appFrame
                .setTitleResId(R.string.technical_pairing_app_name)
                .setRightIconResId(R.drawable.ic_more_vert_white_24dp);
        // Only this stream switches to the main thread before binding. The other four call their
        // bind methods on the thread their source emits on.
        resumePauseCompositeDisposable.add(
                peripheralManager
                        .createOrGetPeripheral(deviceAddress)
                        .asObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::bindPeripheral
                        ));
        // The registered line changes only when isDeviceRegistered emits for this address.
        resumePauseCompositeDisposable.add(
                ducatiInterface
                        .isDeviceRegistered(deviceAddress)
                        .subscribe(this::bindRegistered));
        // Each Bluetooth emission rechecks whether this address is among the created ones.
        resumePauseCompositeDisposable.add(
                bluetooth
                        .asObservable()
                        .subscribe(this::bindCreated));
        resumePauseCompositeDisposable.add(
                log
                        .asObservable()
                        .subscribe(this::bindLogging));
        // Every frame click reaches onFrameButtonClicked, which ignores all but RIGHT.
        resumePauseCompositeDisposable.add(
                appFrame
                        .asClickObservable()
                        .subscribe(
                                this::onFrameButtonClicked
                        ));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(deviceName);
        // Wraps the address in brackets: abc becomes [abc], and a null address shows as [null].
        subtitle.setText(String.format(Locale.getDefault(), "[%1$s]", deviceAddress));
    }

    /**
     * Turns one Bluetooth snapshot into the created line, which is true when its created addresses
     * include deviceAddress.
     */
    private void bindCreated(Bluetooth a_bluetooth) {
        created.setText(
                String.format(
                        Locale.getDefault(),
                        createdFormat,
                        a_bluetooth.getCreatedDeviceAddresses().contains(deviceAddress)
                )
        );
    }

    /**
     * One Log emission updates two lines. The logging line tests membership in the logging
     * addresses, and the itinerary line tests equality with the itinerary address.
     */
    private void bindLogging(Log a_log) {
        logging.setText(
                String.format(
                        Locale.getDefault(),
                        loggingFormat,
                        a_log.getLoggingDeviceAddresses().contains(deviceAddress)
                )
        );
        // Objects.equals is null-safe. When the log has no itinerary address and deviceAddress is
        // also null, the line shows true; a null on only one side gives false.
        itinerary.setText(
                String.format(
                        Locale.getDefault(),
                        itineraryFormat,
                        Objects.equals(a_log.getItineraryDeviceAddress(), deviceAddress)
                )
        );
    }

    private void bindRegistered(boolean registeredFlag) {
        registered.setText(
                String.format(
                        Locale.getDefault(),
                        registeredFormat,
                        registeredFlag
                )
        );
    }

    private void bindPeripheral(Peripheral peripheral) {
        // getStatus() must be non-null, since toString is called on it directly.
        status.setText(
                String.format(
                        Locale.getDefault(),
                        statusFormat,
                        peripheral.getStatus().toString()
                )
        );
        // getVin is read twice. A null VIN prints the unknownVin string through the same format.
        vin.setText(
                String.format(
                        Locale.getDefault(),
                        vinFormat,
                        peripheral.getVin() != null ? peripheral.getVin() : unknownVin
                )
        );
        broadcasting.setText(
                String.format(
                        Locale.getDefault(),
                        broadcastingFormat,
                        peripheral.isBroadcasting()
                )
        );
    }

    private void onFrameButtonClicked(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case RIGHT:
                // Passes both the address and the name of this fragment's device.
                navigationManager.showPairingActionsDialog(deviceAddress, deviceName);
                break;
            // Every other click type is ignored.
            default:
                break;
        }
    }
}
