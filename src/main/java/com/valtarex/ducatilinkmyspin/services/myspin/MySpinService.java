/*
 * MySpinService connects the mySPIN server SDK to reactive streams for a connected vehicle
 * display. When the SDK reports a connection, it opens an OEM data channel with a sender thread
 * and a receiver thread. It then negotiates the protocol version, reads vehicle data to get the
 * VIN, and checks the bike session through the ride data source. The results feed a single service
 * state stream. Each request (settings, DTC, service data, applying scenarios, ride recording)
 * subscribes to the shared last-received-packet subject, sends a command through whatever sender
 * `senderSubject` currently holds, and starts a timer that the matching ack packet cancels. A
 * disconnect tears everything down so the next connection starts from a fresh channel state.
 */
package com.valtarex.ducatilinkmyspin.services.myspin;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.bosch.myspin.serversdk.MySpinException;
import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.bosch.myspin.serversdk.OemDataManager;
import com.bosch.myspin.serversdk.OemDataSender;
import com.bosch.myspin.serversdk.OemDataSenderListener;
import com.bosch.myspin.serversdk.VehicleDataListener;
import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlEvent;
import com.bosch.myspin.serversdk.vehicledata.MySpinVehicleData;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapi.session.dao.NoConnectivityException;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkmyspin.flag.Flag;
import com.valtarex.ducatilinkmyspin.model.DtcData;
import com.valtarex.ducatilinkmyspin.model.InitiableWithPayload;
import com.valtarex.ducatilinkmyspin.model.MySpinVehicleDataKeys;
import com.valtarex.ducatilinkmyspin.model.OemPacket;
import com.valtarex.ducatilinkmyspin.model.OemPacket.OemPacketHeader.OemPacketHeaderType;
import com.valtarex.ducatilinkmyspin.model.ProtocolVersionData;
import com.valtarex.ducatilinkmyspin.model.RideRecordingData;
import com.valtarex.ducatilinkmyspin.model.Scenario;
import com.valtarex.ducatilinkmyspin.model.ServiceData;
import com.valtarex.ducatilinkmyspin.utils.ByteArrayUtils;
import com.valtarex.ducatilinkmyspin.utils.ValueParser;
import com.valtarex.ducatilinkmyspin.utils.Optional;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import java.lang.reflect.Constructor;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Also acts as the SDK connection listener; `onStart` registers it, and every channel setup or
 * teardown begins in `onConnectionStateChanged`.
 */
public class MySpinService implements MySpinDataSource, MySpinServerSDK.ConnectionStateListener {

    /**
     * Starts as false, so `observeLibraryReady` subscribers see "not connected" until the SDK
     * reports a connection.
     */
    private BehaviorSubject<Boolean> connectionState = BehaviorSubject.createDefault(false);
    private RideDataSource ducatiDataService;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Holds the current OEM sender, or an empty Optional when none is available. `sendOemCommand`
     * waits on this value before writing, so commands issued before a sender arrives are held
     * rather than written.
     */
    private BehaviorSubject<Optional<OemDataSender>> senderSubject = BehaviorSubject.createDefault(new Optional<>(null));
    private BehaviorSubject<Optional<MySpinFocusControlEvent>> focusControlSubject = BehaviorSubject.createDefault(new Optional<>(null));
    /**
     * Replays the latest non-echo packet to each new subscriber. Every request method filters this
     * stream by packet type. The held packet is also passed to `OemPacket.forCommand` when the
     * next outgoing packet is built.
     */
    private BehaviorSubject<Optional<PacketHolder>> oemPacketSubject = BehaviorSubject.createDefault(new Optional<>(null));
    /**
     * Tracks the channel setup stage. Setup moves it to `WAITING_FOR_PROTOCOL_NUMBER` and then to
     * `READY` or a failure state; `resetConnection` puts it back to waiting for tunnel
     * registration.
     */
    private BehaviorSubject<OemChannelStatus> oemStatusSubject = BehaviorSubject.createDefault(OemChannelStatus.WAITING_FOR_OEM_TUNNEL_REGISTRATION);
    /**
     * A PublishSubject, so only observers already subscribed when a state is emitted receive it;
     * nothing is replayed to late subscribers.
     */
    private io.reactivex.subjects.PublishSubject<ServiceState> serviceStateSubject = io.reactivex.subjects.PublishSubject.create();

    private io.reactivex.disposables.Disposable vehicleDataTimer;
    /**
     * Relay of the last VIN read from vehicle data. A relay never terminates, so the constructor's
     * subscription keeps reacting to every VIN accepted over the object's lifetime.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<Optional<String>> vinSubject = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(new Optional<>(null));

    private io.reactivex.disposables.Disposable vinSubscription;
    private OemDataManager oemDataManager;
    private HandlerThread senderThread;
    private HandlerThread receiverThread;
    private io.reactivex.disposables.Disposable protocolTimeout;
    private io.reactivex.disposables.Disposable oemStatusSubscription;
    /**
     * Shared between the two stages of a settings request: the `settingsData` payload is stored
     * here and later combined with the presence payload. It is reset at the start of each request.
     */
    private byte[] bikeSettingsPayload = null;



    /**
     * The constructor's subscription calls `setupBike` for every value of `vinSubject`. The
     * initial empty value is ignored there, so no session check runs until a VIN has been read.
     */
    public MySpinService(Context context, RideDataSource ducatiDataService) {



        this.ducatiDataService = ducatiDataService;
        disposables.clear();
        vinSubject.subscribe(vinOpt -> setupBike(ducatiDataService, vinOpt));



    }

    /**
     * Emitted on `serviceStateSubject` by vehicle data access checks, the bike session check and
     * the mapping of OEM channel states.
     */
    public enum ServiceState {
        READY, NO_ACCESS_TO_VIN_DATA, NO_VIN_DATA, NO_INTERNET_CONNECTION_TO_RETRIEVE_BIKE_DATA, OEM_CHANNEL_INITIALIZATION_ERROR,
        OEM_PROTOCOL_TOO_LOW, GENERIC_ERROR
    }

