/*
 * Application subclass that sets up the app at process start and then keeps the active bike's
 * Bluetooth peripheral connected. onCreate installs the map language, fonts, lifecycle events,
 * navigation objects and the MySpin callbacks. It also builds a pipeline that combines resume
 * signals with the current bike, finds or creates the bike's Peripheral, and watches it so a
 * dialog opens when it connects. The MySpin callbacks turn head-unit requests into ServiceLauncher
 * logger calls, into local Peripheral updates keyed "MySpin_" plus the remote address, and into
 * DucatiInterface uploads. Navigation commands arriving on EventBus from the dashboard pick a
 * saved address, compute a route and open NavigatorActivity.
 */
package com.valtarex.ducatilinkapp.app.application;

import android.content.Intent;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivity;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.ActualRouteInfoManager;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.LanguageCodeConverter;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.RouteCalculator;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.VoiceAssistant;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.event.AppStateEvent;
import com.valtarex.ducatilinkapp.di.application.ApplicationComponent;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothDevice;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.bluetooth.PeripheralController;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.DTCTableConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;
import com.valtarex.ducatilinkmyspin.MySpinLibrary;
import com.valtarex.ducatilinkmyspin.model.DtcData;
import com.valtarex.ducatilinkmyspin.model.ServiceData;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.maploader.MapDownloader;
import com.here.sdk.mapview.MapView;
import com.here.sdk.navigation.VisualNavigator;
import com.here.sdk.routing.Route;
import com.here.sdk.routing.RoutingError;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;
import bluetooth.NavigationCommand;
import bluetooth.NavigationEvent;
import app.util.LocationState;
import app.util.Maybe;
import app.util.StringUtils;
import common.startup.AppInitializer;

