package com.valtarex.ducatilinkmyspin;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.exposed.dao.VinInfo;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkcommons.map.model.ChannelConfig;
import com.valtarex.ducatilinkcommons.map.model.SignalConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;
import com.valtarex.ducatilinkmyspin.model.DtcData;
import com.valtarex.ducatilinkmyspin.model.OemPacket;
import com.valtarex.ducatilinkmyspin.model.ServiceData;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * What the tests put around the module: the app's side (a data layer holding what the app saved,
 * and the callbacks DucatiApplication hands to MySpinLibrary.init) and the mySPIN host.
 */
public final class MySpinTestHost {

    /** Itineraries the app has saved on the server. */
    public final List<Itinerary> savedItineraries = new ArrayList<>();
    /** Calls that reached the data layer (DucatiInterface), as "method[arguments]". */
    public final List<String> apiCalls = Collections.synchronizedList(new ArrayList<>());
    /** The id of the signed-in profile ("default" when nobody is signed in). */
    public String profileId = "user-1";
    /** The protocol version the bike reports: major, minor, patch, dashboard SWP. */
    public byte[] protocolVersion = {4, 3, 0, 23};
    /** The user's bikes on the server. */
    public final List<Bike> bikes = new ArrayList<>();
    /** The model and model year of the bike on the OEM channel: the app picks its vehicle map by them. */
    public String model = "", modelYear = "";
    /** Calls that reached the app through MySpinCallbacks, as "method(argument)". */
    public final List<String> appCalls = Collections.synchronizedList(new ArrayList<>());
    final User user = new User();

    final DucatiInterface ducatiInterface = (DucatiInterface) Proxy.newProxyInstance(
            DucatiInterface.class.getClassLoader(), new Class<?>[]{DucatiInterface.class}, (proxy, method, args) -> answer(method, args));

    final MySpinLibrary.MySpinCallbacks callbacks = new MySpinLibrary.MySpinCallbacks() {
        @Override public Single<User> observeUser() { return Single.just(user); }
        @Override public void clearCache(String id) { appCalls.add("startItineraryLogger(" + id + ")"); }
        @Override public RideDataSource.Acceleration updateVehicleData(String vin, Map<String, String> data) { return new RideDataSource.PerformanceData(0.5f, 80f, -12f); }
        @Override public void cancelRequest(String id) { appCalls.add("pauseItineraryLogger(" + id + ")"); }
        @Override public MySpinLibrary.ConfigBundle createBikeSession(Bike bike) { return new MySpinLibrary.ConfigBundle(appMap(bike.model(), bike.year()), null, null); }
        @Override public Completable submitDtcReport(String vin, ServiceData s, DtcData d, int odometer) { return Completable.complete(); }
        @Override public Completable updateBikeSettings(Bike bike, int id, BikeSettings settings) { return Completable.complete(); }
        @Override public Completable deleteItinerary(String vin) { appCalls.add("updatePeripheralVin(" + vin + ")"); return Completable.complete(); }
        @Override public Completable setNotificationEnabled(String id, boolean enabled) { return Completable.complete(); }
        @Override public Single<List<BikeSettings>> fetchBikeSettings(String vin) { return Single.just(new ArrayList<>()); }
        @Override public void dismissMessage(String id) { appCalls.add("resumeItineraryLogger(" + id + ")"); }
        @Override public Completable scheduleRequest(String vin, int mode, int fuel, long odometer) { return Completable.complete(); }
    };

    public MySpinTestHost() {
        user.setLogged("user-1");
    }

    /** Starts the module the way DucatiApplication.onCreate does, and links a display. */
    public MySpinTestHost start(android.content.Context context) {
        MySpinLibrary.init(context, ducatiInterface, callbacks);
        MySpinServerSDK.sharedInstance().connect();
        return this;
    }