    private enum SettingsSource {
        CURRENT, DEFAULT
    }

    /**
     * Wraps a received packet. The raw bytes are parsed once here, and every request listener
     * reads the parsed `packet` field.
     */
    public static class PacketHolder {

        private OemPacket packet;

        PacketHolder(int key, byte[] data) {
            this.packet = OemPacket.fromBytes(data);
        }

    }

    /**
     * Errors delivered to request Singles: a settings payload that cannot be interpreted, and the
     * three timers (ack, applied result, applied error) expiring.
     */
    public static class MySpinOemErrorParsingBikeSettings extends Exception {}
    public static class MySpinOemAckNotReceivedError extends Exception {}
    public static class MySpinOemHmiAppliedResultNotReceivedError extends Exception {}
    public static class MySpinOemHmiAppliedErrorNotReceivedError extends Exception {}


    /**
     * Passed to `OemPacket.forCommand` or `forCommandWithPayload`, which build the bytes written
     * on the OEM channel.
     */
    public enum OemCommand {
        REQUEST_PROTOCOL_VERSION, START_RIDE_RECORDING, STOP_RIDE_RECORDING, REQUEST_SETTINGS,
        REQUEST_SETTINGS_DEFAULT, REQUEST_SETTINGS_PRESENCE, SAVE_SETTINGS, REQUEST_DTC, REQUEST_SERVICE
    }


    @Override
    public void initialize(Application application) {
        // Registers the application with the SDK's shared instance; the connection listener itself
        // is registered separately in `onStart`.
        MySpinServerSDK.sharedInstance().registerApplication(application);
    }

    @Override
    public Observable<Boolean> observeLibraryReady() {
        return connectionState;
    }

    @Override
    public Single<BikeSettings> fetchBikeSettings() {
        // Reads the bike's current settings through the two-stage exchange in
        // `sendSettingsRequest`.
        return requestSettings(SettingsSource.CURRENT);
    }

    @Override
    public io.reactivex.Single<Scenario.ScenarioAppliedResult> applyScenario(BikeSettings scenario) {
        // `Single.create` defers the work, so nothing is sent until subscription, and each
        // subscription runs a new save sequence.
        return io.reactivex.Single.create(emitter -> sendApplySettings(scenario, emitter));
    }

    @Override
    public Observable<RideRecordingData> observeRideRecording() {
        // Recording starts when a subscriber arrives, and disposing the subscription sends the
        // stop command (see `startRideRecording`).
        return Observable.create(this::startRideRecording);
    }

    @Override
    public Observable<MySpinFocusControlEvent> observeFocusEvents() {
        // Drops the empty initial value. Because the source is a BehaviorSubject, a new subscriber
        // also receives the most recent focus event again.
        return focusControlSubject.filter(s -> !s.isEmpty()).map(Optional::getValue)
                .doOnNext(e -> timber.log.Timber.i("FOCUS CONTROL action: %s key code: %s", ValueParser.toEventName(e.getAction()),
                        ValueParser.toKeyName(e.getKeyCode())));
    }

    @Override
    public Single<DtcData> fetchDtcData() {
        // The `dtcSend` packet is the ack that stops the timeout; the `dtcData` payload is passed
        // to DtcData's `byte[]` constructor.
        return requestWithAck("recupero dati DTC", OemCommand.REQUEST_DTC, OemPacketHeaderType.dtcSend,
                OemPacketHeaderType.dtcData, DtcData.class);
    }

    @Override
    public Single<ServiceData> fetchServiceData() {
        // Same ack-then-data exchange as the DTC request, using the service packet types and
        // ServiceData.
        return requestWithAck("recupero dati Service", OemCommand.REQUEST_SERVICE, OemPacketHeaderType.serviceSend,
                OemPacketHeaderType.serviceData, ServiceData.class);
    }

    @Override
    public Observable<ServiceState> observeServiceState() {
        return serviceStateSubject;
    }

    /**
     * Publishes the new state and posts a Flag event before setting up or tearing down the
     * channel, so listeners learn of the change even if setup later fails.
     */
    @Override
    public void onConnectionStateChanged(boolean isConnected) {
        timber.log.Timber.d("CONNECTION STATE CHANGED: %s", isConnected ? "CONNECTED" : "DISCONNECTED");
        connectionState.onNext(isConnected);
        org.greenrobot.eventbus.EventBus.getDefault().post(new Flag(isConnected));


        if (isConnected) {
            // The channel is opened first. The capability queries after it are only logged, and a
            // MySpinException from them does not undo the setup.
            initOemChannel();
            try {
                timber.log.Timber.d("MySpin requires focus control %s", MySpinServerSDK.sharedInstance().requiresFocusControl() ? "yes" : "no");
                timber.log.Timber.d("MySpin is two wheeler %s", MySpinServerSDK.sharedInstance().isTwoWheeler() ? "yes" : "no");
                timber.log.Timber.d("MySpin capabilities: %d", MySpinServerSDK.sharedInstance().getFocusControlCapability());
            } catch (MySpinException exception) {
                timber.log.Timber.e(exception, "on connection state changed");
            }
        } else {
            // Any disconnect releases all SDK listeners, threads and pending subscriptions so the
            // next connection can run `initOemChannel` again from scratch.
            resetConnection();
        }
    }

    @Override
    public void onStart() {
        MySpinServerSDK.sharedInstance().registerConnectionStateListener(this);
    }

