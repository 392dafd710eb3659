package com.valtarex.ducatilinkapp.app.fragment.tbt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.routing.Maneuver;
import com.here.sdk.routing.ManeuverAction;
import com.here.sdk.routing.Route;
import com.here.sdk.routing.Section;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivity;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.ActualRouteInfoManager;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.event.NavigatorViewEvent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.FakeBluetoothDevice;
import com.valtarex.ducatilinkapp.model.bluetooth.FakePeripheralController;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;

import app.util.LocationState;
import app.util.Maybe;

import bluetooth.DisplayPacket;
import bluetooth.DisplayRow;
import bluetooth.NavigationFrame;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Route preview and guidance: a route from the rider's position through a step to the destination,
 * its maneuvers, what the voice says and the frames the bike's dashboard gets while riding it, and
 * a new route when the rider leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TbtTestApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NavigatorItineraryAndPreviewFragmentTest {

    /** The fake peripheral of the project, keeping what it is sent. */
    static class RecordingPeripheral extends FakePeripheralController {
        final List<DisplayPacket[]> infoUpdates = Collections.synchronizedList(new ArrayList<>());
        final List<NavigationFrame> frames = Collections.synchronizedList(new ArrayList<>());

        RecordingPeripheral() {
            super(new FakeBluetoothDevice("00:11:22:33:44:55", "Fake bike"));
        }

        @Override
        public void sendNavigationInfoUpdate(DisplayPacket[] rows) {
            infoUpdates.add(rows);
            super.sendNavigationInfoUpdate(rows);
        }

        @Override
        public void sendNavigationDynamicInfo(NavigationFrame dynamicInfo) {
            frames.add(dynamicInfo);
            super.sendNavigationDynamicInfo(dynamicInfo);
        }
    }

    private final RecordingPeripheral bike = new RecordingPeripheral();
    private final Context context = RuntimeEnvironment.getApplication();
    private LocationManager locationManager;
    private NavigatorItineraryAndPreviewFragment fragment;
    private ActivityController<FragmentActivity> host;

    @Before
    public void showRoutePreview() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        LocationState location = new LocationState();
        location.setLocation(fix(45.4642, 9.1900));
        ActualRouteInfoManager routeInfo = ActualRouteInfoManager.getSharedInstance();
        routeInfo.clearPreviousRouteData();
        routeInfo.setAdditionalSelectedPlace(new ArrayList<>(Collections.singletonList(new DisplayRow.Coordinate(45.4700, 9.1900, "Step"))));
        routeInfo.setDestination(new DisplayRow.Coordinate(45.4700, 9.2000, "Destination"));
        routeInfo.recalculateRoute = true;

        Map<String, Object> answers = new HashMap<>();
        answers.put("getBike", Observable.just(Maybe.of(TbtFakes.bike("ZDM1234567890", "00:11:22:33:44:55"))));
        answers.put("getMeasureUnits", Observable.just(MeasureUnits.builder().setAcceleration("g").setAltitude("m").setAltitude2("m")
                .setAltitudeScale(1).setAps("%").setDistance("km").setDistanceScale(1).setFuelConsumption("l/100km").setFuelLevel("%")
                .setLean("deg").setMetricAltitude(true).setMetricDistance(true).setMetricSpeed(true).setPower("kW").setPower2("kW")
                .setSpeed("km/h").setSpeedScale(1).setTemperature("C").build()));
        IBluetoothManager bluetooth = (IBluetoothManager) Proxy.newProxyInstance(IBluetoothManager.class.getClassLoader(),
                new Class<?>[]{IBluetoothManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getPeripheralController") && "00:11:22:33:44:55".equals(args[0])) return bike;
                    throw new UnsupportedOperationException(method.getName());
                });
        IPeripheralManager peripherals = (IPeripheralManager) Proxy.newProxyInstance(IPeripheralManager.class.getClassLoader(),
                new Class<?>[]{IPeripheralManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("createOrGetPeripheral")) return new Peripheral((String) args[0], null);
                    throw new UnsupportedOperationException(method.getName());
                });
        TbtTestApp.injector = instance -> {
            NavigatorItineraryAndPreviewFragment f = (NavigatorItineraryAndPreviewFragment) instance;
            f.appFrame = new AppFrame();
            f.resumePauseCompositeDisposable = new CompositeDisposable();
            f.ducatiInterface = TbtFakes.ducatiInterface(answers);
            f.bluetoothManager = bluetooth;
            f.peripheralManager = peripherals;
            f.location = location;
        };

        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new NavigatorItineraryAndPreviewFragment();
        fragment.setCurrentViewType(NavigatorActivity.ViewType.ROUTE_PREVIEW);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
    }

    /** The screen goes away as on leaving it: guidance, positioning and its event subscriptions end. */
    @After
    public void closeScreen() {
        ActualRouteInfoManager.getSharedInstance().navigationStopped();
        host.pause().stop().destroy();
        settle();
    }

    private static Location fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    private void ride(double latitude, double longitude) {
        shadowOf(locationManager).simulateLocation(fix(latitude, longitude));
        settle();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<ManeuverAction> actions(Route route) {
        List<ManeuverAction> actions = new ArrayList<>();
        for (Section section : route.getSections()) {
            for (Maneuver maneuver : section.getManeuvers()) actions.add(maneuver.getAction());
        }
        return actions;
    }

    /** A field's value as the frame prints it ("name: bits (value)"). */
    private static long field(NavigationFrame frame, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?m)^" + name + ": \\S* \\((\\d+)\\)").matcher(frame.toString());
        assertTrue(name, m.find());
        return Long.parseLong(m.group(1));
    }

    private void startGuidance() {
        EventBus.getDefault().post(new NavigatorViewEvent(NavigatorActivity.ViewType.NAVIGATION));
        settle();
    }

    @Test
    public void theRouteThroughAStepReachesTheBikeAsNavigationFrames() throws Exception {
        Route route = ActualRouteInfoManager.getSharedInstance().currentRoute;
        assertEquals(List.of(ManeuverAction.DEPART, ManeuverAction.RIGHT_TURN, ManeuverAction.ARRIVE), actions(route));
        AdapterLinearLayout directions = fragment.getView().findViewById(R.id.recycler_tbt_directions);
        assertEquals(3, directions.getChildCount());

        startGuidance();
        ride(45.4660, 9.1900);

        byte[] turnRightIcon = new DisplayPacket(DisplayPacket.PacketType.icon,
                new byte[]{(byte) DisplayPacket.mapIndexToCode(ManeuverAction.RIGHT_TURN.value)}).toBytes();
        boolean sent = false;
        synchronized (bike.infoUpdates) {
            for (DisplayPacket[] update : bike.infoUpdates) {
                for (DisplayPacket packet : update) sent |= java.util.Arrays.equals(turnRightIcon, packet.toBytes());
            }
        }
        assertTrue("the next turn reaches the dashboard", sent);
        boolean spoken = false;
        for (String text : shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList()) spoken |= text.endsWith("turn right");
        assertTrue("the next turn is spoken", spoken);

        for (int i = 0; i < 30 && bike.frames.isEmpty(); i++) Thread.sleep(100);
        assertFalse("periodic navigation frames reach the bike", bike.frames.isEmpty());
        NavigationFrame frame = bike.frames.get(bike.frames.size() - 1);
        // About 445 m to the turn (metres x10, unit 1) and 1.2 km to the destination (tenths of km, unit 0).
        assertEquals(1, field(frame, "unit_turn_distance"));
        assertEquals(4500, field(frame, "turn_remain_distance"));
        assertEquals(0, field(frame, "unit_destination_distance"));
        assertEquals(12, field(frame, "destination_remain_distance"));
    }

    @Test
    public void leavingTheRouteGivesANewRouteFromWhereTheRiderIs() throws Exception {
        startGuidance();
        ride(45.4660, 9.1900);
        Route before = ActualRouteInfoManager.getSharedInstance().currentRoute;

        for (int i = 0; i < 7; i++) {
            ride(45.4660, 9.1960);
            Thread.sleep(1000);
        }
        settle();

        Route after = ActualRouteInfoManager.getSharedInstance().currentRoute;
        assertNotSame(before, after);
        GeoCoordinates start = after.getSections().get(0).getDeparturePlace().originalCoordinates;
        assertEquals(45.4660, start.latitude, 1e-6);
        assertEquals(9.1960, start.longitude, 1e-6);
        assertEquals(ManeuverAction.ARRIVE, actions(after).get(actions(after).size() - 1));
    }
}