    /** Starts the module, links a display and lets the host open MainActivity. */
    public org.robolectric.android.controller.ActivityController<com.valtarex.ducatilinkmyspin.view.activities.MainActivity> openDisplay() {
        start(org.robolectric.RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<com.valtarex.ducatilinkmyspin.view.activities.MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(com.valtarex.ducatilinkmyspin.view.activities.MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds or the time is up. */
    public static void waitFor(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    public static void stop() {
        MySpinServerSDK.sharedInstance().reset();
    }

    private Object answer(Method method, Object[] args) {
        apiCalls.add(method.getName() + java.util.Arrays.toString(args));
        switch (method.getName()) {
            case "getVinInfo":
                return Single.just(fill(VinInfo.builder(), "setVin", args[0], "setModel", "Monster", "setFamily", "Monster", "setModelYear", "2021"));
            case "createBike":
                return Single.just("bike-new");
            case "updateBike":
            case "uploadBike":
                return Single.just("bike-new");
            case "getBikeById":
                return Single.just(bike((String) args[0], vinOfCreatedBike()));
            case "getAllRemoteItineraries":
                return Single.just(new ArrayList<>(savedItineraries));
            case "getBikes":
                return Observable.just(new ArrayList<>(bikes));
            case "getProfile":
                return Observable.just(profile(profileId));
            default:
                Class<?> type = method.getReturnType();
                if (type == Observable.class) return Observable.never();
                if (type == Single.class) return Single.never();
                if (type == Completable.class) return Completable.never();
                if (type == boolean.class) return false;
                if (type.isPrimitive()) return 0;
                return null;
        }
    }

    private String vinOfCreatedBike() {
        for (String call : apiCalls) {
            if (call.startsWith("getVinInfo[")) return call.substring("getVinInfo[".length(), call.length() - 1);
        }
        return null;
    }

    public static Bike bike(String id, String vin) {
        return fill(Bike.builder(), "setId", id, "setVin", vin);
    }

    /**
     * Plays the bike on the OEM data channel: answers the protocol version request with
     * protocolVersion and the start of ride recording with frames whose road speed is the given value
     * (km/h), encoded as the app's vehicle map for the bike lays them out.
     */
    public void rideAt(int roadSpeed) {
        MySpinServerSDK host = MySpinServerSDK.sharedInstance();
        host.setOemDataPeer((key, data) -> {
            OemPacket.OemPacketHeader.OemPacketHeaderType type = OemPacket.fromBytes(data).getType();
            if (type == OemPacket.OemPacketHeader.OemPacketHeaderType.protoSend) {
                host.sendOemData(REPLY_KEY, packet(0x01, new byte[0]));
                host.sendOemData(REPLY_KEY, packet(0x02, protocolVersion));
            } else if (type == OemPacket.OemPacketHeader.OemPacketHeaderType.canStart) {
                host.sendOemData(REPLY_KEY, packet(0x100, new byte[0]));
                send(roadSpeed, 12);
            }
        });
    }

    private long odometer = 12000;

    /**
     * Sends that many recording frames at the given road speed (km/h); a moving bike's odometer
     * goes on by 1 km a frame.
     */
    public void send(int roadSpeed, int count) {
        VehicleConfigMap map = appMap(model, modelYear);
        for (int i = 0; i < count; i++) {
            Map<String, Double> values = new java.util.HashMap<>();
            values.put("BBS_RSpeed", (double) roadSpeed);
            values.put("ECU_RPM", roadSpeed > 0 ? 4000d : 1100d);
            values.put("ABS_Lean", 0d);
            values.put("ABS_LongAcc", 0d);
            values.put("DSB_AirTemp", 20d);
            values.put("DSB_Odo1", (double) (roadSpeed > 0 ? odometer++ : odometer));
            MySpinServerSDK.sharedInstance().sendOemData(REPLY_KEY, packet(0x300, frames(map, values)));
        }
    }

    /** The vehicle map the app picks for the bike (res/raw), as DucatiApplication.createBikeSession does. */
    public static VehicleConfigMap appMap(String model, String year) {
        return com.valtarex.ducatilinkapp.model.bluetooth.PeripheralController.getVehicleConfigMapFromModel(
                org.robolectric.RuntimeEnvironment.getApplication(), android.util.Pair.create(model, year));
    }

    /**
     * The recording payload: one 12-byte slot per channel (in the order of
     * RideRecordingData.CanSupportedKey), whose first 8 bytes are the channel's CAN data; a
     * signal's start bit is its most significant bit, counted from the lowest bit of its byte, and
     * its lower bits follow towards the next byte.
     */
    private static byte[] frames(VehicleConfigMap map, Map<String, Double> values) {
        byte[] frames = new byte[720];
        for (ChannelConfig channel : map.getChannelConfigs()) {
            int slot = com.valtarex.ducatilinkmyspin.model.RideRecordingData.CanSupportedKey.valueOf(channel.name).ordinal() * 12;
            for (SignalConfig signal : channel.signals) {
                if (!values.containsKey(signal.name)) continue;
                long raw = Math.round((values.get(signal.name) - signal.offset) / signal.step);
                int bit = (signal.startBit / 8) * 8 + 7 - signal.startBit % 8;
                for (int i = signal.bitLenght - 1; i >= 0; i--, bit++) {
                    if ((raw >> i & 1) != 0) frames[slot + bit / 8] |= (byte) (0x80 >> (bit % 8));
                }
            }
        }
        return frames;
    }

    private static final int REPLY_KEY = 2355;

    /** An OEM packet: three little-endian words (type, sequence, payload length), then the payload. */
    private static byte[] packet(int type, byte[] payload) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(12 + payload.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.putInt(type).putInt(0).putInt(payload.length).put(payload);
        return b.array();
    }

    static Profile profile(String id) {
        return fill(Profile.builder(), "setId", id);
    }

    public static Itinerary itinerary(String id, String name, long distance) {
        return fill(Itinerary.builder(), "setId", id, "setName", name, "setDistance", distance);
    }

    /** Builds an AutoValue value with neutral values in every field but the given ones. */
    @SuppressWarnings("unchecked")
    private static <T> T fill(Object builder, Object... values) {
        try {
            for (Method m : builder.getClass().getMethods()) {
                if (!m.getName().startsWith("set") || m.getParameterCount() != 1) continue;
                Object value = neutral(m.getParameterTypes()[0]);
                for (int i = 0; i < values.length; i += 2) {
                    if (values[i].equals(m.getName())) value = values[i + 1];
                }
                m.setAccessible(true);
                m.invoke(builder, value);
            }
            Method build = builder.getClass().getMethod("build");
            build.setAccessible(true);
            return (T) build.invoke(builder);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object neutral(Class<?> type) {
        if (type == String.class) return "";
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == List.class) return new ArrayList<>();
        if (type == Date.class) return new Date(0);
        return null;
    }
}
