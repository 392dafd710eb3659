/*
 * Hosts the bike settings screen: it clears pending edits and opens the main settings view for the
 * bike and map code taken from the launching intent, then keeps the bike's peripheral under watch
 * while in the foreground. On resume it looks up the bike, follows its peripheral's status, drops
 * repeated pairs of peripheral and status, waits one second, and on the main thread asks the
 * Bluetooth controller to read settings once the link is connected. All subscriptions live in one
 * container that is emptied on pause and refilled on resume.
 */
package com.valtarex.ducatilinkapp.app.activity.bike;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralController;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import dagger.android.AndroidInjection;

public class BikeSettingsActivity extends ToolbarActivity {

    /**
     * These dependency fields are set from outside the class after creation, so they are empty
     * until injection runs.
     */
    ILogger logger;

    DucatiInterface ducatiInterface;
    ISessionManager sessionManager;
    User user;

    IBluetoothManager bluetoothManager;
    IBikeSettingsManager bikeSettingsManager;
    IPeripheralManager peripheralManager;

    AppFrame toolbar;
    AppNavigator navigator;

    @BindView(R.id.toolbar_container) View toolbarContainer;

    /**
     * Both values come from the intent extras in onCreate and are reused by the subscriptions set
     * up on each resume.
     */
    private String bikeId;
    private BikeMapPerformances.BikeMapCode bikeMapCode;

    /**
     * Shared by every subscription made in onResume; clearing it on pause disposes them all but
     * leaves it usable for the next resume.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before super.onCreate and before any field use, since createToolbar
        // and the navigator below read injected fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bike_settings_toolbar_light);
        ButterKnife.bind(this);
        // The container is bound by ButterKnife on the line above, so binding must come before the
        // toolbar is created.
        createToolbar(toolbarContainer, toolbar);

        this.bikeId = getIntent().getStringExtra("extra_bike_id");
        // The map-code extra must hold the exact name of a BikeMapCode constant, since valueOf
        // does not fall back to a default value.
        this.bikeMapCode = BikeMapPerformances.BikeMapCode.valueOf(getIntent().getStringExtra("extra_bike_map_code"));

        // Only on first creation: after recreation the saved state is kept, so edits are not wiped
        // and the main settings view is not opened a second time.
        if (savedInstanceState == null) {
            bikeSettingsManager.clearEdits();

            navigator.showBikeSettingMain(bikeId, bikeMapCode);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear rather than dispose, so onResume can add new subscriptions to the same container.
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        toolbar.setTitleResId(R.string.bike_settings_screen_title)
                .setLeftIconResId(R.drawable.back);

        // Only a left-icon click is acted on, and it behaves like the back button.
        disposables.add(toolbar.asClickObservable().subscribe(this::onNavigationClick));

        // Watch the bike's peripheral and read its settings once it is connected
        disposables.add(ducatiInterface.getBikeById(bikeId)
                .flatMapObservable(this::createPeripheralObservable)
                .map(peripheral -> Pair.create(peripheral, peripheral.getStatus()))
                .distinctUntilChanged()
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPeripheralStatusChanged, t -> t.printStackTrace()));
    }

    /**
     * Called with each new pair of peripheral and status from the resume pipeline, one second
     * after it is emitted, on the main thread. MySpin peripherals are ignored entirely. A settings
     * read starts only for CONNECTED with a non-blank address; for example, a pair of a non-MySpin
     * peripheral and DISCONNECTED is logged and nothing else happens. A null controller for the
     * address means no read is started.
     */
    private void onPeripheralStatusChanged(Pair<Peripheral, Peripheral.Status> statusPair) throws Exception {
        Peripheral peripheral = statusPair.first;
        Peripheral.Status status = statusPair.second;

        if (!peripheral.isMySpin()) {
            logger.log("BikeSettingsActivity", "status changed " + status);
            if (status == Peripheral.Status.CONNECTED && !FontLoader.isBlank(peripheral.getAddress())) {
                logger.log("BikeSettingsActivity", "status changed read settings scheduled");
                IPeripheralController controller = bluetoothManager.getPeripheralController(peripheral.getAddress());
                if (controller != null)
                    controller.readSettings();
            }
        }
    }

    /**
     * Turns the looked-up bike into the stream of its peripheral, creating the peripheral for the
     * bike's device address if the manager does not yet hold one.
     */
    private ObservableSource<Peripheral> createPeripheralObservable(Bike bike) throws Exception {
        return peripheralManager.createOrGetPeripheral(bike.deviceAddress()).asObservable();
    }

    private void onNavigationClick(AppFrame.ClickType clickType) throws Exception {
        if (clickType == AppFrame.ClickType.LEFT) onBackPressed();
    }
}
