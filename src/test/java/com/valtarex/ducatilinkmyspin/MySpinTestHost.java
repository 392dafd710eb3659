package com.valtarex.ducatilinkmyspin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkcommons.map.model.ChannelConfig;
import com.valtarex.ducatilinkcommons.map.model.SignalConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;
import com.valtarex.ducatilinkmyspin.model.OemPacket;
import com.valtarex.ducatilinkmyspin.view.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import backend.BackendServer;

/** The vehicle's side of the car display (the mySPIN host's broadcasts, the bike on the OEM channel) and the rider on the phone. */
public final class MySpinTestHost {

    /** The vehicle data key of the VIN. */
    public static final long VIN_KEY = 3989704929L;

    /** The protocol version the bike reports: major, minor, patch, dashboard SWP. */
    public byte[] protocolVersion = {4, 3, 0, 23};
    /** The model and model year of the bike on the OEM channel: the app picks its vehicle map by them. */
    public String model = "", modelYear = "";

    /** The host's navigation as it tells it on linking: 0 offered, -1 not supported. */
    public int navigationCapabilityState = -1;
    /** The destinations the app handed the host (latitude, longitude, description). */
    public final java.util.List<Intent> destinations = new ArrayList<>();

    private final Context app = RuntimeEnvironment.getApplication();

    {
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                destinations.add(intent);
            }
        }, new IntentFilter("com.bosch.myspin.host.NAVIGATE_TO"), Context.RECEIVER_EXPORTED);
    }

    /** The host opens the module's screen, then links the display. */
    public ActivityController<MainActivity> openDisplay() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        link();
        return controller;
    }

    /** A display is linked. */
    public void link() {
        app.sendBroadcast(new Intent("com.bosch.myspin.host.DISPLAY_LINKED").putExtra("navigationCapabilityState", navigationCapabilityState));
        idle();
    }

    /** The display is gone. */
    public void unlink() {
        host("DISPLAY_GONE");
        idle();
    }

    /** The rider uses the vehicle's knob or a button (action 0 press, 1011 click; key 20 down, 21 left, 66 enter). */
    public void knob(int action, int keyCode) {
        app.sendBroadcast(new Intent("com.bosch.myspin.host.FOCUS_CONTROL").putExtra("action", action).putExtra("keyCode", keyCode));
        idle();
    }

    /** The vehicle reports its VIN. */
    public void vin(String vin) {
        app.sendBroadcast(new Intent("com.bosch.myspin.host.VEHICLE_DATA").putExtra("key", VIN_KEY).putExtra("value", vin));
        idle();
    }

    private void host(String action) {
        app.sendBroadcast(new Intent("com.bosch.myspin.host." + action));
    }

    /** The bike sends this OEM packet on the data channel. */
    public void oem(byte[] packet) {
        app.sendBroadcast(new Intent("com.bosch.myspin.host.OEM_DATA").putExtra("key", REPLY_KEY).putExtra("data", packet));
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

    /** Plays the bike on the OEM data channel: its protocol version, and recording frames at this road speed (km/h). */
    public void rideAt(int roadSpeed) {
        BroadcastReceiver bike = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                OemPacket.OemPacketHeader.OemPacketHeaderType type = OemPacket.fromBytes(intent.getByteArrayExtra("data")).getType();
                if (type == OemPacket.OemPacketHeader.OemPacketHeaderType.protoSend) {
                    oem(packet(0x01, new byte[0]));
                    oem(packet(0x02, protocolVersion));
                } else if (type == OemPacket.OemPacketHeader.OemPacketHeaderType.canStart) {
                    oem(packet(0x100, new byte[0]));
                    send(roadSpeed, 12);
                }
            }
        };
        app.registerReceiver(bike, new IntentFilter("com.bosch.myspin.host.OEM_DATA_WRITTEN"), Context.RECEIVER_EXPORTED);
    }

    private long odometer = 12000;

    /** Sends that many recording frames at the given road speed (km/h); a moving bike's odometer goes on by 1 km a frame. */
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
            oem(packet(0x300, frames(map, values)));
        }
    }

    /** The vehicle map the app picks for the bike (res/raw), as DucatiApplication.createBikeSession does. */
    private static VehicleConfigMap appMap(String model, String year) {
        return com.valtarex.ducatilinkapp.model.bluetooth.PeripheralController.getVehicleConfigMapFromModel(
                RuntimeEnvironment.getApplication(), android.util.Pair.create(model, year));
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
    public static byte[] packet(int type, byte[] payload) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(12 + payload.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.putInt(type).putInt(0).putInt(payload.length).put(payload);
        return b.array();
    }

    /** A rider signed in on the phone as the sign-in leaves one, the rider's profile current in the app's data layer. */
    public static DucatiInterface signedInRider(BackendServer backend, String userId) {
        backend.addAccount(userId, null);
        SignedInUser.signIn(backend, userId);
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.createUser(userId, "Ride", "R", "Rider", userId + "@example.com", null, null, null, null,
                null, null, null, null, null, null, new ArrayList<>(), new ArrayList<>(), BigDecimal.ZERO,
                false, false, true, true).blockingGet();
        for (Profile profile : ducati.getProfiles().blockingFirst()) {
            if (!"default".equals(profile.id())) ducati.setCurrentUser(profile.id()).blockingGet();
        }
        return ducati;
    }

    /** A bike of the rider, as the app keeps it (the arguments in the order DucatiDataService passes them): its id. */
    public static String addBike(DucatiInterface ducati, String model, String year, String vin) {
        String bikeId = ducati.createBike().blockingGet();
        ducati.updateBike(bikeId, "My " + model, "Valtarex", "Touring", model, year, null, true, vin, null, 0, 0).blockingGet();
        return bikeId;
    }
}
