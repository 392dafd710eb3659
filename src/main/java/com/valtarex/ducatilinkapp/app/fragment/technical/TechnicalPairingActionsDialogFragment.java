/*
 * Shows a dialog of actions for one Bluetooth device whose address and name come from the fragment
 * arguments. onAttach injects dependencies, onCreate reads the two arguments, onCreateView binds
 * the layout's views, and onViewCreated shows the name and address as title and subtitle. onResume
 * subscribes to clicks on eight action views, and onPause clears those subscriptions, so handlers
 * are live only while the fragment is resumed. Each handler forwards the device address to the
 * service launcher or navigator and then dismisses the dialog. The add-bike action instead opens a
 * confirmation whose positive callback creates a bike and fills it with data generated from the
 * address.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;

import io.reactivex.disposables.CompositeDisposable;

public class TechnicalPairingActionsDialogFragment extends BaseFragment {

    public static final String TAG = "TechnicalPairingActions";

    @BindView(R.id.title) TextView title;
    @BindView(R.id.subtitle) TextView subtitle;
    @BindView(R.id.interact) View interact;
    @BindView(R.id.create) View create;
    @BindView(R.id.dispose) View dispose;

    @BindView(R.id.add_bike) View addBike;

    @BindView(R.id.start_log) View startLog;
    @BindView(R.id.stop_log) View stopLog;
    @BindView(R.id.pause_log) View pauseLog;
    @BindView(R.id.resume_log) View resumeLog;

    /**
     * Both stay null when no arguments bundle is supplied; every action then passes a null address
     * on.
     */
    private String deviceAddress;
    private String deviceName;

    AppNavigator navigationManager;

    // Dagger dependencies

    DucatiInterface ducatiInterface;
    IBluetoothManager bluetoothManager;
    ServiceLauncher serviceManager;

    CompositeDisposable resumePauseCompositeDisposable;

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, so every injected field is set before onCreate
        // and the later callbacks read it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The no-title style is set before super.onCreate, ahead of the dialog's window being
        // built.
        setStyle(STYLE_NO_TITLE, 0);
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields null here rather than an exception.
            deviceAddress = arguments.getString("arg_device_address");
            deviceName = arguments.getString("arg_device_name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_pairing_actions, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes every click subscription but leaves the container usable, so the next
        // onResume can add new ones to the same instance.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The value each click emits goes to the handler's unused parameter. A handler that throws
        // skips its dismiss, and since no error consumer is passed, RxJava reports the error
        // through its global error handler.
        resumePauseCompositeDisposable.add(RxView.clicks(create).subscribe(this::pairDevice));
        resumePauseCompositeDisposable.add(RxView.clicks(dispose).subscribe(this::unpairDevice));

        resumePauseCompositeDisposable.add(RxView.clicks(addBike).subscribe(this::showAddBikeDialog));
        resumePauseCompositeDisposable.add(RxView.clicks(interact).subscribe(this::openInteraction));

        resumePauseCompositeDisposable.add(RxView.clicks(startLog).subscribe(this::startLogging));
        resumePauseCompositeDisposable.add(RxView.clicks(stopLog).subscribe(this::stopLogging));
        resumePauseCompositeDisposable.add(RxView.clicks(pauseLog).subscribe(this::pauseLogging));
        resumePauseCompositeDisposable.add(RxView.clicks(resumeLog).subscribe(this::resumeLogging));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(deviceName);
        subtitle.setText(deviceAddress);
    }

    private void pairDevice(Object unused) throws Exception {
        serviceManager.createPeripheral(deviceAddress);
        dismiss();
    }

    private void unpairDevice(Object unused) throws Exception {
        serviceManager.disposePeripheral(deviceAddress);
        dismiss();
    }

    private void showAddBikeDialog(Object unused) throws Exception {
        // The actions dialog is dismissed right away while the confirmation stays up;
        // createDummyBike runs later only on the positive button and reads deviceAddress from this
        // fragment.
        navigationManager.showConfirmDialogSimple(R.string.add_bike_screen_title, R.string.technical_paring_dialog_add_message, this::createDummyBike);
        dismiss();
    }

    private void openInteraction(Object unused) throws Exception {
        navigationManager.openPeripheralInteraction(deviceAddress, deviceName);
        dismiss();
    }

    private void startLogging(Object unused) throws Exception {
        serviceManager.startSessionLogger(deviceAddress);
        dismiss();
    }

    private void stopLogging(Object unused) throws Exception {
        serviceManager.stopSessionLogger(deviceAddress);
        dismiss();
    }

    private void pauseLogging(Object unused) throws Exception {
        serviceManager.pauseSessionLogger(deviceAddress);
        dismiss();
    }

    private void resumeLogging(Object unused) throws Exception {
        serviceManager.resumeSessionLogger(deviceAddress);
        dismiss();
    }

    /**
     * The bike data is generated first; createBike then emits the new bike id, flatMap feeds it to
     * updateDummyBike, the final result is ignored and any error from either step is only printed.
     * The returned Disposable is not kept, so onPause does not cancel this chain.
     */
    private void createDummyBike(DialogInterface dialog, int which) {
        final String[] bikeData = TechnicalBikesFragment.TechnicalDummyBikeGenerator.generate(deviceAddress);
        ducatiInterface.createBike()
                .flatMap(bikeId -> updateDummyBike(bikeData, bikeId))
                .subscribe(result -> {}, error -> ((Throwable) error).printStackTrace());
    }

    private SingleSource updateDummyBike(String[] bikeData, String bikeId) throws Exception {
        // The created bike's id, then the six entries of bikeData (the device address last). The
        // rest are the same fixed values for every generated bike.
        return ducatiInterface.updateBike(bikeId, bikeData[0], bikeData[1], bikeData[2], bikeData[3], bikeData[4], bikeData[5], Boolean.FALSE, null, null, 0, 0);
    }
}