import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.lang3.text.WordUtils;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DucatiApplication extends SalesforceApplication {

    /**
     * Plain Serializable data holder with public fields and no logic, so readers must handle null
     * Strings and a null codes list themselves.
     */
    public static class AwardsPayload implements Serializable {
        public List<String> codes;
        public int serviceDesmoKm;
        public String serviceBikeId;
        public int serviceOilKm;
        public int badgesKm;
        public String serviceAnnualDate;
        public boolean showError;
        public String newApiCodes;
    }

    /**
     * Pairs a type tag with an AwardsPayload; Java serialization of this class also serializes
     * data, so AwardsPayload and the runtime list in codes must stay serializable.
     */
    public static class NotificationPayload implements Serializable {
        public String type;
        public AwardsPayload data;
    }

    /**
     * These fields are null until injectComponent runs appComp.inject(this), so every method below
     * that uses them, including the MySpin callbacks, depends on injection having happened first.
     */
    @Inject Bluetooth bluetooth;
    @Inject SimpleDateFormat dateFormat;
    @Inject ILoggerManager loggerManager;
    @Inject DucatiInterface ducatiInterface;
    @Inject ISessionManager sessionManager;
    @Inject BikeProfile bikeProfile;
    @Inject User user;

    @Inject ServiceLauncher serviceLauncher;
    @Inject IBluetoothManager bluetoothManager;
    @Inject Log itineraryLog;

    @Inject IBikeSettingsManager bikeSettingsManager;
    @Inject IPeripheralManager peripheralManager;

    @Inject LocationState locationState;
    /**
     * Holds the bike-to-peripheral pipeline subscribed in onCreate; onTerminate disposes it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * At most one status watch is kept at a time; observeConnection disposes the old one before
     * storing a new one.
     */
    private Disposable statusDisposable;
    /**
     * A PublishSubject replays nothing, so combineLatest in onCreate emits no bike until this
     * fires after subscription; onCreate fires it once and onMoveToForeground fires it again to
     * push the last bike back through the pipeline.
     */
    private PublishSubject<Object> resumeSubject = PublishSubject.create();

    /**
     * Stays null if VisualNavigator construction fails in onCreate, so users of this public field
     * must check for null.
     */
    public VisualNavigator visualNavigator;
    /**
     * Assigned asynchronously by MapDownloader.fromEngineAsync, so it can still be null shortly
     * after onCreate returns.
     */
    public MapDownloader mapDownloader;
    public VoiceAssistant voiceAssistant;

    /**
     * Handed to MySpinLibrary.init at the end of onCreate; most methods build the key "MySpin_"
     * plus the remote address to reach the matching local Peripheral.
     */
    private MySpinLibrary.MySpinCallbacks mySpinCallbacks = new MySpinLibrary.MySpinCallbacks() {

        // Watch on the itinerary log created by stopItineraryAndUpdate; while it is non-null a
        // stop-and-update is in progress, and stopItineraryIfActive then takes the plain stop path
        // instead of starting a second one.
        private Disposable itineraryDisposable;

        @Override
        public void pauseRecording(String remoteAddress) {
            serviceLauncher.pauseItineraryLogger(remoteAddress);
        }

        // The argument from generateItineraryDlit is ignored; once the itinerary file exists,
        // location logging stops and an upload synchronization starts with the flag true.
        private void restartUploadSync(String it) throws Exception {
            serviceLauncher.stopLocationLogger();
            serviceLauncher.startUploadSynchronization(true);
        }

        // Runs when the log reports the logger as stopped; disposing the watch first makes it fire
        // only once and clears the in-progress marker before the itinerary file is generated.
        private void onItineraryLogState(CompositeDisposable sub, Itinerary itinerary, Boolean itLogFlag) throws Exception {
            if (itineraryDisposable != null) {
                itineraryDisposable.dispose();
                itineraryDisposable = null;
            }
            // Errors are only printed, so a failed generation never reaches the MySpin caller;
            // clear() on sub leaves the container usable, so this add is still accepted after the
            // Completable was cancelled.
            sub.add(ducatiInterface.generateItineraryDlit(itinerary.id())
                .subscribe(
                    this::restartUploadSync,
                    Throwable::printStackTrace
                ));
        }

        // The rename result is ignored; this only switches to the bike stream so the logger can be
        // stopped by bike id.
        private ObservableSource<Maybe<Bike>> fetchBike(String name) throws Exception {
            return ducatiInterface.getBike();
        }

        // Fills the string resource with today's date from the injected formatter, capitalizing
        // each word; for example, a formatted date "monday 3 june" becomes "Monday 3 June".
        public String defaultItineraryName() {
            return String.format(
                Locale.getDefault(),
                getString(R.string.utilities_format_android_itinerary_default_name),
                WordUtils.capitalize(dateFormat.format(new Date())));
        }

        private void stopLoggerForBike(Bike bike) throws Exception {
            serviceLauncher.stopItineraryLogger(bike.id());
        }

        // Completes the emitter even when no bike is present, in which case no logger is stopped.
        private void onBikeNameUpdated(CompletableEmitter emitter, Maybe<Bike> bike) throws Exception {
            bike
                .ifPresent(b -> stopLoggerForBike(b));
            emitter.onComplete();
        }

        // Dropping the watch here lets a later stopRecording take the stop-and-update path again,
        // then the error reaches the caller.
        private void onItineraryUpdateError(CompletableEmitter emitter, Throwable t) throws Exception {
            Timber.w(t,"Errore durante l'aggiornamento del nome dell'itinearrio o durante lo stop");
            if (itineraryDisposable != null) {
                itineraryDisposable.dispose();
                itineraryDisposable = null;
            }
            emitter.onError(t);
        }

        // The watch is subscribed before the rename so that the logger-stopped state, caused later
        // by stopLoggerForBike, is seen and triggers file generation.
        private void stopItineraryAndUpdate(CompositeDisposable sub, CompletableEmitter emitter, Itinerary itinerary) throws Exception {

            // once the itinerary logger stops, the itinerary file is generated
            itineraryDisposable = itineraryLog
                .asObservable()
                .map(Log::isItineraryLogStarted)
                .filter(it -> !it)
                .subscribe(it -> onItineraryLogState(sub, itinerary, it));

            // the watch stays out of sub, which is cleared once this call completes (before the logger stops)

            String name = defaultItineraryName();

            // Renames the itinerary to the default name with an empty third argument, then takes
            // only the first bike emission; firstOrError fails if the bike stream completes
            // without emitting.
            sub.add(ducatiInterface.updateItineraryName(itinerary.id(), name, "")
                    .flatMapObservable(it -> fetchBike(it))
                    .firstOrError()
                    .subscribe(
                        it -> onBikeNameUpdated(emitter, it),
                        it -> onItineraryUpdateError(emitter, it)
                    )
            );
        }

        // An absent itinerary fails the Completable with a NullPointerException instead of
        // completing it silently.
        private void onActiveItinerary(CompositeDisposable sub, CompletableEmitter emitter, Maybe<Itinerary> itinerayMaybe) throws Exception {

            itinerayMaybe
                .ifPresentOrElse(
                    it -> stopItineraryAndUpdate(sub, emitter, it),
                    () -> emitter.onError(new NullPointerException("nessun itinerario in corso?"))
                );
        }

        // With cancel true and no watch pending, it looks up the active itinerary, renames it and
        // stops the logger by bike id. Otherwise, for example with cancel false or a watch still
        // pending, it stops the logger by remote address and completes at once.
        private void stopItineraryIfActive(boolean cancel, String remoteAddress, CompletableEmitter emitter) throws Exception {

            CompositeDisposable sub = new CompositeDisposable();

            if (itineraryDisposable == null && cancel) {
                //stop and update
                sub.add(ducatiInterface.getItinerary()
                    .subscribe(
                        it -> onActiveItinerary(sub, emitter, it),
                        emitter::onError
                    ));
            } else {
                serviceLauncher.stopItineraryLogger(remoteAddress);
                emitter.onComplete();
            }

            // Disposing the returned Completable clears sub, which cancels the lookups and the
            // rename but not itineraryDisposable, which lives outside sub.
            emitter.setCancellable(sub::clear);
        }

        @Override
        public Completable stopRecording(String remoteAddress, boolean cancel) {
            // Completable.create is lazy: nothing stops until a subscriber arrives, and each
            // subscription runs the whole sequence again.
            return Completable.create(e -> stopItineraryIfActive(cancel, remoteAddress, e));
        }

        @Override
        public Completable setupPeripheral(String remoteAddress) {
            return Completable.create(emitter -> {
                Peripheral peripheral = peripheralManager.createOrGetPeripheral(
                    String.format("MySpin_%s", remoteAddress));

                if (peripheral != null) {
                    // The remote address is stored as the VIN, so persistPeripheralSettings, which
                    // keys on "MySpin_" plus bike.vin(), reaches this peripheral only when the
                    // bike's VIN equals this remote address.
                    peripheral.setVin(remoteAddress);

                    // Disposing the Completable disposes the upload subscription through this
                    // cancellable.
                    emitter.setCancellable(
                        ducatiInterface.updatePeripheralVin(
                            peripheral.getAddress(),
                            remoteAddress)
                        .subscribe(
                            res -> {
                                Timber.d("result %s",res);
                                emitter.onComplete();
                            },
                            err -> {
                                Timber.e(err, "Errore durante l'aggiornamento del vin della periferica");
                                emitter.onError(err);
                            }
                        )::dispose
                    );
                }
            });
        }

        @Override
        public Completable submitDtcReport(String remoteAddress, ServiceData svdata, DtcData dtcData, int mileage) {
            // Missing service data leaves every service value at zero, and missing DTC data leaves
            // rows empty; every row gets the same mileage, so two codes read at 12000 produce two
            // rows with odometer 12000.
            return Completable.create(emitter -> {

                String btAddress = String.format("MySpin_%s", remoteAddress);

                List<Peripheral.DTCRow> rows = new ArrayList<>();
                int day = 0;
                int month = 0;
                int year = 0;
                int oil = 0;
                int desmo = 0;

                if (svdata != null) {
                    day = svdata.getAnnualServiceDay();
                    month = svdata.getAnnualServiceMonth();
                    year = svdata.getAnnualServiceYear();
                    // The int casts drop any fractional part of the getter's value.
                    oil = (int) svdata.getOilService();
                    desmo = (int) svdata.getDesmoService();
                }

                if (dtcData != null) {
                    if (dtcData.getDtcs() != null) {
                        for (DtcData.Dtc dtc : dtcData.getDtcs()) {
                            Peripheral.DTCRow row = new Peripheral.DTCRow();
                            row.DTCCode = dtc.getCode();
                            // The byte cast keeps only the low 8 bits; a status of 421 (0x1A5) is
                            // stored as 0xA5, which reads as -91 in a signed byte.
                            row.DTCStatus = (byte) dtc.getStatus();
                            row.odometer = mileage;
                            rows.add(row);
                        }
                    }
                }

                // Local peripheral state is updated before the upload and regardless of its
                // outcome; a null peripheral skips only this block, and logging and the upload
                // still run.
                Peripheral peripheral = peripheralManager.createOrGetPeripheral(btAddress);
                if (peripheral != null) {
                    peripheral.setAnnualServiceDay(day);
                    peripheral.setAnnualServiceMonth(month);
                    peripheral.setAnnualServiceYear(year);
                    peripheral.setOilService(oil);
                    peripheral.setDesmoService(desmo);
                    peripheral.setRows(rows);
                    peripheral.setLastDTCRead(new Date());
                }

                // LOG
                ILogger sessionLogger = loggerManager.getSessionLogger(btAddress);
                // Either logger may be missing for this key; the itinerary entry carries a
                // timestamp while the session entry does not.
                ILogger itineraryLogger= loggerManager.getItineraryLoggerByDevice(btAddress);

                if (sessionLogger!=null) {
                    sessionLogger.log("device_dtc",
                            year,
                            month,
                            day,
                            oil,
                            desmo,
                            rows);
                }
                if (itineraryLogger!=null) {
                    itineraryLogger.log("device_dtc",
                            new Date(),
                            year,
                            month,
                            day,
                            oil,
                            desmo,
                            rows);
                }
                // LOG END

                emitter.setCancellable(
                    ducatiInterface.updatePeripheralDTC(
                        btAddress,
                        year,
                        month,
                        day,
                        oil,
                        desmo,
                        new Date())
                    .subscribe(
                        res -> {
                            Timber.d("result %s",res);
                            emitter.onComplete();
                        },
                        err -> {
                            Timber.e(err, "Errore durante l'aggiornamento del vin della periferica");
                            emitter.onError(err);
                        }
                    )::dispose
                );
            });
        }

        @Override
        public void startRecording(String remoteAddress) {
            // Starts the itinerary logger with a null second argument, then location logging,
            // which restartUploadSync later stops.
            serviceLauncher.startItineraryLogger(remoteAddress, null);
            serviceLauncher.startLocationLogger();
        }

        @Override
        public Completable updateBikeSettings(Bike bike, int mask, BikeSettings bikeSettings) {
            return Completable.create(e -> updateSettings(bike, mask, bikeSettings, e));
        }

        // Settings are persisted synchronously before being read back, so the list delivered by
        // getBikeSettings already contains this change; the list itself is passed on but not used
        // by persistPeripheralSettings.
        private void updateSettings(Bike bike, int mask, BikeSettings bikeSettings, CompletableEmitter e) throws Exception {

            bikeSettingsManager.persistSettings(bike.id(), mask, bikeSettings);
            // setCancellable replaces and disposes any earlier cancellable on the emitter, so
            // whichever setCancellable runs last, here or in persistPeripheralSettings, is the one
            // kept.
            e.setCancellable(bikeSettingsManager
                .getBikeSettings(bike.id())
                .subscribe(
                    bikeSettingsList -> persistPeripheralSettings(bike, bikeSettings, e, bikeSettingsList),
                    e::onError
                )::dispose);
        }

        // The same settings object becomes both the current and default settings, so the upload
        // sends identical values for both plus the read timestamp.
        private void persistPeripheralSettings(Bike bike, BikeSettings bikeSettings, CompletableEmitter e, List<BikeSettings> bikeSettingsList) throws Exception {
            Peripheral peripheral = peripheralManager.createOrGetPeripheral(
                String.format("MySpin_%s", bike.vin()));
            if (peripheral != null) {
                peripheral.setLastSettingsRead(new Date());
                peripheral.setSettings(bikeSettings);
                peripheral.setDefaultSettings(bikeSettings);

                e.setCancellable(
                    ducatiInterface.updatePeripheralBikeSettings(
                        peripheral.getAddress(),
                        peripheral.getDefaultSettings().getSerializableSettings(),
                        peripheral.getSettings().getSerializableSettings(),
                        peripheral.getLastSettingsRead())
                    .subscribe(
                        resp -> {
                            Timber.d("result %s",resp);
                            e.onComplete();
                        },
                        t -> {
                            Timber.e(t, "Errure durante l'aggiornamento dei bikesettings nella periferica");
                            e.onError(t);
                        }
                    )::dispose
                );
            }
        }

        @Override
        public Single<List<BikeSettings>> fetchBikeSettings(String remoteAddress) {
            // The remote address is passed on as a bike id; a null address fails the Single with
            // IllegalArgumentException instead of querying.
            return Single.create(emitter -> emitBikeSettings(remoteAddress, emitter));
        }

        private void emitBikeSettings(String bikeId, SingleEmitter<List<BikeSettings>> emitter) throws Exception {

            if (bikeId == null) {
                emitter.onError(new IllegalArgumentException("bikeId can't be null to retrieve scenarios"));
            } else {
                emitter.setCancellable(bikeSettingsManager
                    .getBikeSettings(bikeId)
                    .subscribe(emitter::onSuccess, emitter::onError)::dispose);
            }
        }

        @Override
        public MySpinLibrary.ConfigBundle createBikeSession(Bike bike) {
            BidirectionalConfig bidirectionalConfig = PeripheralController
                .getBidirectionalConfigFromModel(getSalesforceContext(), Pair.create(bike.model(), bike.year()));

            VehicleConfigMap vehicleConfigMap = PeripheralController
                .getVehicleConfigMapFromModel(getSalesforceContext(), Pair.create(bike.model(), bike.year()));

            DTCTableConfig dtcTableConfig = PeripheralController
                .getDtcTableConfigFromModel(getSalesforceContext(), Pair.create(bike.model(), bike.year()));

            return new MySpinLibrary.ConfigBundle(vehicleConfigMap, dtcTableConfig, bidirectionalConfig);
        }

        @Override
        public Completable submitVehicleData(String remoteAddress, int ridingMode, int fuelLevel, long mileage) {
        	return Completable.create(e -> sendVehicleData(remoteAddress, ridingMode, fuelLevel, mileage, e));
        }

        // The three values are stored locally as strings under fixed keys; for example, ridingMode
        // 2, fuelLev 75 and mileage 12345 become "2", "75" and "12345", then are uploaded as
        // numbers with the current time.
        private void sendVehicleData(String remoteAddress,
                                     int ridingMode,
                                     int fuelLev,
                                     long mileage,
                                     CompletableEmitter e) throws Exception {

            String btAddress = String.format("MySpin_%s", remoteAddress);

            Peripheral peripheral = peripheralManager.createOrGetPeripheral(btAddress);
            if (peripheral != null) {
                peripheral.setVehicleData("DSB_RidingMode", String.valueOf(ridingMode));
                peripheral.setVehicleData("BBS_FuelLev", String.valueOf(fuelLev));
                peripheral.setVehicleData("DSB_Odo1", String.valueOf(mileage));
            }

            e.setCancellable(
                ducatiInterface.updatePeripheralVehicleData(btAddress, ridingMode, fuelLev, mileage, new Date())
                .subscribe(
                    res -> {
                        Timber.d("result %s",res);
                        e.onComplete();
                    },
                    err -> {
                        Timber.e(err, "Errore durante l'aggiornamento dei dati veicolo");
                        e.onError(err);
                    }
                )::dispose
            );
        }

        @Override
        public RideDataSource.PerformanceData updateVehicleData(String remoteAddress, Map<String, String> vehicleData) {
            Peripheral peripheral = peripheralManager.createOrGetPeripheral("MySpin_" + remoteAddress);
            if (peripheral != null) {
                for (Map.Entry<String, String> entry : vehicleData.entrySet()) {
                    peripheral.setVehicleData(entry.getKey(), entry.getValue());
                }
                float acceleration = peripheral.getAcceleration();
                float hp = peripheral.getHp();
                float lean = peripheral.getLean();
                return new RideDataSource.PerformanceData(acceleration, hp, lean);
            }
            return null;
        }

        @Override
        public Single<User> observeUser() {
            return Single.create(
                this::loginAndEmitUser
            );
        }

        // A logged-in user is emitted at once; otherwise login runs first and the user is emitted
        // after a token refresh.
        private void loginAndEmitUser(SingleEmitter<User> emitter) throws Exception {

            if (user != null && user.isLogged()) {
                emitter.onSuccess(user);
            } else {
                emitter.setCancellable(sessionManager
                    .login()
                    .subscribe(it -> refreshAndEmitUser(emitter, it),
                        emitter::onError)::dispose);
            }
        }

        private void refreshAndEmitUser(SingleEmitter<User> emitter, String token) throws Exception {

            // onErrorReturn turns a refresh failure into a placeholder string, so the user is
            // still emitted and the refresh error never reaches the Single.
            sessionManager.refreshToken()
                .onErrorReturn(err -> {
                    Timber.w(err,"Errore durante il refresh token");
                    return "solito errore di recupero profilo da Salesforce";
                })
                .subscribe(tk -> emitUser(emitter, tk));
        }

        // The token is ignored; the injected user object is emitted as it is.
        private void emitUser(SingleEmitter<User> emitter, String token) throws Exception {
            emitter.onSuccess(user);
        }

        @Override
        public void resumeRecording(String remoteAddress) {
            serviceLauncher.resumeItineraryLogger(remoteAddress);
        }
    };

    /**
     * Reached only for CONNECTED, because observeConnection filters the status stream before
     * calling this.
     */
    private void onConnectedStatus(Peripheral.Status status) throws Exception {
        AppNavigator.startBikeConnectedDialog(DucatiApplication.this);
    }

    /**
     * The status string from updateBike is ignored; the peripheral is resolved from the address
     * that was just stored on the bike.
     */
    private SingleSource<? extends Peripheral> resolveAddress(String address, String status) throws Exception {
        return peripheralByAddress(address);
    }

    /**
     * With a stored device address, the peripheral is resolved directly. Otherwise bound devices
     * are scanned for a name "DUCATI_<suffix>" whose suffix ends the VIN. For example,
     * "DUCATI_4567" splits into ["DUCATI", "4567"] and matches a VIN ending in 4567, while
     * "DUCATI_X_4567" yields three pieces and is skipped.
     */
    private void resolvePeripheralForBike(Bike bike, SingleEmitter<Peripheral> emitter) throws Exception {
        CompositeDisposable disposables = new CompositeDisposable();
        // The cancellable is set before any subscription, so disposing the Single disposes
        // whatever lands in the composite later.
        emitter.setCancellable(disposables::dispose);

        String bikeAddress = bike.deviceAddress();
        if (StringUtils.isEmpty(bikeAddress)) {

            // no address stored: look for a bound "DUCATI_<vin suffix>" device
            bluetoothManager.refreshBoundDevices();
            // refreshBoundDevices runs first so this list reflects the system's current pairings.
            List<IBluetoothDevice> boundDevices = bluetooth.getBoundDevices();

            boolean found = false;
            String bikeVin = bike.vin();

            for (IBluetoothDevice device : boundDevices) {
                String deviceAddress = device.getAddress();
                String name = device.getName();
                if (StringUtils.isEmpty(deviceAddress)
                        || StringUtils.isEmpty(name)) {
                    continue;
                }
                if (name.startsWith("DUCATI_")) {

                    String[] pieces = name.split("_");
                    if (pieces.length == 2 && bikeVin != null
                            && bikeVin.endsWith(pieces[1])) {
                        // Only the first matching device is used, because the loop breaks after
                        // it: its address is saved on the bike and then resolved to a peripheral.
                        disposables.add(ducatiInterface.updateBike(
                                bike.id(),
                                bike.name(),
                                bike.brand(),
                                bike.family(),
                                bike.model(),
                                bike.year(),
                                deviceAddress,
                                bike.dms(),
                                bike.vin(),
                                bike.imageUrl(),
                                bike.lastFuelLev(),
                                bike.lastOdo()
                        ).flatMap(s -> resolveAddress(deviceAddress, s))
                                .subscribe(emitter::onSuccess, emitter::onError));

                        found = true;
                        break;
                    }
                }
            }

            // If no bound device matches, the stream fails with IllegalStateException, which
            // the bike pipeline built in onCreate logs before waiting for the next bike.
            if (!found) {
                emitter.onError(new IllegalStateException());
            }

        } else {
            // The stored address is used as is; no bound-device check is made on this path.
            disposables.add(peripheralByAddress(bikeAddress)
                    .subscribe(emitter::onSuccess, emitter::onError));
        }

    }

    /**
     * State changes are delivered on the main thread with equal consecutive values dropped. After
     * onSuccess, Single.create disposes the cancellable, so this composite, with the state watch
     * and any pending timer, is disposed once a peripheral is emitted.
     */
    private void resolvePeripheral(String address, SingleEmitter<Peripheral> emitter) throws Exception {

        CompositeDisposable disposables = new CompositeDisposable();
        emitter.setCancellable(disposables::dispose);

        disposables.add(
            peripheralManager.createOrGetPeripheral(address)
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                peripheral -> onPeripheralReady(emitter, disposables, address, peripheral),
                t -> {
                    Timber.w(t,"Errore durante la creazione o recupero della periferica");
                    emitter.onError(t);
                }));
    }

    /**
     * A MySpin peripheral or a CONNECTED one is emitted at once. An IDLE one waits two seconds
     * before peripheral creation starts. Any other status starts creation immediately; if a
     * non-idle state arrives within the two seconds, its success disposes the pending timer.
     */
    private void onPeripheralReady(SingleEmitter<Peripheral> emitter, CompositeDisposable disposables, String address, Peripheral peripheral) throws Exception {

        if (peripheral.isMySpin()) {
            emitter.onSuccess(peripheral);
        } else {

            switch (peripheral.getStatus()) {
                case IDLE:
                    disposables.add(Observable.timer(2,TimeUnit.SECONDS)
                            .subscribe(it -> checkFirstConnection(peripheral, address, emitter, it)));
                    break;
                case CONNECTED:
                    emitter.onSuccess(peripheral);
                    break;
                default:
                    serviceLauncher.createPeripheral(address);
                    emitter.onSuccess(peripheral);
                    break;
            }
        }
    }

    /**
     * The status is only logged; creation starts and the peripheral is emitted whatever the status
     * is by then.
     */
    private void checkFirstConnection(Peripheral peripheral, String address, SingleEmitter<Peripheral> emitter, Long it) throws Exception {
        Timber.d("checkForFirstConnection:Peripheral:Status:%s",peripheral.getStatus().name());
        serviceLauncher.createPeripheral(address);
        emitter.onSuccess(peripheral);
    }

    /**
     * Passing null just drops the previous watch. distinctUntilChanged before the filter means a
     * reconnection after any other status shows the dialog again, while repeated CONNECTED reports
     * do not.
     */
    private void observeConnection(Peripheral peripheral) {

        if (statusDisposable != null) {
            statusDisposable.dispose();
            statusDisposable = null;
        }

        if (peripheral != null) {
            statusDisposable = peripheral
                    .asObservable()
                    .map(Peripheral::getStatus)
                    .distinctUntilChanged()
                    .filter(it -> it == Peripheral.Status.CONNECTED)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onConnectedStatus);
        }
    }

    /**
     * Lazy: the lookup, and any updateBike call, runs only when subscribed, and again on each
     * subscription.
     */
    Single<Peripheral> peripheralByBike(Bike bike) {
        return Single.create(emitter -> resolvePeripheralForBike(bike, emitter));
    }

    private Single<Peripheral> peripheralByAddress(String address) {
        return Single.create(emitter -> resolvePeripheral(address, emitter));
    }

    /**
     * True only when the fragment is added, attached, not being removed, and has both an activity
     * and a view; a null fragment throws NullPointerException.
     */
    public static boolean isFragmentAlive(Fragment fragment) {
        return !fragment.isRemoving() && fragment.getActivity() != null && !fragment.isDetached() && fragment.isAdded() && fragment.getView() != null;
    }

    @Override
    protected void injectComponent(ApplicationComponent appComp) {
        appComp.inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs right after super.onCreate, before the Here language, fonts and the bike pipeline
        // are set up.
        AppInitializer.init(getApplicationContext());

        deleteRealmObjectServerFiles();

        // Setting language for here sdk
        try {
            // If the locale cannot be converted, the catch sets a null primary language instead of
            // failing startup.
            LanguageCode hereSDKPrimaryLanguage = LanguageCodeConverter.getLanguageCode(Locale.getDefault());
            MapView.setPrimaryLanguage(hereSDKPrimaryLanguage);
        } catch (Exception e) {
            MapView.setPrimaryLanguage(null);
        }

        // Every inflated view gets the default font path unless its fontPath attribute says
        // otherwise.
        ViewPump.Builder builder = ViewPump.builder();
        builder.addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/DucatiStyle_A_Rg.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()));

        ViewPump.init(builder.build());

        //peripheral handler
        // the active bike is re-emitted whenever resumeSubject fires
        disposables.add(Observable.combineLatest(
                resumeSubject,
                ducatiInterface.getBike()
                    .filter(Maybe::isPresent)
                    .map(Maybe::get)
                    .doOnNext(it -> Timber.i("|| changed bike in ducati interface, vin: %s", it.vin()))
                    .distinctUntilChanged((t1, t2) -> t1.vin().equalsIgnoreCase(t2.vin())),
                (signal, bike) -> bike
                )
                .debounce(1,TimeUnit.SECONDS)
                .doOnNext(it -> Timber.i("|| APPLICATION - GET BIKE %s",it))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapMaybe(bike -> peripheralByBike(bike)
                        .doOnError(it -> Timber.w(it,"Errore durante il tentativo di connessione alla moto impostata come attiva"))
                        .toMaybe()
                        .onErrorComplete())
                .subscribe(
                        this::observeConnection,
                        it -> Timber.w(it,"Errore durante il tentativo di connessione alla moto impostata come attiva")
                ));

        // This first signal lets combineLatest emit once a bike exists. Bikes with the same VIN,
        // ignoring case, are skipped, rapid changes within one second collapse to the last, and
        // failed resolutions become empty, so the pipeline keeps running for the next bike.
        resumeSubject.onNext(new Object());

        // ON_STOP and ON_START here come from the whole process, not one activity, and are
        // re-posted as AppStateEvent on EventBus.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onMoveToBackground() {
                EventBus.getDefault().post(new AppStateEvent(AppStateEvent.AppState.IS_IN_BACKGROUND));
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onMoveToForeground() {
                EventBus.getDefault().post(new AppStateEvent(AppStateEvent.AppState.IS_IN_FOREGROUND));
            }
        });
        // EventBus throws if the same subscriber registers twice; registration is what delivers
        // NavigationEvent to onTBTCommandReceiver.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        voiceAssistant = new VoiceAssistant(this);
        try {
            // On failure only an error is logged and visualNavigator stays null.
            visualNavigator = new VisualNavigator();
        } catch (InstantiationErrorException e) {
            Timber.e(e,"Errore durante l'istanziazione del visual navigator di HereMaps");
        }

        SDKNativeEngine sDKNativeEngine = SDKNativeEngine.getSharedInstance();
        // Startup aborts with this exception if no shared engine exists by this point.
        if (sDKNativeEngine == null) {
            throw new RuntimeException("SDKNativeEngine not initialized.");
        }
        // The cache path is only logged here.
        String storagePath = sDKNativeEngine.getOptions().cachePath;

        Timber.tag("DucatiApplication").d("DWNMAPS:StoragePath: %s", storagePath);

        // The downloader arrives later through the callback, so mapDownloader is null until then.
        MapDownloader.fromEngineAsync(sDKNativeEngine, mapDownloader -> setMapDownloader(mapDownloader));

        // Runs last, after injection and the navigation objects, since the callbacks use the
        // injected fields.
        MySpinLibrary.init(getApplicationContext(),ducatiInterface,mySpinCallbacks);

    }

    @Override
    public void onMoveToForeground() {
        super.onMoveToForeground();
        // The bike stream deduplicates before combineLatest, so this signal re-emits the last bike
        // and, after the one-second debounce, resolves its peripheral again.
        resumeSubject.onNext(new Object());
    }

    /**
     * Does nothing when no itinerary is saved or it has no waypoints; otherwise waypoint order is
     * kept in the list passed to the calculator.
     */
    private void calculateSavedRoute() {
        List<GeoCoordinates> waypoints = new ArrayList<>();
        if(ActualRouteInfoManager.getSharedInstance().savedItinerary != null
                && ActualRouteInfoManager.getSharedInstance().savedItinerary.getWaypoints() != null
                && ActualRouteInfoManager.getSharedInstance().savedItinerary.getWaypoints().size() > 0) {
            for(DisplayRow.Coordinate coordinate : ActualRouteInfoManager.getSharedInstance().savedItinerary.getWaypoints()) {
                waypoints.add(new GeoCoordinates(coordinate.getLatitude(), coordinate.getLongitude()));
            }
            RouteCalculator routeCalculator = new RouteCalculator();
            routeCalculator.calculateRoute(waypoints, (error, routes) -> onRouteCalculated(error, routes));
        }
    }

    /**
     * Removes the "realm-object-server" folder under the app's files directory if present and logs
     * the outcome.
     */
    private void deleteRealmObjectServerFiles() {
        File dir = getFilesDir();
        File directory = new File(dir, "realm-object-server");
        Timber.i("path: %s",directory.getAbsolutePath());
        if(directory.exists()){
            boolean deleted = deleteRecursively(directory);
            Timber.i("Eliminazione file in 'realm-object-server' %s",
                    deleted ? "sono stati eliminati con successo" : "non sono stati eliminati, c'è stato un problema");
        }
        else{
            Timber.i("I file 'realm-object-server' non sono più presenti");
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; only the
     * root's result is returned, so a child that fails to delete shows up as a false root result.
     */
    private boolean deleteRecursively(File emptyDb) {
        if (emptyDb.isDirectory()) {
            // listFiles returns null on an I/O error or when the path is not a listable directory,
            // hence the check.
            File[] children = emptyDb.listFiles();
            if (children != null)
                for (File child : children)
                    deleteRecursively(child);
        }

        return emptyDb.delete();
    }

    /**
     * A routing error is ignored silently; on success the first route is stored as the current one
     * before the activity starts.
     */
    private void onRouteCalculated(RoutingError routingError, List<Route> routes) {
        if (routingError == null) {
            Route mapRoute = routes.get(0);
            ActualRouteInfoManager.getSharedInstance().currentRoute = mapRoute;
            Intent navigatorIntent = new Intent(DucatiApplication.this, NavigatorActivity.class);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            navigatorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The view type is passed as its ordinal, so the receiving side must map it back with
            // the same enum order.
            navigatorIntent.putExtra("navigator_view_type", NavigatorActivity.ViewType.NAVIGATION.ordinal());
            startActivity(navigatorIntent);
        }
    }

    private void setMapDownloader(MapDownloader mapDownloader) {
        this.mapDownloader = mapDownloader;
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, not on production devices, so this
        // cleanup cannot be relied on there.
        if(voiceAssistant!=null) {
            voiceAssistant.close();
        }
        disposables.dispose();
        super.onTerminate();
    }

    @Subscribe
    public void onTBTCommandReceiver(NavigationEvent event) {
        if(event.navigationCommand == NavigationCommand.start_navigation_from_dashboard) {
            Timber.i("|)|)| START NAVIGATION FROM DASHBOARD - ON APPLICATION");
            if(event.extras != null && event.extras.containsKey(NavigationEvent.ROW_ID_KEY)) {
                String rowID = event.extras.get(NavigationEvent.ROW_ID_KEY);
                android.util.Log.d("DucatiApplication","TBD_DATA:favAddressesRowId:" + rowID);
                if(rowID != null) {
                    int favAddressesRowId = Integer.parseInt(rowID);
                    AddressCategory currentCategory;
                    if(favAddressesRowId < 2) {
                        currentCategory = AddressCategory.RECENT;
                    }
                    else{
                        currentCategory = AddressCategory.SENT_TO_DASHBOARD;
                    }
                    android.util.Log.d("DucatiApplication","TBD_DATA:favAddressesRowIdInt:" + favAddressesRowId);
                    // take(1) handles only the first list emitted, so later changes to the saved
                    // addresses do not start another route.
                    ducatiInterface.getSavedLocalItinerary(currentCategory)
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe(addresList -> {
                        if(addresList != null) {
                            if(currentCategory == AddressCategory.SENT_TO_DASHBOARD) {
                                // dashboard row ids start at 2
                                int addressIndexReversed = 2;
                                // The emitted list is reversed in place, so any other holder of
                                // that same list sees the new order.
                                Collections.reverse(addresList);
                                for(DisplayRow displayRow: addresList) {
                                    if(addressIndexReversed == favAddressesRowId) {
                                        android.util.Log.d("DucatiApplication","TBD_DATA:GO SENT_TO_DASHBOARD address:" + displayRow.getText());
                                        ActualRouteInfoManager.getSharedInstance().savedItinerary = displayRow;
                                        calculateSavedRoute();
                                        return;
                                    }
                                    addressIndexReversed += 1;
                                }
                            }
                            else{
                                int addressIndexSorted = 0;
                                for(DisplayRow displayRow: addresList) {
                                    if(addressIndexSorted == favAddressesRowId) {
                                        android.util.Log.d("DucatiApplication","TBD_DATA:GO RECENT address:" + displayRow.getText());
                                        ActualRouteInfoManager.getSharedInstance().savedItinerary = displayRow;
                                        calculateSavedRoute();
                                        return;
                                    }
                                    addressIndexSorted += 1;
                                }
                            }
                        }
                    });
                }
            }
        }
    }
}
