package com.valtarex.ducatilinkapp.app.activity;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.regex.*;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ZzSweepTmp {
    @Test
    public void sweep() throws Exception {
        SignedInUser.signIn("default");
        DucatiApplication app = (DucatiApplication) RuntimeEnvironment.getApplication();
        String bikeId = SignedInUser.ducati().createBike()
                .flatMap(id -> SignedInUser.ducati().updateBike(id, "Sunday bike", "Ducati", "Streetfighter V4",
                        "Streetfighter V4", "2021", null, false, "ZDM9XYZ1AB2345678", null, 0, 0).map(done -> id)).blockingGet();
        String itId = SignedInUser.ducati().createItinerary(bikeId).blockingGet();
        BikeMapCode code = BikeMapCode.MAP_1715;
        File log = File.createTempFile("sweep", ".log");
        Files.write(log.toPath(), "line one\nline two\n".getBytes());
        News news = new News(); news.setId("n1"); news.setTitle("A title"); news.setSummary("Sum"); news.setText("Text"); news.setNewsDate(new Date()); news.date = new Date(); news.setImage("https://example.com/n.jpg"); news.setCoverImage("https://example.com/c.jpg"); news.setThumbnailMedium("https://example.com/t.jpg");
        Event ev = Event.builder().setId("e1").setUserId("default").setUserNickName("Rider").setName("Ride out").setStops(new ArrayList<>(Arrays.asList(com.valtarex.ducatilinkapi.exposed.dao.EventStop.builder().setId("s1").setLatitude(44.5f).setLongitude(11.3f).setName("Start").setAddress("Via Roma 1").setStartDate(new Date()).setEndDate(new Date()).build())))
                .setDescription("d").setOpen(true).setAttendants(new ArrayList<>()).setInterested(new ArrayList<>()).setCoverUrl(null).build();
        Map<String, Consumer<AppNavigator>> how = new HashMap<>();
        how.put("ApiPopupActivity", n -> n.openApiPopup("E000", true));
        how.put("AwardsPopupActivity", n -> n.openAwardsPopup(new ArrayList<>(Arrays.asList("B1")), new ArrayList<>(), new ArrayList<>(), 100));
        how.put("BikeActivity", n -> n.openBike(bikeId, "Sunday bike"));
        how.put("BikePerformanceActivity", n -> n.openBikePerformance(bikeId, "extra_value_speed"));
        how.put("EventActivity", n -> n.openEventActivity("e1", ev));
        how.put("EventEditActivity", n -> n.openEventEdit("e1", ev));
        how.put("GalleryActivity", n -> n.openGallery(itId, null));
        how.put("ItineraryActivity", n -> n.openItinerary(itId, bikeId, false));
        how.put("NewsActivity", n -> n.openNews(news));
        how.put("ShareActivity", n -> n.openShareActivity(itId, true));
        how.put("BikeSettingListActivity", n -> n.openBikeSettingList(bikeId, 0, 1, code));
        how.put("BikeSettingPageListActivity", n -> n.openBikeSettingPageList(bikeId, 0, false, code));
        how.put("BikeSettingsActivity", n -> n.openBikeSettings(bikeId, code));
        how.put("DeliverBikeSettingsActivity", n -> n.openDeliverBikeSettingsForBike(bikeId, code));
        how.put("FilterActivity", n -> n.openEventFilter());
        how.put("ItineraryEditActivity", n -> n.openItineraryEdit(itId, 1));
        how.put("TechnicalLogInspectorActivity", n -> n.openLogInspector(log.getAbsolutePath()));
        how.put("NoteAddActivity", n -> n.openNoteAdd(itId, false));
        how.put("RidePauseActivity", n -> n.openRidePause(bikeId));
        how.put("RideResumeActivity", n -> n.openRideResume(bikeId));
        how.put("RideStartActivity", n -> n.openRideStart(null, bikeId));
        how.put("UserActivity", n -> n.openUserActivity("default"));
        how.put("RiderLevelActivity", n -> n.openRiderLevel());
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")));
        Matcher m = Pattern.compile("<activity android:name=\"([^\"]+)\"").matcher(manifest);
        List<String> names = new ArrayList<>();
        while (m.find()) names.add(m.group(1).startsWith(".") ? "com.valtarex.ducatilinkapp" + m.group(1) : m.group(1));
        String only = System.getProperty("sweep.only");
        StringBuilder out = new StringBuilder();
        for (String name : names) {
            if (only != null && !name.contains(only)) continue;
            String simple = name.substring(name.lastIndexOf('.') + 1);
            try {
                Class<? extends Activity> c = Class.forName(name).asSubclass(Activity.class);
                Intent intent;
                if (how.containsKey(simple)) {
                    LegalConfirmActivity host = ScreenHosts.host();
                    how.get(simple).accept(host.presenter);
                    intent = shadowOf(host).getNextStartedActivity();
                } else {
                    intent = new Intent(app, c);
                }
                Activity a = Robolectric.buildActivity(c, intent).setup().get();
                for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
                StringBuilder frs = new StringBuilder();
                if (a instanceof androidx.fragment.app.FragmentActivity)
                    for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) frs.append(f.getClass().getSimpleName()).append(' ');
                out.append("OK ").append(simple).append(" ").append(frs).append("\n");
            } catch (Throwable t) {
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                out.append("FAIL ").append(simple).append(": ").append(c).append("\n");
                int k = 0;
                for (StackTraceElement e : c.getStackTrace()) { if (k++ > 12) break; out.append("      at ").append(e).append("\n"); }
            }
        }
        Map<String, Consumer<AppNavigator>> acts = new LinkedHashMap<>();
        acts.put("showFeedbackIfDue", AppNavigator::showFeedbackIfDue);
        acts.put("showStarRating", AppNavigator::showStarRating);
        acts.put("showShareDialog", n -> n.showShareDialog(itId, false));
        acts.put("showDeliverProgress", AppNavigator::showDeliverProgress);
        acts.put("showDeliverResultDialog", n -> n.showDeliverResultDialog(true, false));
        acts.put("showRideDisclaimer", n -> n.showRideDisclaimer(null));
        acts.put("showPlan", AppNavigator::showPlan);
        acts.put("showRideMapWithSuggestions", AppNavigator::showRideMapWithSuggestions);
        acts.put("showRideDashboard", n -> n.showRideDashboard(true));
        acts.put("showRideMap", n -> n.showRideMap(true));
        String[][] pairs = {
            {"ItineraryActivity", "showRideStatsDefault,showRideStatsCompact,showRideLogBook,showRideLogBookCompact,showRidePerformance,showRidePerformanceCompact,showRideOverview,showShareDialog,showFeedbackIfDue,showStarRating"},
            {"ride.RideCompleteActivity", "showShareDialog,showFeedbackIfDue,showStarRating"},
            {"bike.DeliverBikeSettingsActivity", "showDeliverProgress,showDeliverResultDialog,showFeedbackIfDue,showStarRating"},
            {"bike.BikeSettingListActivity", "showDeliverProgress,showDeliverResultDialog,showFeedbackIfDue"},
            {"HomePageActivity", "showStarRating,showPlan,showRideMapWithSuggestions,showRideDashboard,showRideMap,showRideDisclaimer,showDiscoverExplore,showDiscoverExploreTab,showDiscoverPeopleTab,showDiscoverEventsTab,showDiscoverNewsTab,showItinerariesTabDefault,showDiscoverItinerariesTab,showDiscoverEvents,showDiscoverEventMap,showUserItineraries,showUserAchievements,showUserBikes,showUserFollowingDefault,showUserEvents,showUserActivity,showRecordItineraryDialog,showLocationDisclosure,showRatingThanks,showSearchDestination,showSearchSuggestions,showRideOverview,showUserLevel,showUserSettings"},
            {"ride.RideStartActivity", "showRideDisclaimer,showPlan,showRideMapWithSuggestions,showRideDashboard,showRideMap"},
            {"ride.RidePauseActivity", "showRideDisclaimer,showPlan,showRideMapWithSuggestions,showRideDashboard,showRideMap"},
            {"ride.RideResumeActivity", "showRideDisclaimer,showPlan,showRideMapWithSuggestions,showRideDashboard,showRideMap"},
            {"tbt.NavigatorActivity", "showRideDisclaimer"},
        };
        String pairOnly = System.getProperty("sweep.pairs");
        for (String[] pr : pairs) {
            if (pairOnly == null) break;
            String simple = pr[0].substring(pr[0].lastIndexOf('.') + 1);
            for (String act : pr[1].split(",")) {
                if (System.getProperty("sweep.act") != null && !act.matches(System.getProperty("sweep.act"))) continue;
                try {
                    Class<? extends Activity> c = Class.forName("com.valtarex.ducatilinkapp.app.activity." + pr[0]).asSubclass(Activity.class);
                    Intent intent;
                    if (how.containsKey(simple)) {
                        LegalConfirmActivity host = ScreenHosts.host();
                        how.get(simple).accept(host.presenter);
                        intent = shadowOf(host).getNextStartedActivity();
                    } else intent = new Intent(app, c);
                    Activity a = Robolectric.buildActivity(c, intent).setup().get();
                    for (int i = 0; i < 10; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
                    AppNavigator nav = null;
                    for (Class<?> k = c; k != null && nav == null; k = k.getSuperclass())
                        for (java.lang.reflect.Field fld : k.getDeclaredFields())
                            if (fld.getType() == AppNavigator.class) { fld.setAccessible(true); nav = (AppNavigator) fld.get(a); break; }
                    if (acts.containsKey(act)) acts.get(act).accept(nav); else AppNavigator.class.getMethod(act).invoke(nav);
                    for (int i = 0; i < 10; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
                    out.append("OK ").append(simple).append(".").append(act).append("\n");
                } catch (Throwable t) {
                    Throwable cc = t; while (cc.getCause() != null) cc = cc.getCause();
                    String msg = String.valueOf(cc.getMessage());
                    StackTraceElement at = null;
                    for (StackTraceElement e : cc.getStackTrace()) if (e.getClassName().startsWith("com.valtarex") && !e.getClassName().contains("ZzSweep")) { at = e; break; }
                    out.append("FAIL ").append(simple).append(".").append(act).append(": ").append(cc.getClass().getSimpleName()).append(" ").append(msg.length() > 200 ? msg.substring(0, 200) : msg).append(" @ ").append(at).append("\n");
                }
            }
        }
        Matcher ms = Pattern.compile("<(service|receiver) android:name=\"([^\"]+)\"").matcher(manifest);
        while (ms.find()) {
            String name = ms.group(2).startsWith(".") ? "com.valtarex.ducatilinkapp" + ms.group(2) : ms.group(2);
            if (name.contains("ComponentDiscovery")) continue;
            if (only != null && !name.contains(only)) continue;
            String simple = name.substring(name.lastIndexOf('.') + 1);
            try {
                if (ms.group(1).equals("service")) {
                    Class<? extends android.app.Service> c = Class.forName(name).asSubclass(android.app.Service.class);
                    Intent si = new Intent(app, c);
                    com.valtarex.ducatilinkapp.app.service.ServiceLauncher sl = new com.valtarex.ducatilinkapp.app.service.ServiceLauncher(app);
                    Map<String, Runnable> starts = new HashMap<>();
                    starts.put("BikeSettingsService", sl::startBikeSettings);
                    starts.put("CacheService", sl::startCache);
                    starts.put("DatabaseRestoreService", sl::restoreDatabase);
                    starts.put("LocationServiceV2", sl::startLocationLogger);
                    starts.put("LoggerService", () -> sl.startSessionLogger("AA:BB:CC:DD:EE:FF"));
                    starts.put("PeripheralService", () -> sl.createPeripheral("AA:BB:CC:DD:EE:FF"));
                    starts.put("SynchronizationService", () -> sl.startDownloadSynchronization(false));
                    if (starts.containsKey(simple)) { starts.get(simple).run(); si = shadowOf(app).getNextStartedService(); }
                    if (simple.equals("LocationServiceV1")) si.setAction("ducatilink.loggers.start.location");
                    while (shadowOf(app).getNextStartedService() != null) { }
                    out.append("  svc intent ").append(si).append("\n");
                    org.robolectric.android.controller.ServiceController<? extends android.app.Service> sc = Robolectric.buildService(c, si);
                    sc.create();
                    for (int i = 0; i < 10; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
                    sc.startCommand(0, 1);
                    for (int i = 0; i < 10; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
                    sc.destroy();
                } else {
                    android.content.BroadcastReceiver r = Class.forName(name).asSubclass(android.content.BroadcastReceiver.class).getDeclaredConstructor().newInstance();
                    Intent bi = new Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED);
                    bi.putExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, android.bluetooth.BluetoothAdapter.STATE_ON);
                    r.onReceive(app, bi);
                    for (int i = 0; i < 10; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
                }
                out.append("OK ").append(simple).append("\n");
            } catch (Throwable t) {
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                out.append("FAIL ").append(simple).append(": ").append(c).append("\n");
                int k = 0;
                for (StackTraceElement e : c.getStackTrace()) { if (k++ > 12) break; out.append("      at ").append(e).append("\n"); }
            }
        }
        System.out.println("SWEEP\n" + out);
    }
}