    /**
     * Undoes `initOemChannel`: the SDK listeners are removed, both HandlerThreads are stopped, and
     * the VIN stream and protocol timer are disposed. Null checks let it run safely even if setup
     * never completed.
     */
    private void resetConnection() {
        timber.log.Timber.d("RESET LISTENERS AND THREAD");
        MySpinServerSDK.sharedInstance().removeFocusControlListener();

        if (oemDataManager != null) {
            oemDataManager.unregisterOemDataReceiver();
            oemDataManager.unregisterOemDataSenderListener();
        }

        oemDataManager = null;

        if (senderThread != null) {
            senderThread.quit();
        }

        senderThread = null;

        if (receiverThread != null) {
            receiverThread.quit();
        }

        receiverThread = null;

        if (vinSubscription != null) {
            vinSubscription.dispose();
        }

        vinSubscription = null;
        if (protocolTimeout != null) {
            protocolTimeout.dispose();
        }
        // `clear` disposes the protocol-version requests and the sender debounce subscription but
        // keeps the composite reusable for the next `initOemChannel`, which `dispose` would not.
        disposables.clear();
        oemStatusSubject.onNext(OemChannelStatus.WAITING_FOR_OEM_TUNNEL_REGISTRATION);
        // The last packet goes too, so a request on the next connection waits for that one's reply.
        oemPacketSubject.onNext(new Optional<>(null));
    }

    /**
     * Sets up in a fixed order: VIN stream, sender thread and manager, a registration timeout, the
     * sender listener, the receiver thread, focus control, then the debounced protocol request.
     * `sendOemCommand` checks that `senderThread` and `oemDataManager` are non-null, so both must
     * exist before any command runs.
     */
    private void initOemChannel() {
        // Subscribing to this cold stream is what registers the vehicle data listeners; disposing
        // it cancels the initial vehicle data poll.
        vinSubscription = createVinStream().subscribe();
        senderThread = new HandlerThread("OemSenderHandlerThread");
        senderThread.start();
        oemDataManager = new OemDataManager();

        timber.log.Timber.i(">> inizializzo i listeners");
        oemStatusSubject.onNext(OemChannelStatus.WAITING_FOR_OEM_TUNNEL_REGISTRATION);
        // If no sender arrives within 20 seconds, the status becomes
        // `OEM_TUNNEL_REGISTRATION_FAILED`. The sender callback replaces this timer.
        protocolTimeout = Observable.timer(20, TimeUnit.SECONDS).subscribe(this::onRegistrationTimeout);
        oemDataManager.registerOemDataSenderListener(new OemDataSenderListener() {
            @Override
            public void onOemDataSenderAvailable(OemDataSender sender) {
                timber.log.Timber.d("SENDER RECEIVED");
                // Swaps the registration timeout for a second 20-second timer that waits for the
                // protocol version. `onProtocolVersionReceived` or `onProtocolVersionError`
                // cancels that timer.
                protocolTimeout.dispose();
                protocolTimeout = Observable.timer(20, TimeUnit.SECONDS).subscribe(this::onSenderAckTimeout);
                oemStatusSubject.onNext(OemChannelStatus.WAITING_FOR_PROTOCOL_NUMBER);
                senderSubject.onNext(new Optional<>(sender));
            }

            @Override
            public void onOemDataSenderClosed() {
                timber.log.Timber.d("SENDER CLOSED");
                // Clears the sender so pending and future commands wait for a new one; the channel
                // status is left unchanged here.
                senderSubject.onNext(new Optional<>(null));
            }

            @Override
            public void onOemDataSenderUnavailable() {
                timber.log.Timber.d("SENDER UNAVAILABLE");
                // Registration has definitively failed, so the registration timer is cancelled and
                // the failure is published at once instead of after the timeout.
                protocolTimeout.dispose();
                oemStatusSubject.onNext(OemChannelStatus.OEM_TUNNEL_REGISTRATION_FAILED);

                senderSubject.onNext(new Optional<>(null));
            }

            private void onSenderAckTimeout(Long aLong) throws Exception {
                oemStatusSubject.onNext(OemChannelStatus.PROTOCOL_NUMBER_FAILED);
            }

        });

        receiverThread = new HandlerThread("OemReceiverHandlerThread");
        receiverThread.start();
        // Received data is delivered on the receiver thread's looper. As a result,
        // `oemPacketSubject` emissions and every request listener built on it run on that thread.
        oemDataManager.registerOemDataReceiver(this::onOemPacketReceived, new Handler(receiverThread.getLooper()));


        // registra il callback per la gestione dei comandi di fucus control inviati dai cruscotti



        MySpinServerSDK.sharedInstance().setFocusControlListener(this::onFocusControlEvent);

        // The one-second debounce passes on only a sender value that stays unchanged for a full
        // second. For example, if a sender becomes available and then closes 0.5 s later, only the
        // empty value arrives, and `requestProtocolVersionWhenReady` ignores it.
        disposables.add(senderSubject
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(optionalDataSender -> requestProtocolVersionWhenReady(optionalDataSender)));

    }

    /**
     * Packets with key 2354, the same key `writeOemPacket` writes with, are logged as outgoing and
     * not published. Any other key is parsed and becomes the latest packet for all request
     * listeners.
     */
    private void onOemPacketReceived(int key, byte[] data) {
        timber.log.Timber.d("key: %d", key);
        if (key == 2354) {
            timber.log.Timber.d("OEM PACKET ===>: %s", ByteArrayUtils.toHexString(data));
        } else {
            timber.log.Timber.d("OEM PACKET <===: %s", ByteArrayUtils.toHexString(data));
            oemPacketSubject.onNext(new Optional<>(new PacketHolder(key, data)));
        }
    }

    private void onFocusControlEvent(MySpinFocusControlEvent event) {
        focusControlSubject.onNext(new Optional<>(event));
    }

    private void onRegistrationTimeout(Long aLong) throws Exception {
        oemStatusSubject.onNext(OemChannelStatus.OEM_TUNNEL_REGISTRATION_FAILED);
    }


