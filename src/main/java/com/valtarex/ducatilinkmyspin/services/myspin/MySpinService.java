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
import com.valtarex.ducatilinkmyspin.utils.StringUtils;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;

import f.b.e0.b;
import f.b.l0.a;
import f.b.p;
import f.b.r;
import f.b.y;
import f.b.z;

import java.lang.reflect.Constructor;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class MySpinService implements MySpinDataSource, MySpinServerSDK.ConnectionStateListener {

    private a<Boolean> connectionState = a.e(false);
    private RideDataSource ducatiDataService;
    private b disposables = new b();

    private a<Optional<OemDataSender>> senderSubject = a.e(new Optional<>(null));
    private a<Optional<MySpinFocusControlEvent>> focusControlSubject = a.e(new Optional<>(null));
    private a<Optional<PacketHolder>> oemPacketSubject = a.e(new Optional<>(null));
    private a<OemChannelStatus> oemStatusSubject = a.e(OemChannelStatus.WAITING_FOR_OEM_TUNNEL_REGISTRATION);
    private f.b.l0.b<ServiceState> serviceStateSubject = f.b.l0.b.d();

    private f.b.e0.c_2 vehicleDataTimer;
    private d.g.b.b<Optional<String>> vinSubject = d.g.b.b.c(new Optional<>(null));

    private f.b.e0.c_2 vinSubscription;
    private OemDataManager oemDataManager;
    private HandlerThread senderThread;
    private HandlerThread receiverThread;
    private f.b.e0.c_2 protocolTimeout;
    private byte[] bikeSettingsPayload = null;



    public MySpinService(Context context, RideDataSource ducatiDataService) {



        this.ducatiDataService = ducatiDataService;
        disposables.d();
        // Registered once for the life of the service, so every new non-empty VIN, on any
        // connection, starts a new session check.
        vinSubject.subscribe(vinOpt -> setupBike(ducatiDataService, vinOpt));



    }

    /**
     * Values published by observeServiceState. Only READY means the bike is configured and the OEM
     * channel can be used.
     */
    public enum ServiceState {
        READY, NO_ACCESS_TO_VIN_DATA, NO_VIN_DATA, NO_INTERNET_CONNECTION_TO_RETRIEVE_BIKE_DATA, OEM_CHANNEL_INITIALIZATION_ERROR,
        OEM_PROTOCOL_TOO_LOW, GENERIC_ERROR
    }

    private enum SettingsSource {
        CURRENT, DEFAULT
    }

    /**
     * Parses the raw data into an OemPacket as soon as it is built. The key argument is not kept.
     */
    public static class PacketHolder {

        private OemPacket packet;

        PacketHolder(int key, byte[] data) {
            this.packet = OemPacket.fromBytes(data);
        }

    }

    /**
     * Raised when a settings or apply reply has a missing or unreadable payload.
     */
    public static class MySpinOemErrorParsingBikeSettings extends Exception {}
    /**
     * Raised when a sent command gets no ack within 20 s.
     */
    public static class MySpinOemAckNotReceivedError extends Exception {}
    /**
     * Raised when settingsApplied does not arrive within 30 s of the settingsApply ack.
     */
    public static class MySpinOemHmiAppliedResultNotReceivedError extends Exception {}
    /**
     * Raised when the final settingsAppliedError outcome does not arrive within 30 s of an APPLIED
     * result.
     */
    public static class MySpinOemHmiAppliedErrorNotReceivedError extends Exception {}


    public enum OemCommand {
        REQUEST_PROTOCOL_VERSION, START_RIDE_RECORDING, STOP_RIDE_RECORDING, REQUEST_SETTINGS,
        REQUEST_SETTINGS_DEFAULT, REQUEST_SETTINGS_PRESENCE, SAVE_SETTINGS, REQUEST_DTC, REQUEST_SERVICE
    }


    @Override
    public void initialize(Application application) {
        MySpinServerSDK.sharedInstance().registerApplication(application);
    }

    @Override
    public p<Boolean> observeLibraryReady() {
        return connectionState;
    }

    @Override
    public y<BikeSettings> fetchBikeSettings() {
        return requestSettings(SettingsSource.CURRENT);
    }

    @Override
    public f.b.y<Scenario.ScenarioAppliedResult> applyScenario(BikeSettings scenario) {
        return f.b.y.g(emitter -> sendApplySettings(scenario, emitter));
    }

    @Override
    public p<RideRecordingData> observeRideRecording() {
        return p.create(this::startRideRecording);
    }

    @Override
    public p<MySpinFocusControlEvent> observeFocusEvents() {
        // Empty values are dropped, so only real focus events reach subscribers.
        return focusControlSubject.filter(s -> !s.isEmpty()).map(Optional::get)
                .doOnNext(e -> l.a.a.f("FOCUS CONTROL action: %s key code: %s", ValueParser.toEventName(e.getAction()),
                        ValueParser.toKeyName(e.getKeyCode())));
    }

    @Override
    public y<DtcData> fetchDtcData() {
        return requestWithAck("recupero dati DTC", OemCommand.REQUEST_DTC, OemPacketHeaderType.dtcSend,
                OemPacketHeaderType.dtcData, DtcData.class);
    }

    @Override
    public y<ServiceData> fetchServiceData() {
        return requestWithAck("recupero dati Service", OemCommand.REQUEST_SERVICE, OemPacketHeaderType.serviceSend,
                OemPacketHeaderType.serviceData, ServiceData.class);
    }

    @Override
    public p<ServiceState> observeServiceState() {
        return serviceStateSubject;
    }

    @Override
    public void onConnectionStateChanged(boolean isConnected) {
        l.a.a.b("CONNECTION STATE CHANGED: %s", isConnected ? "CONNECTED" : "DISCONNECTED");
        // Library readiness and the Flag event are published before the OEM channel is set up or
        // torn down.
        connectionState.onNext(isConnected);
        org.greenrobot.eventbus.c_2.c().l(new Flag(isConnected));


        // Connecting builds the OEM channel. Disconnecting tears it down, so a later connection
        // always starts fresh.
        if (isConnected) {
            initOemChannel();
            try {
                // These lookups only log values. A MySpinException here does not stop the channel
                // set up just above.
                l.a.a.b("MySpin requires focus control %s", MySpinServerSDK.sharedInstance().requiresFocusControl() ? "yes" : "no");
                l.a.a.b("MySpin is two wheeler %s", MySpinServerSDK.sharedInstance().isTwoWheeler() ? "yes" : "no");
                l.a.a.b("MySpin capabilities: %d", MySpinServerSDK.sharedInstance().getFocusControlCapability());
            } catch (MySpinException exception) {
                l.a.a.e(exception, "on connection state changed");
            }
        } else {
            resetConnection();
        }
    }

    @Override
    public void onStart() {
        MySpinServerSDK.sharedInstance().registerConnectionStateListener(this);
    }

    /**
     * Receivers and listeners are unregistered before their threads quit, so no callback is handed
     * to a looper that has stopped.
     */
    private void resetConnection() {
        l.a.a.b("RESET LISTENERS AND THREAD");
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
        disposables.d();
        // The channel status goes back to waiting, so anything watching it does not keep seeing
        // READY from the last connection.
        oemStatusSubject.onNext(OemChannelStatus.WAITING_FOR_OEM_TUNNEL_REGISTRATION);
    }

    private void initOemChannel() {
        vinSubscription = createVinStream().subscribe();
        senderThread = new HandlerThread("OemSenderHandlerThread");
        senderThread.start();
        oemDataManager = new OemDataManager();

        l.a.a.f(">> inizializzo i listeners");
        oemStatusSubject.onNext(OemChannelStatus.WAITING_FOR_OEM_TUNNEL_REGISTRATION);
        // First 20 s deadline: the OEM sender must become available before it ends, or the channel
        // is marked OEM_TUNNEL_REGISTRATION_FAILED.
        protocolTimeout = p.timer(20, TimeUnit.SECONDS).subscribe(this::onRegistrationTimeout);
        oemDataManager.registerOemDataSenderListener(new OemDataSenderListener() {
            @Override
            public void onOemDataSenderAvailable(OemDataSender sender) {
                l.a.a.b("SENDER RECEIVED");
                protocolTimeout.dispose();
                // Once the sender is available, the registration deadline is replaced by a second
                // 20 s deadline for the protocol version reply. onProtocolVersionReceived and
                // onProtocolVersionError cancel it.
                protocolTimeout = p.timer(20, TimeUnit.SECONDS).subscribe(this::onSenderAckTimeout);
                oemStatusSubject.onNext(OemChannelStatus.WAITING_FOR_PROTOCOL_NUMBER);
                senderSubject.onNext(new Optional<>(sender));
            }

            @Override
            public void onOemDataSenderClosed() {
                l.a.a.b("SENDER CLOSED");
                senderSubject.onNext(new Optional<>(null));
            }

            @Override
            public void onOemDataSenderUnavailable() {
                l.a.a.b("SENDER UNAVAILABLE");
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
        oemDataManager.registerOemDataReceiver(this::onOemPacketReceived, new Handler(receiverThread.getLooper()));


        // registra il callback per la gestione dei comandi di fucus control inviati dai cruscotti



        MySpinServerSDK.sharedInstance().setFocusControlListener(this::onFocusControlEvent);

        // The 1 s debounce lets quick available/closed changes settle, so the protocol version is
        // requested only for the sender that stays. An empty value requests nothing.
        disposables.b(senderSubject
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(optionalDataSender -> requestProtocolVersionWhenReady(optionalDataSender)));

    }

    private void onOemPacketReceived(int key, byte[] data) {
        l.a.a.b("key: %d", 2354);
        // Key 2354 is the key used for writes. Such data is only logged and never reaches
        // oemPacketSubject, so no request flow can take its own command for a reply.
        if (key == 2354) {
            l.a.a.b("OEM PACKET ===>: %s", ByteArrayUtils.toHexString(data));
        } else {
            l.a.a.b("OEM PACKET <===: %s", ByteArrayUtils.toHexString(data));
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
     * Every vehicle data value is sent on as a string. Only the VIN key also updates the VIN or
     * the service state.
     */
    private void onVehicleDataReceived(r subscriber, long key, MySpinVehicleData data) {

        l.a.a.b("Vehicle data: %d => %s", key, data.toString());
        subscriber.onNext(data.toString());

        // VIN key
        if (key == 3989704929L) {
            // A missing, blank or "-" VIN counts as no VIN, and the bike is not set up.
            if (data == null || data.get("value") == null ||
                    StringUtils.isBlank(data.get("value").toString()) || "-".equalsIgnoreCase(data.get("value").toString())) {
                serviceStateSubject.onNext(ServiceState.NO_VIN_DATA);
            } else {
                String vin = data.get("value").toString();
                l.a.a.f("Received vin: %s", vin);
                vinSubject.accept(new Optional<>(vin));
            }
        }
    }

    private f.b.p<String> createVinStream() {
        return f.b.p.create(this::subscribeVehicleData);
    }

    /**
     * Listeners are registered only for keys the SDK allows. A denied VIN key sets
     * NO_ACCESS_TO_VIN_DATA, while other denied keys are only logged.
     */
    private void subscribeVehicleData(r subscriber) throws Exception {

        VehicleDataListener listener = (id, data) -> onVehicleDataReceived(subscriber, id, data);

        for (Long key : MySpinVehicleDataKeys.ALL_KEYS) {
            try {
                if (MySpinServerSDK.sharedInstance().canAccessVehicleData(key)) {
                    l.a.a.b("can access to: %d", key);

                    MySpinServerSDK.sharedInstance().registerVehicleDataListenerForKey(listener, key);
                } else {
                    if (key == 3989704929L) {
                        l.a.a.i("Can't access to VIN data");
                        serviceStateSubject.onNext(ServiceState.NO_ACCESS_TO_VIN_DATA);
                    } else {
                        l.a.a.b("can't access to: %d", key);
                    }
                }
            } catch (MySpinException ex) {
                ex.printStackTrace();
                l.a.a.h(MySpinService.class.getSimpleName())
                        .h("Errore durante il controllo (1) se si può recuperare dal device MySpin i vehicle data con chiave: %s", key);
            }
        }

        // After 100 ms, each accessible key is asked once for its current value through
        // getVehicleData.
        vehicleDataTimer = p.timer(100, TimeUnit.MILLISECONDS).subscribe(t -> {
            for (Long key : MySpinVehicleDataKeys.ALL_KEYS) {
                try {
                    if (MySpinServerSDK.sharedInstance().canAccessVehicleData(key)) {
                        MySpinServerSDK.sharedInstance().getVehicleData(key);
                    }
                } catch (MySpinException ex) {
                    ex.printStackTrace();
                    l.a.a.h(MySpinService.class.getSimpleName())
                            .h("Errore durante il controllo (2) se si può recuperare dal device MySpin i vehicle data con chiave: %s", key);
                }

            }
        });
        subscriber.a(f.b.e0.d_2.c(this::disposeVehicleDataListener));
    }

    private void disposeVehicleDataListener() throws Exception {
        if (!vehicleDataTimer.isDisposed()) {
            vehicleDataTimer.dispose();
        }
    }



    private void requestProtocolVersionWhenReady(Optional<OemDataSender> optionalDataSender) throws Exception {
        if (!optionalDataSender.isEmpty()) {
            disposables.b(requestProtocolVersion().E(this::onProtocolVersionReceived, this::onProtocolVersionError));
        }
    }

    /**
     * Cancels the protocol version deadline so it cannot later overwrite the status decided here.
     */
    private void onProtocolVersionReceived(ProtocolVersionData protocolVersion) throws Exception {
        protocolTimeout.dispose();
        l.a.a.f("PROTOCOL VERSION %s", protocolVersion.toString());

        // min version: 4.03.023

        if (!protocolVersion.isGreaterOrEqualThen(4, 3, 0, 23)) {
            oemStatusSubject.onNext(OemChannelStatus.FIRMWARE_PROTOCOL_TOO_LOW);
        } else {
            oemStatusSubject.onNext(OemChannelStatus.READY);
        }
    }

    /**
     * A failed version request also cancels the deadline and marks the channel
     * PROTOCOL_NUMBER_FAILED.
     */
    private void onProtocolVersionError(Throwable throwable) throws Exception {
        protocolTimeout.dispose();
        oemStatusSubject.onNext(OemChannelStatus.PROTOCOL_NUMBER_FAILED);
        l.a.a.j(throwable, "Errore durante il recupero della versione del protocollo");
    }


    /**
     * Normal order: WAITING_FOR_OEM_TUNNEL_REGISTRATION, then WAITING_FOR_PROTOCOL_NUMBER, then
     * READY or FIRMWARE_PROTOCOL_TOO_LOW. Either waiting step can fail with its matching *_FAILED
     * state.
     */
    public enum OemChannelStatus {
        WAITING_FOR_OEM_TUNNEL_REGISTRATION, OEM_TUNNEL_REGISTRATION_FAILED,
        WAITING_FOR_PROTOCOL_NUMBER, PROTOCOL_NUMBER_FAILED, FIRMWARE_PROTOCOL_TOO_LOW, READY
    }

    private y<ProtocolVersionData> requestProtocolVersion() {
        return requestWithAck("richiesta versione protocollo", OemCommand.REQUEST_PROTOCOL_VERSION,
                OemPacketHeaderType.protoSend, OemPacketHeaderType.protoData,
                ProtocolVersionData.class);
    }

    private <T extends InitiableWithPayload> y<T> requestWithAck(String description,
                                                                 OemCommand commandToSend, OemPacketHeaderType ackType,
                                                                 OemPacketHeaderType dataPacketType, Class<T> responseClass) {
        return y.g(subscriber -> sendAndAwaitAck(ackType, dataPacketType, description, responseClass, commandToSend, subscriber));
    }

    private void sendAndAwaitAck(OemPacketHeaderType ackPacketType,
                                 OemPacketHeaderType dataPacketType, final String commandName,
                                 Class responseClass, OemCommand commandToSend, z subscriber) throws Exception {
        b disposables = new b();
        AtomicReference<f.b.e0.c_2> handler = new AtomicReference<>();

        // The packet listener is registered before the command is sent, so a reply that comes
        // quickly cannot slip in between sending and subscribing.
        disposables.b(oemPacketSubject
                .filter(s -> !s.isEmpty() && (s.get().packet.getType() == ackPacketType || s.get().packet.getType() == dataPacketType))
                .map(p -> p.get().packet)
                .subscribe(packet -> {
                    if (packet.getType() == ackPacketType) {
                        l.a.a.f("Ricevuto ack di '%s', annullo il check sul timeout", commandName);
                        if (handler.get() != null) {
                            handler.get().dispose();
                        }
                    } else if (packet.getType() == dataPacketType) {
                        try {
                            // responseClass must have a public constructor taking byte[]. Any
                            // reflection or parsing failure ends the request through onError.
                            Constructor constructor = responseClass.getConstructor(byte[].class);
                            InitiableWithPayload response = (InitiableWithPayload) constructor.newInstance(packet.getPayload());
                            subscriber.a(response);
                        } catch (Exception ex) {
                            subscriber.onError(ex);
                        }
                    }
                }));


        disposables.b(sendCommand(commandToSend).e(() -> {
            l.a.a.f("Invio comando '%s' con successo", commandName);
            // The 20 s ack timeout starts only after the write has completed. An ack packet
            // cancels it, and the data packet alone then has no time limit.
            handler.set(p.timer(20, TimeUnit.SECONDS).subscribe(aLong -> {
                l.a.a.d("Timeout durante l'invio del comando '%s", commandName);
                subscriber.onError(new MySpinOemAckNotReceivedError());
            }));
            disposables.b(handler.get());
        }, throwable -> {
            l.a.a.e(throwable, "Errore durante l'invio del comando '%s", commandName);
            subscriber.onError(throwable);
        }));

        // Disposing the request drops the packet listener and the pending timer together.
        subscriber.b(disposables::dispose);
    }

    private y<BikeSettings> requestSettings(SettingsSource source) {

        return y.g(subscriber -> sendSettingsRequest(source, subscriber));
    }


    private void sendSettingsRequest(SettingsSource source, z subscriber) throws Exception {
        b disposables = new b();
        AtomicReference<f.b.e0.c_2> handler = new AtomicReference<>();

        // The field is shared by every settings request. It is cleared here so a payload from an
        // earlier request is never combined with new presence data.
        bikeSettingsPayload = null;

        String description = source == SettingsSource.CURRENT ? "attuali" : "di default";

        // Full sequence: request settings, then ack, then settingsData. That packet stores its
        // payload and sends REQUEST_SETTINGS_PRESENCE, which brings settingsSendPresent (ack) and
        // then settingsDataPresent. Only then are both payloads merged with the bidirectional
        // config.
        disposables.b(oemPacketSubject
                .filter(s -> !s.isEmpty())
                .map(p -> p.get().packet)
                .filter(packet -> packet != null)
                .subscribe(packet -> {
                    switch (packet.getType()) {
                        case settingsSemd:
                            if (source == SettingsSource.CURRENT) {
                                l.a.a.f("Ack di avvio richiesta settings attuali ricevuto, annullo il check sul timeout");

                                if (handler.get() != null) {
                                    handler.get().dispose();
                                }
                            }
                            break;
                        case settingsSendRideDefault:
                            if (source == SettingsSource.DEFAULT) {
                                l.a.a.f("Ack di avvio richiesta settings di default ricevuto, annullo il check sul timeout");
                                if (handler.get() != null) {
                                    handler.get().dispose();
                                }
                            }
                            // falls through
                        case settingsSendPresent:

                            l.a.a.f("Ack di avvio richiesta presenza settings ricevuto, annullo il check sul timeout");
                            if (handler.get() != null) {
                                handler.get().dispose();
                            }
                            break;
                        case settingsData:
                            l.a.a.f("!!!! - received hmiData: %s", packet.toString());
                            if (packet.getPayload() != null) {
                                // Kept for the presence step. settingsDataPresent can build a
                                // result only if this packet arrived first.
                                bikeSettingsPayload = packet.getPayload();
                                disposables.b(sendCommand(OemCommand.REQUEST_SETTINGS_PRESENCE)
                                        .e(() -> {
                                            l.a.a.f("Comando di richiesta presenza settings %s inviato con successo", description);
                                            handler.set(p.timer(20, TimeUnit.SECONDS).subscribe(aLong -> {
                                                subscriber.onError(new MySpinOemAckNotReceivedError());
                                            }));
                                        }, t -> {
                                            l.a.a.e(t, "Errore durante l'invio del comando di richiesta presenza settings %s", description);
                                            subscriber.onError(t);
                                        }));
                            } else {
                                subscriber.onError(new MySpinOemErrorParsingBikeSettings());
                            }
                            break;
                        case settingsDataPresent:
                            l.a.a.f("!!!! - received settingsDataPresent");
                            if (packet.getPayload() != null) {
                                // If presence data arrives before settingsData, it is only logged
                                // and the request keeps waiting.
                                if (bikeSettingsPayload != null) {
                                    disposables.b(ducatiDataService.getBidirectionalConfig().E(bidirectionalConfig -> {
                                        onBikeSettingsResult(packet, subscriber, bidirectionalConfig);
                                    }, throwable -> {
                                        l.a.a.e(throwable, "Errore durante il recupero della mappa bidirezionale");
                                        subscriber.onError(throwable);
                                    }));
                                } else {
                                    l.a.a.d("Nessun info bikesettings per l'aggiornamento dei valori di presenza o meno");
                                }
                            } else {
                                l.a.a.d("Nessun payload presente per l'aggiornamento dei valori di presenza o meno");
                            }

                            break;
                    }
                }));


        disposables.b(sendCommand(source == SettingsSource.CURRENT ? OemCommand.REQUEST_SETTINGS : OemCommand.REQUEST_SETTINGS_DEFAULT)
                .e(() -> {
                    l.a.a.f("Comando di richiesta settings %s sulla moto inviato con successo", description);
                    handler.set(p.timer(20, TimeUnit.SECONDS).subscribe(aLong -> {
                        subscriber.onError(new MySpinOemAckNotReceivedError());
                    }));
                    disposables.b(handler.get());
                }, t -> {
                    l.a.a.e(t, "Errore durante l'invio del comando di richiesta settings %s", description);
                    subscriber.onError(t);
                }));

        subscriber.b(disposables::dispose);

    }

    private void onBikeSettingsResult(OemPacket packet, z subscriber, BidirectionalConfig bidiConfig) throws Exception {
        BikeSettings bikeSettings = BikeSettings.fromBytesAndBidirectionaConfigs(bikeSettingsPayload, packet.getPayload(), bidiConfig);
        subscriber.a(bikeSettings);
    }


    private void sendApplySettings(BikeSettings bikeSettings, z subscriber) throws Exception {

        b disposables = new b();
        AtomicReference<f.b.e0.c_2> handler = new AtomicReference<>();


        // Apply sequence: SAVE_SETTINGS is sent and must be acked by settingsApply within 20 s.
        // settingsApplied must then follow within 30 s. If it says APPLIED, a final
        // settingsAppliedError packet must follow within another 30 s, and that packet carries the
        // outcome.
        disposables.b(oemPacketSubject
                .filter(s -> !s.isEmpty())
                .map(p -> p.get().packet)
                .filter(packet -> packet != null)
                .subscribe(packet -> {
                    switch (packet.getType()) {
                        case settingsApply:
                            l.a.a.f("Ack di avvio apply dei settingsricevuto, annullo il check sul timeout");
                            if (handler.get() != null) {
                                handler.get().dispose();
                            }
                            // Swaps the 20 s send-ack timer for a 30 s wait on the applied result.
                            handler.set(p.timer(30, TimeUnit.SECONDS).subscribe(aLong -> {
                                subscriber.onError(new MySpinOemHmiAppliedResultNotReceivedError());
                            }));
                            disposables.b(handler.get());
                            break;

                        case settingsAppliedError:
                            l.a.a.f("hmiDataAppliedError received!");
                            if (handler.get() != null) {
                                handler.get().dispose();
                            }

                            // Only the first payload byte counts: 0 means APPLIED and 1 means
                            // APPLIED_WITH_ERROR. Any other value, or an empty or null payload, is
                            // reported as a parsing error.
                            if (packet.getPayload() != null && packet.getPayload().length > 0) {
                                byte value = packet.getPayload()[0];
                                l.a.a.f("hmiDataAppliedError value >> %d", value);
                                if (value == 1) {
                                    subscriber.a(Scenario.ScenarioAppliedResult.APPLIED_WITH_ERROR);
                                } else if (value == 0) {
                                    subscriber.a(Scenario.ScenarioAppliedResult.APPLIED);
                                } else {
                                    subscriber.onError(new MySpinOemErrorParsingBikeSettings());
                                }
                            } else {
                                subscriber.onError(new MySpinOemErrorParsingBikeSettings());
                            }
                            break;

                        case settingsApplied:
                            l.a.a.f("hmiDataApplied received!");

                            if (handler.get() != null) {
                                handler.get().dispose();
                            }

                            Scenario.ScenarioAppliedResult result = Scenario.ScenarioAppliedResult.fromByte(packet.getPayload());
                            l.a.a.f("hmiDataApplied result >> %s", result.name());

                            switch (result) {
                                // APPLIED is not final here. It only starts the wait for
                                // settingsAppliedError, which gives the real outcome.
                                case APPLIED:
                                    if (handler.get() != null) {
                                        handler.get().dispose();
                                    }

                                    handler.set(p.timer(30, TimeUnit.SECONDS).subscribe(aLong -> {
                                        subscriber.onError(new MySpinOemHmiAppliedErrorNotReceivedError());
                                    }));
                                    disposables.b(handler.get());
                                    break;

                                // These results end the request right away with the result as
                                // read.
                                case NONE:
                                case TIMEOUT:
                                case DENIED:
                                    subscriber.a(result);

                            }
                            break;
                    }
                }));

        // The payload can only be serialized once the bidirectional config is known, so the save
        // is sent from inside that callback.
        disposables.b(ducatiDataService.getBidirectionalConfig().D(bidirectionalConfig -> {
            sendSettingsSave(bikeSettings, disposables, handler, subscriber, bidirectionalConfig);
        }));
        subscriber.b(disposables::dispose);

    }

    private void sendSettingsSave(BikeSettings bikeSettings, b disposables, AtomicReference<f.b.e0.c_2> handler, z subscriber, BidirectionalConfig bidirectionalConfig) throws Exception {

        byte[] payloadData = bikeSettings.toBytesWithBidirectionalConfig(bidirectionalConfig);
        l.a.a.f("Payload data to send: %s", ByteArrayUtils.toHexString(payloadData));

        disposables.b(sendCommandWithPayload(OemCommand.SAVE_SETTINGS, payloadData).
                e(() -> {
                            l.a.a.f("Comando di apply dei settings sulla moto inviato con successo");
                            handler.set(p.timer(20, TimeUnit.SECONDS).subscribe(aLong -> {
                                subscriber.onError(new MySpinOemAckNotReceivedError());
                            }));
                            disposables.b(handler.get());
                        }, t -> {
                            l.a.a.e(t, "Errore durante l'invio del comando di apply dei settings sulla moto");
                            subscriber.onError(t);
                        }
                )
        );

    }

    private f.b.b sendCommand(OemCommand commandToSend) {
        return sendCommandWithPayload(commandToSend, null);
    }

    private f.b.b sendCommandWithPayload(OemCommand commandToSend, byte[] payload) {
        return f.b.b.c(emitter -> sendOemCommand(payload, commandToSend, emitter));
    }

    private void sendOemCommand(byte[] p, OemCommand command, f.b.c_2 subscriber) throws Exception {

        // Both are null before the first connection and after resetConnection, so any command sent
        // while disconnected fails here at once instead of waiting.
        if (senderThread == null || oemDataManager == null) {
            subscriber.onError(new IllegalStateException("I manager per la comunicazione OEM non sono ancora stati inizializzati"));
        } else {
            subscriber.b(senderSubject.startWith(senderSubject.f())
                    .timeout(30, TimeUnit.SECONDS)
                    .takeUntil(s -> !s.isEmpty())
                    .subscribe(s -> writeWhenSenderReady(p, command, subscriber, s))::dispose);
        }
    }

    private void writeWhenSenderReady(byte[] p, OemCommand command, f.b.c_2 subscriber, Optional<OemDataSender> s) throws Exception {
        if (!s.isEmpty()) {
            // The write runs on the sender thread's looper, so the caller's thread never blocks on
            // the SDK write.
            new Handler(senderThread.getLooper()).post(() -> writeOemPacket(p, command, s, subscriber));
        }
    }

    private void writeOemPacket(byte[] p, OemCommand command, Optional<OemDataSender> s, f.b.c_2 subscriber) {
        OemPacket packet;

        // The last received packet, if any, is passed in when the outgoing packet is built, so
        // what goes out depends on what came in last.
        if (p == null) {
            packet = OemPacket.forCommand(command, !oemPacketSubject.f().isEmpty() ?
                    oemPacketSubject.f().get().packet : null);
        } else {
            packet = OemPacket.forCommandWithPayload(command, p, !oemPacketSubject.f().isEmpty() ?
                    oemPacketSubject.f().get().packet : null);
        }


        l.a.a.f("writing packet: %s", packet.toString());

        if (packet != null) {
            try {
                // Commands are written under key 2354. onOemPacketReceived treats incoming data
                // with that key as an outgoing echo, so replies must arrive under a different key.
                s.get().write(2354, packet.toBytes());
                // The send completes only after the write succeeds. The ack timers in the callers
                // start from this point, not from the request.
                subscriber.onComplete();
            } catch (MySpinException ex) {
                subscriber.onError(ex);
                l.a.a.c(ex, "Errore durante l'invio dei dati OEM al cruscotto");
            }
        }
    }

    /**
     * ServiceState.READY needs both a verified bike session and an OEM channel in READY. If the
     * channel is not ready yet, later channel changes are followed instead.
     */
    private void onBikeConfigured() throws Exception {
        l.a.a.f("Bike impostata con successo");
        if (oemStatusSubject.f() == OemChannelStatus.READY) {
            serviceStateSubject.onNext(ServiceState.READY);
        } else {
            oemStatusSubject.subscribe(this::mapOemStatus);
        }
    }

    private void mapOemStatus(OemChannelStatus oemChannelStatus) throws Exception {
        l.a.a.f("oem protocol status: %s", oemChannelStatus.name());
        // The WAITING_* states map to nothing, so the service state stays as it is until the
        // channel settles.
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
     * The START_RIDE_RECORDING command must be acked by canStart within 20 s. Each canData packet
     * then emits one RideRecordingData. The stream never completes by itself and ends only on
     * error or disposal.
     */
    private void startRideRecording(r subscriber) throws Exception {
        b disposables = new b();
        AtomicReference<f.b.e0.c_2> handler = new AtomicReference<>();

        disposables.b(oemPacketSubject.filter(s -> !s.isEmpty()).map(p -> p.get().packet)
                .filter(packet -> packet != null)
                .subscribe(packet -> {
                    switch (packet.getType()) {
                        case canStart:
                            l.a.a.f("Ack di avvio registrazione dati ricevuto, annullo il check sul timeout");
                            if (handler.get() != null) {
                                handler.get().dispose();
                            }
                            break;
                        case canData:

                            subscriber.onNext(new RideRecordingData(packet.getPayload()));
                            break;
                    }
                }, t -> l.a.a.e(t, "Errore durante la ricezione dei dati canData")));

        disposables.b(sendCommand(OemCommand.START_RIDE_RECORDING)
                .e(() -> {
                    l.a.a.f("Comando di avvio registrazione dati inviato con successo");
                    handler.set(p.timer(20, TimeUnit.SECONDS).subscribe(aLong -> {
                        l.a.a.i("Timeout durante l'invio del comando di avvio registrazione dati");
                        subscriber.onError(new MySpinOemAckNotReceivedError());
                    }));
                    disposables.b(handler.get());
                }, t -> {
                    l.a.a.e(t, "Errore durante l'invio del comando di avvio registrazione dati");
                    subscriber.onError(t);
                }));

        subscriber.b(() -> stopRideRecording(disposables, subscriber));
    }

    /**
     * Listening stops before STOP_RIDE_RECORDING is sent, so no data is emitted after disposal.
     * The stop command is sent without waiting for an ack.
     */
    private void stopRideRecording(b disposables, r subscriber) throws Exception {
        disposables.dispose();
        sendCommand(OemCommand.STOP_RIDE_RECORDING).e(() -> l.a.a.f("Comando di stop registrazione dati inviato con successo")
                , t -> {
                    l.a.a.e(t, "Errore durante l'invio del comando di stop registrazione dati");
                    subscriber.onError(t);
                });
    }

    private void setupBike(RideDataSource ducatiDataService, Optional<String> vin) throws Exception {
        // An empty VIN (the initial value) does nothing. Only a real VIN starts verifySession.
        if (!vin.isEmpty()) {
            ducatiDataService.verifySession(vin.get()).e(this::onBikeConfigured, this::onBikeSetupError);
        }
    }

    private void onBikeSetupError(Throwable t) throws Exception {
        l.a.a.g(t, "Errore durante l'impostazione della bike");
        // Network-type failures get their own state so they can be told apart from other setup
        // errors.
        if (t instanceof NoConnectivityException || t instanceof NoRouteToHostException || t instanceof UnknownHostException) {
            serviceStateSubject.onNext(ServiceState.NO_INTERNET_CONNECTION_TO_RETRIEVE_BIKE_DATA);
        } else {
            serviceStateSubject.onNext(ServiceState.GENERIC_ERROR);
        }
    }
}
