/*
 * Shows the settings status of one bike, identified by the arg_bike_id argument. While the
 * fragment is resumed, it subscribes to the peripheral for the bike's device address. On each
 * emission it redraws three state containers and the last-update labels. It also turns clicks on
 * refresh into a settings read through the Bluetooth manager. Both subscriptions are added in
 * onResume and cleared in onPause, so no view updates arrive while the fragment is paused.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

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
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.ObservableSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class BikeSettingsStatusFragment extends BaseFragment {
    /**
     * Keeps the first 23 characters of the simple class name, e.g. the 26-character
     * BikeSettingsStatusFragment becomes BikeSettingsStatusFragm. A name shorter than 23
     * characters would make substring throw.
     */
    public static final String TAG = BikeSettingsStatusFragment.class.getSimpleName().substring(0, 23);

    @BindView(R.id.refresh) View refresh;
    @BindView(R.id.reading) View reading;
    @BindView(R.id.container_on) View containerOn;
    @BindView(R.id.container_off) View containerOff;
    @BindView(R.id.container_myspin) View containerMySpin;
    @BindString(R.string.bike_settings_last_update) String bikeSettingsStatusFormat;
    @BindView(R.id.label_off) TextView labelOff;
    @BindView(R.id.label_on) TextView labelOn;
    @BindView(R.id.label_settings_myspin_header) TextView labelSettingsMySpinHeader;
    @Inject Log log;
    @Inject DucatiInterface ducatiInterface;
    @Inject AppNavigator navigationManager;
    @Inject IPeripheralManager peripheralManager;
    @Inject IBluetoothManager bluetoothManager;
    /**
     * dateFormat and timeFormat share a type, so which pattern each one gets depends on how the
     * injector's two providers are wired.
     */
    @Inject SimpleDateFormat dateFormat;
    @Inject SimpleDateFormat timeFormat;
    @Inject CompositeDisposable resumePauseCompositeDisposable;
    private String bikeId;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so every @Inject field is set before any later
        // lifecycle callback uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires an arguments Bundle. The id read here is passed unchanged to getBikeById on
        // every resume.
        bikeId = getArguments().getString("arg_bike_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself. ButterKnife.bind then fills the @BindView and @BindString fields from this root.
        View rootView = inflater.inflate(R.layout.fragment_bike_settings_status, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // INVISIBLE hides the refresh view but keeps its space in the layout.
        refresh.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // clear, unlike dispose, leaves the container usable, so the next onResume can add new
        // subscriptions to it.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // getBikeById yields one bike, which flatMapObservable turns into the peripheral stream.
        // The switch to the main thread is needed because bindPeripheral touches views, and an
        // error only prints a stack trace and ends that subscription until the next resume. The
        // combineLatest below emits only once both the bike and a click have arrived. A click made
        // before the bike loads triggers one read when the bike comes, and each later click
        // re-emits the same bike.
        resumePauseCompositeDisposable.add(
                ducatiInterface.getBikeById(bikeId)
                        .flatMapObservable(this::getPeripheralObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindPeripheral, Throwable::printStackTrace));

        // Each refresh click re-reads the settings of the current bike
        resumePauseCompositeDisposable.add(
                Observable.combineLatest(
                        ducatiInterface.getBikeById(bikeId)
                                .toObservable(),
                        com.jakewharton.rxbinding2.view.RxView.clicks(refresh),
                        (bike, click) -> bike)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::readSettingsForBike, Throwable::printStackTrace));
    }

    /**
     * The throws clause lets this method serve as the RxJava function for flatMapObservable. It
     * returns, as an observable, the peripheral that peripheralManager gives for the bike's device
     * address.
     */
    private ObservableSource<Peripheral> getPeripheralObservable(Bike bike)
            throws Exception {
        return peripheralManager.createOrGetPeripheral(bike.deviceAddress()).asObservable();
    }

    /**
     * Runs on the main thread after observeOn. An exception thrown here reaches the error
     * consumer, which prints it and ends the click subscription until the next onResume.
     */
    private void readSettingsForBike(Bike bike) throws Exception {
        bluetoothManager.getPeripheralController(bike.deviceAddress()).readSettings();
    }

    private void bindPeripheral(Peripheral peripheral) {
        // The three container visibilities below leave exactly one container visible. MySpin takes
        // precedence over connection state; otherwise CONNECTED selects containerOn and any other
        // status selects containerOff.
        boolean emptySettings = peripheral.getSettings().isEmpty();
        boolean connected = peripheral.getStatus() == Peripheral.Status.CONNECTED;

        reading.setVisibility(peripheral.isReading() ? View.VISIBLE : View.INVISIBLE);
        containerOn.setVisibility(connected && !peripheral.isMySpin() ? View.VISIBLE : View.GONE);
        containerOff.setVisibility(!connected && !peripheral.isMySpin() ? View.VISIBLE : View.GONE);
        containerMySpin.setVisibility(peripheral.isMySpin() ? View.VISIBLE : View.GONE);

        // getLastSettingsRead is read only when settings exist. With no settings, the label is the
        // bike_settings_last_update text followed by " --/-- - --:--".
        String date = emptySettings ? "--/--" : dateFormat.format(peripheral.getLastSettingsRead());
        String time = emptySettings ? "--:--" : timeFormat.format(peripheral.getLastSettingsRead());
        String lastUpdate = bikeSettingsStatusFormat + " " + date + " - " + time;

        // labelOn is blanked while a read is in progress, next to the reading indicator; labelOff
        // always shows the last update.
        labelOn.setText(peripheral.isReading() ? "" : lastUpdate);
        labelOff.setText(lastUpdate);
        labelSettingsMySpinHeader.setText("MySpin");
    }
}