    /**
     * Every value is forwarded as a string to the VIN stream's emitter. Only the VEHICLE_ID key is
     * inspected further: a missing, blank or "-" value publishes `NO_VIN_DATA`, and anything else
     * is passed to `vinSubject`, which triggers `setupBike`.
     */
    private void onVehicleDataReceived(ObservableEmitter subscriber, long key, MySpinVehicleData data) {

        timber.log.Timber.d("Vehicle data: %d => %s", key, data.toString());
        subscriber.onNext(data.toString());

        // VIN key
        if (key == MySpinVehicleDataKeys.VEHICLE_DATA_KEY_VEHICLE_ID) {
            if (data == null || data.get("value") == null ||
                    FontLoader.isBlank(data.get("value").toString()) || "-".equalsIgnoreCase(data.get("value").toString())) {
                serviceStateSubject.onNext(ServiceState.NO_VIN_DATA);
            } else {
                String vin = data.get("value").toString();
                timber.log.Timber.i("Received vin: %s", vin);
                vinSubject.accept(new Optional<>(vin));
            }
        }
    }

    /**
     * A cold stream: each subscription runs `subscribeVehicleData` again, registering listeners
     * and scheduling a new initial poll.
     */
    private io.reactivex.Observable<String> createVinStream() {
        return io.reactivex.Observable.create(this::subscribeVehicleData);
    }

    private void subscribeVehicleData(ObservableEmitter subscriber) throws Exception {

        VehicleDataListener listener = (id, data) -> onVehicleDataReceived(subscriber, id, data);

        // Every key in ALL_KEYS gets the same listener if access is granted. An exception on one
        // key is logged and the loop moves to the next key, so one failing key does not block the
        // rest.
        for (Long key : MySpinVehicleDataKeys.ALL_KEYS) {
            try {
                if (MySpinServerSDK.sharedInstance().canAccessVehicleData(key)) {
                    timber.log.Timber.d("can access to: %d", key);

                    MySpinServerSDK.sharedInstance().registerVehicleDataListenerForKey(listener, key);
                } else {
                    if (key == MySpinVehicleDataKeys.VEHICLE_DATA_KEY_VEHICLE_ID) {
                        timber.log.Timber.i("Can't access to VIN data");
                        // Lack of access to the VIN key is reported as a service state, because
                        // without a VIN `setupBike` never runs.
                        serviceStateSubject.onNext(ServiceState.NO_ACCESS_TO_VIN_DATA);
                    } else {
                        timber.log.Timber.d("can't access to: %d", key);
                    }
                }
            } catch (MySpinException ex) {
                ex.printStackTrace();
                timber.log.Timber.tag(MySpinService.class.getSimpleName())
                        .e("Errore durante il controllo (1) se si può recuperare dal device MySpin i vehicle data con chiave: %s", key);
            }
        }

        // After 100 ms, `getVehicleData` is called once for each key that is still accessible. Its
        // return value is discarded here.
        vehicleDataTimer = Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(t -> {
            for (Long key : MySpinVehicleDataKeys.ALL_KEYS) {
                try {
                    if (MySpinServerSDK.sharedInstance().canAccessVehicleData(key)) {
                        MySpinServerSDK.sharedInstance().getVehicleData(key);
                    }
                } catch (MySpinException ex) {
                    ex.printStackTrace();
                    timber.log.Timber.tag(MySpinService.class.getSimpleName())
                            .e("Errore durante il controllo (2) se si può recuperare dal device MySpin i vehicle data con chiave: %s", key);
                }

            }
        });
        // Disposing this emitter, as `resetConnection` does through `vinSubscription`, cancels the
        // pending initial poll.
        subscriber.setDisposable(io.reactivex.disposables.Disposables.fromAction(this::disposeVehicleDataListener));
    }

    private void disposeVehicleDataListener() throws Exception {
        if (!vehicleDataTimer.isDisposed()) {
            vehicleDataTimer.dispose();
        }
    }



    /**
     * Called with the debounced sender value. An empty value means there is no channel to ask, so
     * no request is made.
     */
    private void requestProtocolVersionWhenReady(Optional<OemDataSender> optionalDataSender) throws Exception {
        if (!optionalDataSender.isEmpty()) {
            disposables.add(requestProtocolVersion().subscribe(this::onProtocolVersionReceived, this::onProtocolVersionError));
        }
    }

    private void onProtocolVersionReceived(ProtocolVersionData protocolVersion) throws Exception {
        // Stops the `onSenderAckTimeout` timer so it cannot later overwrite the result with
        // `PROTOCOL_NUMBER_FAILED`.
        protocolTimeout.dispose();
        timber.log.Timber.i("PROTOCOL VERSION %s", protocolVersion.toString());

        // min version: 4.03.023

        if (!protocolVersion.isGreaterOrEqualThen(4, 3, 0, 23)) {
            oemStatusSubject.onNext(OemChannelStatus.FIRMWARE_PROTOCOL_TOO_LOW);
        } else {
            oemStatusSubject.onNext(OemChannelStatus.READY);
        }
    }

    private void onProtocolVersionError(Throwable throwable) throws Exception {
        // Cancels the sender ack timer so the failure is published only once, here.
        protocolTimeout.dispose();
        oemStatusSubject.onNext(OemChannelStatus.PROTOCOL_NUMBER_FAILED);
        timber.log.Timber.w(throwable, "Errore durante il recupero della versione del protocollo");
    }


    /**
     * Steps of channel setup. `mapOemStatus` turns `READY` and the failure states into service
     * states; the two waiting states have no service state of their own.
     */
    public enum OemChannelStatus {
        WAITING_FOR_OEM_TUNNEL_REGISTRATION, OEM_TUNNEL_REGISTRATION_FAILED,
        WAITING_FOR_PROTOCOL_NUMBER, PROTOCOL_NUMBER_FAILED, FIRMWARE_PROTOCOL_TOO_LOW, READY
    }

