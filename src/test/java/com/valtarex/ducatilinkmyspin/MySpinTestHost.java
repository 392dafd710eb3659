package com.valtarex.ducatilinkmyspin;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkmyspin.model.DtcData;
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
        @Override public MySpinLibrary.ConfigBundle createBikeSession(Bike bike) { return new MySpinLibrary.ConfigBundle(null, null, null); }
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

    public static void stop() {
        MySpinServerSDK.sharedInstance().disconnect();
    }

    private Object answer(Method method, Object[] args) {
        switch (method.getName()) {
            case "getAllRemoteItineraries":
                return Single.just(new ArrayList<>(savedItineraries));
            case "getProfile":
                return Observable.just(profile("user-1"));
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
