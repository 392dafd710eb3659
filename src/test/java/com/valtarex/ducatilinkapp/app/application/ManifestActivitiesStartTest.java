/*
 * Reads every activity the manifest declares and starts each one under Robolectric, collecting
 * failures instead of stopping at the first one. For activities listed in the launches map, the
 * intent comes from AppNavigator: a LegalConfirmActivity is built as host, the matching navigator
 * method is called on it, and the intent it records is used. Any other activity gets a plain
 * explicit intent. The data the screens need (a bike, an itinerary, a log file, a news item and an
 * event) is created first, and each screen is torn down before the next one starts.
 */
package com.valtarex.ducatilinkapp.app.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.LegalConfirmActivity;
import com.valtarex.ducatilinkapp.app.activity.ServicePopupActivity;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** Every activity of the manifest starts in the real application, each through the intent AppNavigator builds for it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ManifestActivitiesStartTest {

    @Test
    public void everyManifestActivityStartsWithItsFragments() throws Exception {
        SignedInUser.signIn("default");
        DucatiApplication app = (DucatiApplication) RuntimeEnvironment.getApplication();
        // Creates the bike and sets its details in one chain; map returns the new id in place of
        // updateBike's own result.
        String bikeId = SignedInUser.ducati().createBike()
                .flatMap(id -> SignedInUser.ducati().updateBike(id, "Sunday bike", "Ducati", "Streetfighter V4",
                        "Streetfighter V4", "2021", null, false, "ZDM9XYZ1AB2345678", null, 0, 0).map(done -> id))
                .blockingGet();
        // The itinerary belongs to the new bike and is passed to the gallery, itinerary, share,
        // edit and note screens.
        String itineraryId = SignedInUser.ducati().createItinerary(bikeId).blockingGet();
        // A temporary file holding one line gives the log inspector something to open.
        File log = File.createTempFile("session", ".log");
        Files.write(log.toPath(), "first line\n".getBytes());
        News news = new News();
        news.setTitle("Season opening");
        news.setSummary("The roads open again");
        news.setText("<p>All the season's rides.</p>");
        news.setImage("https://example.com/news.jpg");
        news.setNewsDate(new Date());
        EventStop stop = EventStop.builder().setId("stop-1").setLatitude(44.5f).setLongitude(11.3f)
                .setName("Start").setAddress("Via Roma 1").setStartDate(new Date()).setEndDate(new Date()).build();
        // The event, with its single stop, is built in memory and reaches the event screens only
        // through the navigator; nothing here stores it.
        Event event = Event.builder().setId("event-1").setUserId("default").setUserNickName("Rider").setName("Ride out")
                .setStops(new ArrayList<>(Collections.singletonList(stop))).setDescription("Hills").setOpen(true)
                .setAttendants(new ArrayList<>()).setInterested(new ArrayList<>()).setCoverUrl(null).build();

        // Keyed by the activity's simple class name, which is what the loop looks up. A missing or
        // misspelled key means that activity starts from a bare intent with no extras.
        Map<String, Consumer<AppNavigator>> launches = new HashMap<>();
        launches.put("ApiPopupActivity", n -> n.openApiPopup("E000", true));
        launches.put("AwardsPopupActivity", n -> n.openAwardsPopup(new ArrayList<>(Arrays.asList("B1")), null, null, 100));
        launches.put("BikeActivity", n -> n.openBike(bikeId, "Sunday bike"));
        launches.put("BikePerformanceActivity", n -> n.openBikePerformance(bikeId, "extra_value_speed"));
        launches.put("EventActivity", n -> n.openEventActivity("event-1", event));
        launches.put("EventEditActivity", n -> n.openEventEdit("event-1", event));
        launches.put("GalleryActivity", n -> n.openGallery(itineraryId, null));
        launches.put("ItineraryActivity", n -> n.openItinerary(itineraryId, bikeId, false));
        launches.put("NewsActivity", n -> n.openNews(news));
        launches.put("ShareActivity", n -> n.openShareActivity(itineraryId, true));
        launches.put("BikeSettingListActivity", n -> n.openBikeSettingList(bikeId, 0, 1, BikeMapCode.MAP_1715));
        launches.put("BikeSettingPageListActivity", n -> n.openBikeSettingPageList(bikeId, 0, false, BikeMapCode.MAP_1715));
        launches.put("BikeSettingsActivity", n -> n.openBikeSettings(bikeId, BikeMapCode.MAP_1715));
        launches.put("DeliverBikeSettingsActivity", n -> n.openDeliverBikeSettingsForBike(bikeId, BikeMapCode.MAP_1715));
        launches.put("FilterActivity", AppNavigator::openEventFilter);
        launches.put("ItineraryEditActivity", n -> n.openItineraryEdit(itineraryId, 1));
        launches.put("NoteAddActivity", n -> n.openNoteAdd(itineraryId, false));
        launches.put("RidePauseActivity", n -> n.openRidePause(bikeId));
        launches.put("RideResumeActivity", n -> n.openRideResume(bikeId));
        launches.put("RideStartActivity", n -> n.openRideStart(null, bikeId));
        launches.put("TechnicalLogInspectorActivity", n -> n.openLogInspector(log.getAbsolutePath()));
        launches.put("UserActivity", n -> n.openUserActivity("default"));

        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The lower bound on the count keeps the test from passing with almost nothing checked if
        // the package lookup returns too few activities.
        assertTrue(activities.length > 50);
        List<String> crashed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Class.forName and the cast sit outside the try, so an entry that cannot be loaded,
            // or is not an Activity, ends the test at once instead of landing in crashed.
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            try {
                Intent intent = new Intent(app, type);
                Consumer<AppNavigator> launch = launches.get(type.getSimpleName());
                if (launch != null) {
                    Intent hostIntent = new Intent(app, LegalConfirmActivity.class).putExtra("extra_legal_need_nickname", true);
                    // The host is a real, set-up activity, so the navigator can start screens from
                    // it. getNextStartedActivity then returns the intent the navigator method
                    // built, or null if that method started nothing.
                    LegalConfirmActivity host = Robolectric.buildActivity(LegalConfirmActivity.class, hostIntent).setup().get();
                    launch.accept(new AppNavigator(host, "start-test"));
                    intent = shadowOf(host).getNextStartedActivity();
                }
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
                // Ten rounds of idling plus a 5 ms sleep let posted work finish while the screen
                // is in front, so its failures land in this activity's entry.
                for (int i = 0; i < 10; i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(5);
                }
                if (type == ServicePopupActivity.class) {
                    Fragment popup = ((FragmentActivity) screen.get()).getSupportFragmentManager().findFragmentByTag("ServicePopupFragment");
                    // The popup fragment must hold the very same objects as the activity: the
                    // activity's presenter as its navigationManager, and the same bike interface.
                    assertSame(field(screen.get(), "presenter"), field(popup, "navigationManager"));
                    assertSame(field(screen.get(), "ducatiInterface"), field(popup, "ducatiInterface"));
                }
                // One screen in front at a time, as on the phone: the next one starts after this one leaves.
                screen.pause().stop().destroy();
            } catch (Throwable t) {
                // Keeps only the innermost cause, so a wrapped exception reports the error that
                // started the chain.
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                crashed.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Comparing the text form against an empty list makes the failure message list every
        // crashed activity at once.
        assertEquals("[]", crashed.toString());
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