    private Single<ProtocolVersionData> requestProtocolVersion() {
        // `protoSend` is the ack and `protoData` carries the version payload for
        // ProtocolVersionData.
        return requestWithAck("richiesta versione protocollo", OemCommand.REQUEST_PROTOCOL_VERSION,
                OemPacketHeaderType.protoSend, OemPacketHeaderType.protoData,
                ProtocolVersionData.class);
    }

    /**
     * A generic ack-then-data request. `responseClass` must have a public constructor taking
     * `byte[]`, because `getConstructor` finds only public constructors.
     */
    private <T extends InitiableWithPayload> Single<T> requestWithAck(String description,
                                                                 OemCommand commandToSend, OemPacketHeaderType ackType,
                                                                 OemPacketHeaderType dataPacketType, Class<T> responseClass) {
        return Single.create(subscriber -> sendAndAwaitAck(ackType, dataPacketType, description, responseClass, commandToSend, subscriber));
    }

    /**
     * The packet listener subscribes before the command is sent so a reply arriving right after
     * the write is not missed. The timer lives in an AtomicReference because it is created later
     * inside a callback, and the listener lambda must reach it.
     */
    private void sendAndAwaitAck(OemPacketHeaderType ackPacketType,
                                 OemPacketHeaderType dataPacketType, final String commandName,
                                 Class responseClass, OemCommand commandToSend, SingleEmitter subscriber) throws Exception {
        CompositeDisposable disposables = new CompositeDisposable();
        AtomicReference<io.reactivex.disposables.Disposable> handler = new AtomicReference<>();

        disposables.add(oemPacketSubject
                .filter(s -> !s.isEmpty() && (s.getValue().packet.getType() == ackPacketType || s.getValue().packet.getType() == dataPacketType))
                .map(p -> p.getValue().packet)
                .subscribe(packet -> {
                    // An ack only cancels the timeout; the Single stays pending until the data
                    // packet arrives.
                    if (packet.getType() == ackPacketType) {
                        timber.log.Timber.i("Ricevuto ack di '%s', annullo il check sul timeout", commandName);
                        if (handler.get() != null) {
                            handler.get().dispose();
                        }
                    } else if (packet.getType() == dataPacketType) {
                        try {
                            // Builds the response by reflection from the data packet's payload. A
                            // missing constructor or an exception inside it becomes `onError`
                            // rather than breaking the packet listener.
                            Constructor constructor = responseClass.getConstructor(byte[].class);
                            InitiableWithPayload response = (InitiableWithPayload) constructor.newInstance(packet.getPayload());
                            subscriber.onSuccess(response);
                        } catch (Exception ex) {
                            subscriber.onError(ex);
                        }
                    }
                }));


        disposables.add(sendCommand(commandToSend).subscribe(() -> {
            timber.log.Timber.i("Invio comando '%s' con successo", commandName);
            // The 20-second ack timeout starts only once the write has completed, not when the
            // request is subscribed.
            handler.set(Observable.timer(20, TimeUnit.SECONDS).subscribe(aLong -> {
                timber.log.Timber.d("Timeout durante l'invio del comando '%s", commandName);
                subscriber.onError(new MySpinOemAckNotReceivedError());
            }));
            disposables.add(handler.get());
        }, throwable -> {
            timber.log.Timber.e(throwable, "Errore durante l'invio del comando '%s", commandName);
            subscriber.onError(throwable);
        }));

        // Cancelling the Single disposes the packet listener, the send and any pending timer
        // together.
        subscriber.setCancellable(disposables::dispose);
    }

    private Single<BikeSettings> requestSettings(SettingsSource source) {

        return Single.create(subscriber -> sendSettingsRequest(source, subscriber));
    }


    /**
     * Runs in two stages: the settings request (current or default) returns `settingsData`, whose
     * payload is stored; then a presence request returns `settingsDataPresent`. Both payloads plus
     * the bidirectional config produce the BikeSettings. Each stage's command arms its own
     * 20-second ack timer.
     */
    private void sendSettingsRequest(SettingsSource source, SingleEmitter subscriber) throws Exception {
        CompositeDisposable disposables = new CompositeDisposable();
        AtomicReference<io.reactivex.disposables.Disposable> handler = new AtomicReference<>();

        // Cleared so a `settingsDataPresent` packet arriving before this request's `settingsData`
        // finds null and is ignored, instead of being combined with an earlier payload.
        bikeSettingsPayload = null;

        // Used only in log messages.
        String description = source == SettingsSource.CURRENT ? "attuali" : "di default";

        disposables.add(oemPacketSubject
                .filter(s -> !s.isEmpty())
                .map(p -> p.getValue().packet)
                .filter(packet -> packet != null && packet.getType() != null)
                .subscribe(packet -> {
                    switch (packet.getType()) {
                        // This ack cancels the timer only for a request for current settings.
                        case settingsSemd:
                            if (source == SettingsSource.CURRENT) {
                                timber.log.Timber.i("Ack di avvio richiesta settings attuali ricevuto, annullo il check sul timeout");

                                if (handler.get() != null) {
                                    handler.get().dispose();
                                }
                            }
                            break;
                        case settingsSendRideDefault:
                            if (source == SettingsSource.DEFAULT) {
                                timber.log.Timber.i("Ack di avvio richiesta settings di default ricevuto, annullo il check sul timeout");
                                if (handler.get() != null) {
                                    handler.get().dispose();
                                }
                            }
                            // falls through
                        case settingsSendPresent:

                            // The ack of the presence request cancels whichever timer is current,
                            // which at this stage is the one set after `REQUEST_SETTINGS_PRESENCE`
                            // was sent.
                            timber.log.Timber.i("Ack di avvio richiesta presenza settings ricevuto, annullo il check sul timeout");
                            if (handler.get() != null) {
                                handler.get().dispose();
                            }
                            break;
                        case settingsData:
                            timber.log.Timber.i("!!!! - received hmiData: %s", packet.toString());
                            if (packet.getPayload() != null) {
                                // The settings payload is kept for the second stage. The presence
                                // command then replaces `handler` with a new 20-second timer.
                                bikeSettingsPayload = packet.getPayload();
                                disposables.add(sendCommand(OemCommand.REQUEST_SETTINGS_PRESENCE)
                                        .subscribe(() -> {
                                            timber.log.Timber.i("Comando di richiesta presenza settings %s inviato con successo", description);
                                            handler.set(Observable.timer(20, TimeUnit.SECONDS).subscribe(aLong -> {
                                                subscriber.onError(new MySpinOemAckNotReceivedError());
                                            }));
                                            disposables.add(handler.get());
                                        }, t -> {
                                            timber.log.Timber.e(t, "Errore durante l'invio del comando di richiesta presenza settings %s", description);
                                            subscriber.onError(t);
                                        }));
                            } else {
                                // A settings packet without a payload cannot be combined later, so
                                // the request fails immediately.
                                subscriber.onError(new MySpinOemErrorParsingBikeSettings());
                            }
                            break;
                        case settingsDataPresent:
                            timber.log.Timber.i("!!!! - received settingsDataPresent");
                            if (packet.getPayload() != null) {
                                if (bikeSettingsPayload != null) {
                                    // Combining the payloads needs the bidirectional config from
                                    // the ride data source. Its failure fails the whole request.
                                    disposables.add(ducatiDataService.getBidirectionalConfig().subscribe(bidirectionalConfig -> {
                                        onBikeSettingsResult(packet, subscriber, bidirectionalConfig);
                                    }, throwable -> {
                                        timber.log.Timber.e(throwable, "Errore durante il recupero della mappa bidirezionale");
                                        subscriber.onError(throwable);
                                    }));
                                } else {
                                    timber.log.Timber.d("Nessun info bikesettings per l'aggiornamento dei valori di presenza o meno");
                                }
                            } else {
                                timber.log.Timber.d("Nessun payload presente per l'aggiornamento dei valori di presenza o meno");
                            }

                            break;
                    }
                }));


        // The first-stage command depends on the source: `REQUEST_SETTINGS` for current values,
        // `REQUEST_SETTINGS_DEFAULT` otherwise.
        disposables.add(sendCommand(source == SettingsSource.CURRENT ? OemCommand.REQUEST_SETTINGS : OemCommand.REQUEST_SETTINGS_DEFAULT)
                .subscribe(() -> {
                    timber.log.Timber.i("Comando di richiesta settings %s sulla moto inviato con successo", description);
                    handler.set(Observable.timer(20, TimeUnit.SECONDS).subscribe(aLong -> {
                        subscriber.onError(new MySpinOemAckNotReceivedError());
                    }));
                    disposables.add(handler.get());
                }, t -> {
                    timber.log.Timber.e(t, "Errore durante l'invio del comando di richiesta settings %s", description);
                    subscriber.onError(t);
                }));

        subscriber.setCancellable(disposables::dispose);

    }

    /**
     * Joins the first-stage payload saved in `bikeSettingsPayload` with this presence payload and
     * the config, and completes the Single with the result.
     */
    private void onBikeSettingsResult(OemPacket packet, SingleEmitter subscriber, BidirectionalConfig bidiConfig) throws Exception {
        BikeSettings bikeSettings = BikeSettings.fromBytesAndBidirectionaConfigs(bikeSettingsPayload, packet.getPayload(), bidiConfig);
        subscriber.onSuccess(bikeSettings);
    }


    /**
     * Applies settings in a chain of timed waits. First the bidirectional config is fetched and
     * `SAVE_SETTINGS` is sent with a 20-second ack timer. A `settingsApply` ack swaps that for 30
     * seconds to wait for `settingsApplied`. An `APPLIED` result then waits up to 30 more seconds
     * for `settingsAppliedError`, whose first byte gives the final outcome.
     */
    private void sendApplySettings(BikeSettings bikeSettings, SingleEmitter subscriber) throws Exception {

        CompositeDisposable disposables = new CompositeDisposable();
        AtomicReference<io.reactivex.disposables.Disposable> handler = new AtomicReference<>();


        disposables.add(oemPacketSubject
                .filter(s -> !s.isEmpty())
                .map(p -> p.getValue().packet)
                .filter(packet -> packet != null && packet.getType() != null)
                .subscribe(packet -> {
                    switch (packet.getType()) {
                        case settingsApply:
                            timber.log.Timber.i("Ack di avvio apply dei settingsricevuto, annullo il check sul timeout");
                            if (handler.get() != null) {
                                handler.get().dispose();
                            }
                            // After the ack, the bike has up to 30 seconds to report the applied
                            // result.
                            handler.set(Observable.timer(30, TimeUnit.SECONDS).subscribe(aLong -> {
                                subscriber.onError(new MySpinOemHmiAppliedResultNotReceivedError());
                            }));
                            disposables.add(handler.get());
                            break;

                        case settingsAppliedError:
                            timber.log.Timber.i("hmiDataAppliedError received!");
                            if (handler.get() != null) {
                                handler.get().dispose();
                            }

                            // Only the first payload byte counts. For example, [1] gives
                            // `APPLIED_WITH_ERROR`, [0] gives `APPLIED`, and [2] or an empty
                            // payload fails with `MySpinOemErrorParsingBikeSettings`.
                            if (packet.getPayload() != null && packet.getPayload().length > 0) {
                                byte value = packet.getPayload()[0];
                                timber.log.Timber.i("hmiDataAppliedError value >> %d", value);
                                if (value == 1) {
                                    subscriber.onSuccess(Scenario.ScenarioAppliedResult.APPLIED_WITH_ERROR);
                                } else if (value == 0) {
                                    subscriber.onSuccess(Scenario.ScenarioAppliedResult.APPLIED);
                                } else {
                                    subscriber.onError(new MySpinOemErrorParsingBikeSettings());
                                }
                            } else {
                                subscriber.onError(new MySpinOemErrorParsingBikeSettings());
                            }
                            break;

                        case settingsApplied:
                            timber.log.Timber.i("hmiDataApplied received!");

                            if (handler.get() != null) {
                                handler.get().dispose();
                            }

                            // The whole payload array is handed to `fromByte`, which picks the
                            // result.
                            Scenario.ScenarioAppliedResult result = Scenario.ScenarioAppliedResult.fromByte(packet.getPayload());
                            timber.log.Timber.i("hmiDataApplied result >> %s", result.name());

                            switch (result) {
                                // `APPLIED` is not final here. The Single stays open for the
                                // `settingsAppliedError` packet, which decides between `APPLIED`
                                // and `APPLIED_WITH_ERROR`.
                                case APPLIED:
                                    if (handler.get() != null) {
                                        handler.get().dispose();
                                    }

                                    handler.set(Observable.timer(30, TimeUnit.SECONDS).subscribe(aLong -> {
                                        subscriber.onError(new MySpinOemHmiAppliedErrorNotReceivedError());
                                    }));
                                    disposables.add(handler.get());
                                    break;

                                // These results end the operation immediately, with no wait for an
                                // error packet.
                                case NONE:
                                case TIMEOUT:
                                case DENIED:
                                    subscriber.onSuccess(result);

                            }
                            break;
                    }
                }));

        // The config is needed to serialise the settings, so nothing is sent until it arrives, and
        // its error fails the Single.
        disposables.add(ducatiDataService.getBidirectionalConfig().subscribe(bidirectionalConfig -> {
            sendSettingsSave(bikeSettings, disposables, handler, subscriber, bidirectionalConfig);
        }, subscriber::onError));
        subscriber.setCancellable(disposables::dispose);

    }

    /**
     * Receives the caller's `disposables` and `handler` so the packet listener in
     * `sendApplySettings` can cancel the ack timer set here, and so cancelling the Single also
     * stops this send.
     */
    private void sendSettingsSave(BikeSettings bikeSettings, CompositeDisposable disposables, AtomicReference<io.reactivex.disposables.Disposable> handler, SingleEmitter subscriber, BidirectionalConfig bidirectionalConfig) throws Exception {

        byte[] payloadData = bikeSettings.toBytesWithBidirectionalConfig(bidirectionalConfig);
        timber.log.Timber.i("Payload data to send: %s", ByteArrayUtils.toHexString(payloadData));

        disposables.add(sendCommandWithPayload(OemCommand.SAVE_SETTINGS, payloadData).
                subscribe(() -> {
                            timber.log.Timber.i("Comando di apply dei settings sulla moto inviato con successo");
                            handler.set(Observable.timer(20, TimeUnit.SECONDS).subscribe(aLong -> {
                                subscriber.onError(new MySpinOemAckNotReceivedError());
                            }));
                            disposables.add(handler.get());
                        }, t -> {
                            timber.log.Timber.e(t, "Errore durante l'invio del comando di apply dei settings sulla moto");
                            subscriber.onError(t);
                        }
                )
        );

    }

    /**
     * A null payload makes `writeOemPacket` use `OemPacket.forCommand` instead of
     * `forCommandWithPayload`.
     */
    private io.reactivex.Completable sendCommand(OemCommand commandToSend) {
        return sendCommandWithPayload(commandToSend, null);
    }

    private io.reactivex.Completable sendCommandWithPayload(OemCommand commandToSend, byte[] payload) {
        // Deferred: nothing is written until the Completable is subscribed.
        return io.reactivex.Completable.create(emitter -> sendOemCommand(payload, commandToSend, emitter));
    }

    /**
     * Fails at once if the channel has not been set up or was reset. Otherwise it waits up to 30
     * seconds for a non-empty sender. `takeUntil` ends the subscription after the first non-empty
     * sender, so the packet is written once even though the current value is both prepended and
     * replayed.
     */
    private void sendOemCommand(byte[] payload, OemCommand command, io.reactivex.CompletableEmitter subscriber) throws Exception {

        if (senderThread == null || oemDataManager == null) {
            subscriber.onError(new IllegalStateException("I manager per la comunicazione OEM non sono ancora stati inizializzati"));
        } else {
            subscriber.setCancellable(senderSubject.startWith(senderSubject.getValue())
                    .timeout(30, TimeUnit.SECONDS)
                    .takeUntil(s -> !s.isEmpty())
                    .subscribe(s -> writeWhenSenderReady(payload, command, subscriber, s), subscriber::onError)::dispose);
        }
    }

    private void writeWhenSenderReady(byte[] payload, OemCommand command, io.reactivex.CompletableEmitter subscriber, Optional<OemDataSender> sender) throws Exception {
        if (!sender.isEmpty()) {
            // The write is posted to the sender thread's looper, so the SDK write runs off the
            // calling thread. Empty sender values are skipped while waiting.
            new Handler(senderThread.getLooper()).post(() -> writeOemPacket(payload, command, sender, subscriber));
        }
    }

    private void writeOemPacket(byte[] payload, OemCommand command, Optional<OemDataSender> sender, io.reactivex.CompletableEmitter subscriber) {
        OemPacket packet;

        // The new packet is built with the last received packet, or null if none is held.
        if (payload == null) {
            packet = OemPacket.forCommand(command, !oemPacketSubject.getValue().isEmpty() ?
                    oemPacketSubject.getValue().getValue().packet : null);
        } else {
            packet = OemPacket.forCommandWithPayload(command, payload, !oemPacketSubject.getValue().isEmpty() ?
                    oemPacketSubject.getValue().getValue().packet : null);
        }


        timber.log.Timber.i("writing packet: %s", packet.toString());

        if (packet != null) {
            try {
                // Written under key 2354, which `onOemPacketReceived` recognises and does not
                // republish.
                sender.getValue().write(2354, packet.toBytes());
                subscriber.onComplete();
            } catch (MySpinException ex) {
                subscriber.onError(ex);
                timber.log.Timber.d(ex, "Errore durante l'invio dei dati OEM al cruscotto");
            }
        }
    }

    /**
     * Runs after the bike session check succeeds. If the channel is already `READY`, it reports
     * `READY` at once. Otherwise it follows `oemStatusSubject`, replacing any earlier
     * subscription, so the service state updates when the channel settles.
     */
    private void onBikeConfigured() throws Exception {
        timber.log.Timber.i("Bike impostata con successo");
        if (oemStatusSubject.getValue() == OemChannelStatus.READY) {
            serviceStateSubject.onNext(ServiceState.READY);
        } else {
            if (oemStatusSubscription != null) {
                oemStatusSubscription.dispose();
            }
            oemStatusSubscription = oemStatusSubject.subscribe(this::mapOemStatus);
        }
    }

    /**
     * The waiting states have no case, so a replayed `WAITING_FOR_PROTOCOL_NUMBER`, for example,
     * emits nothing until a later `READY` or failure.
     */
    private void mapOemStatus(OemChannelStatus oemChannelStatus) throws Exception {
        timber.log.Timber.i("oem protocol status: %s", oemChannelStatus.name());
        switch (oemChannelStatus) {
            case READY:
                serviceStateSubject.onNext(ServiceState.READY);
                break;

            case PROTOCOL_NUMBER_FAILED:
            case OEM_TUNNEL_REGISTRATION_FAILED:
                serviceStateSubject.onNext(ServiceState.OEM_CHANNEL_INITIALIZATION_ERROR);
                break;

            case FIRMWARE_PROTOCOL_TOO_LOW:
                serviceStateSubject.onNext(ServiceState.OEM_PROTOCOL_TOO_LOW);
                break;

        }
    }

    /**
     * Each `canData` packet becomes a `RideRecordingData` item, and `canStart` only cancels the
     * ack timer. The stream never completes on its own; it ends only through the ack timeout, a
     * send error or disposal.
     */
    private void startRideRecording(ObservableEmitter subscriber) throws Exception {
        CompositeDisposable disposables = new CompositeDisposable();
        AtomicReference<io.reactivex.disposables.Disposable> handler = new AtomicReference<>();

        disposables.add(oemPacketSubject.filter(s -> !s.isEmpty()).map(p -> p.getValue().packet)
                .filter(packet -> packet != null && packet.getType() != null)
                .subscribe(packet -> {
                    switch (packet.getType()) {
                        case canStart:
                            timber.log.Timber.i("Ack di avvio registrazione dati ricevuto, annullo il check sul timeout");
                            if (handler.get() != null) {
                                handler.get().dispose();
                            }
                            break;
                        case canData:

                            subscriber.onNext(new RideRecordingData(packet.getPayload()));
                            break;
                    }
                }, t -> timber.log.Timber.e(t, "Errore durante la ricezione dei dati canData")));

        disposables.add(sendCommand(OemCommand.START_RIDE_RECORDING)
                .subscribe(() -> {
                    timber.log.Timber.i("Comando di avvio registrazione dati inviato con successo");
                    handler.set(Observable.timer(20, TimeUnit.SECONDS).subscribe(aLong -> {
                        timber.log.Timber.i("Timeout durante l'invio del comando di avvio registrazione dati");
                        subscriber.onError(new MySpinOemAckNotReceivedError());
                    }));
                    disposables.add(handler.get());
                }, t -> {
                    timber.log.Timber.e(t, "Errore durante l'invio del comando di avvio registrazione dati");
                    subscriber.onError(t);
                }));

        // Disposal or termination runs `stopRideRecording`, so every ended recording sends
        // `STOP_RIDE_RECORDING`.
        subscriber.setCancellable(() -> stopRideRecording(disposables, subscriber));
    }

    private void stopRideRecording(CompositeDisposable disposables, ObservableEmitter subscriber) throws Exception {
        // The listeners are disposed before the stop command is sent, so no `canData` item reaches
        // the subscriber after stopping begins.
        disposables.dispose();
        sendCommand(OemCommand.STOP_RIDE_RECORDING).subscribe(() -> timber.log.Timber.i("Comando di stop registrazione dati inviato con successo")
                , t -> {
                    timber.log.Timber.e(t, "Errore durante l'invio del comando di stop registrazione dati");
                    // The stop command's error is forwarded only while the emitter is not
                    // disposed.
                    if (!subscriber.isDisposed()) {
                        subscriber.onError(t);
                    }
                });
    }

    /**
     * The initial empty VIN does nothing. For a real VIN, the session check's success leads to
     * `onBikeConfigured`, and its failure is mapped in `onBikeSetupError`.
     */
    private void setupBike(RideDataSource ducatiDataService, Optional<String> vin) throws Exception {
        if (!vin.isEmpty()) {
            ducatiDataService.verifySession(vin.getValue()).subscribe(this::onBikeConfigured, this::onBikeSetupError);
        }
    }

    private void onBikeSetupError(Throwable t) throws Exception {
        timber.log.Timber.i(t, "Errore durante l'impostazione della bike");
        // Connectivity errors (NoConnectivityException, NoRouteToHostException,
        // UnknownHostException) report missing internet; any other failure becomes
        // `GENERIC_ERROR`.
        if (t instanceof NoConnectivityException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            serviceStateSubject.onNext(ServiceState.NO_INTERNET_CONNECTION_TO_RETRIEVE_BIKE_DATA);
        } else {
            serviceStateSubject.onNext(ServiceState.GENERIC_ERROR);
        }
    }
}
