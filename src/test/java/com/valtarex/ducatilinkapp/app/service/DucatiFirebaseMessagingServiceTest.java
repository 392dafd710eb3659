/*
 * Feeds push payloads to the messaging service and checks what the app does with each. While the
 * app is in the background a notification is posted; while a screen is open, a screen is started
 * with extras. Each payload goes in the "alert" data field of a RemoteMessage, given to a freshly
 * created service instance. Posted notifications are read from the shadow NotificationManager and
 * accumulate over a test, while started activities are drained from the application's queue by
 * started(). Screens opened in a test are recorded in screens and torn down afterwards, so the
 * next test starts with the app in the background.
 */
package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AwardsPopupActivity;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.activity.SplashLoginActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Push, in the background and with the app on screen. */
@RunWith(RobolectricTestRunner.class)
public class DucatiFirebaseMessagingServiceTest {

    /**
     * A service push with two codes, a bike id, two distances and a date; the on-screen part of
     * the test checks that each value comes out as a home-screen extra.
     */
    private static final String SERVICE_PUSH = "{\"type\":\"service\",\"data\":{\"codes\":[\"S01\",\"S02\"],"
            + "\"serviceBikeId\":\"bike-7\",\"serviceDesmoKm\":1200,\"serviceOilKm\":300,\"serviceAnnualDate\":\"2027-03-01\"}}";

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Newest first: each screen is inserted at index 0, so the after-step closes the most recently
     * opened one first.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The screens a case opened, closed last first, passed or failed: the app goes to the background again, where pushes are notified. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        // Lets main-thread work queued by the teardown, up to one second ahead, run before the
        // next test.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aServicePushNotifiesInTheBackgroundAndOpensHomeOnScreen() throws Exception {
        // No screen is open yet, so this push must become a notification.
        receive(SERVICE_PUSH);
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        String title = application.getString(R.string.notifications_service_title);
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashLoginActivity.class.getName(), opened.getComponent().getClassName());
        // The content intent opens the splash screen and carries the push under this extra key.
        assertTrue(opened.hasExtra("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE"));

        // Providers are created before the splash screen is set up and idled. After this, the same
        // push starts the home screen instead of posting a notification.
        SignedInUser.createProviders();
        screens.add(0, Robolectric.buildActivity(SplashLoginActivity.class).setup()); // the app on screen
        ShadowLooper.idleMainLooper();
        receive(SERVICE_PUSH);
        Intent home = home();
        assertEquals(Arrays.asList("S01", "S02"), home.getStringArrayListExtra("extra_new_service_codes"));
        assertEquals("bike-7", home.getStringExtra("extra_service_bike_id"));
        assertEquals(1200, home.getIntExtra("extra_service_desmo_km", 0));
        assertEquals(300, home.getIntExtra("extra_service_oil_km", 0));
        assertEquals("2027-03-01", home.getStringExtra("extra_service_annual_date"));

        // With an empty code list the codes extra is left out, while the bike id still travels.
        receive("{\"type\":\"service\",\"data\":{\"codes\":[],\"serviceBikeId\":\"bike-7\"}}");
        home = home();
        assertFalse(home.hasExtra("extra_new_service_codes"));
        assertEquals("bike-7", home.getStringExtra("extra_service_bike_id"));
        // none more while on screen
        assertEquals(1, notifications().stream().filter(n -> title.equals(n.extras.getString(Notification.EXTRA_TITLE))).count());
    }

    @Test
    public void anAchievementsPushOnScreenOpensTheAwardsPopupWithTheBadgesCards() throws Exception {
        // Signs in as the default rider and waits for the profile, so the home and popup screens
        // below have a user.
        SignedInUser.signIn("default");
        SignedInUser.ducati().getProfile().take(1).blockingFirst();
        SignedInUser.createProviders();
        screens.add(0, Robolectric.buildActivity(SplashLoginActivity.class).setup()); // the app on screen
        ShadowLooper.idleMainLooper();
        // Two badge codes; the popup built below must show cards titled "Distance 1" and "Distance
        // 2".
        receive("{\"type\":\"achievements\",\"data\":{\"codes\":[\"B014\",\"B015\"]}}");

        // home() drains the whole started-activity queue, so started() just below sees only starts
        // made after this point, such as those during the home screen's setup.
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class, home()).setup();
        screens.add(0, home);
        // the popup's own start: the splash's storage permission request (1.5 s after it opened) may come before it on a busy machine
        ActivityController<AwardsPopupActivity> popup = Robolectric.buildActivity(AwardsPopupActivity.class, started(AwardsPopupActivity.class)).setup();
        screens.add(0, popup);
        RecyclerView cards = popup.get().findViewById(R.id.recycler_awards);
        // Polls up to 100 times at 50 ms, five seconds in all, until the cards adapter exists and
        // has at least one item.
        for (int i = 0; i < 100 && (cards.getAdapter() == null || cards.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) { // each card, scrolled to
            // Scrolling and then idling lays out the card at position i, so its view holder can be
            // found; a position that is off screen has none.
            cards.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            titles.add(((TextView) cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_big_title)).getText().toString());
        }
        assertTrue("the popup's cards: " + titles, titles.containsAll(Arrays.asList("Distance 1", "Distance 2")));
    }

    @Test
    public void anApiPayloadIsShownOnlyWhenItCarriesAnError() {
        // With showError false nothing is posted.
        receive("{\"type\":\"api\",\"data\":{\"showError\":false}}");
        assertTrue(notifications().isEmpty());

        // Only this second api payload, with showError true, posts a notification, and its extra
        // key differs from the one the service push used.
        receive("{\"type\":\"api\",\"data\":{\"showError\":true,\"newApiCodes\":\"E000\"}}");
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertTrue(opened.hasExtra("com.valtarex.ducatilinkapp.awssns.notifications.EXTRA_MESSAGE"));
    }

    @Test
    public void aPayloadThatIsNotJsonShowsTheRawTitleAndText() {
        // An alert that is not JSON falls back to the message's own title and alert as the
        // notification's title and text.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("alert", "Ride safe").addData("title", "Hello").build();
        Robolectric.buildService(DucatiFirebaseMessagingService.class).create().get().onMessageReceived(message);

        Notification notification = notifications().get(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ride safe", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aJsonPayloadWithoutATypeShowsTheRawTitleAndText() {
        // Valid JSON with no "type" field takes the same fallback and keeps the raw title.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("alert", "{\"data\":{\"codes\":[]}}").addData("title", "Hello").build();
        Robolectric.buildService(DucatiFirebaseMessagingService.class).create().get().onMessageReceived(message);

        Notification notification = notifications().get(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
    }

    private void receive(String payload) {
        // Only the payload is set; there is no title field.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("alert", payload).build();
        Robolectric.buildService(DucatiFirebaseMessagingService.class).create().get().onMessageReceived(message);
    }

    /** The last home screen the app asked for, the other starts passed over. */
    private Intent home() {
        return started(HomePageActivity.class);
    }

    /** The last start of that screen the app asked for, the other starts passed over. */
    private Intent started(Class<?> screen) {
        // Drains every started activity and returns the last one naming the given class, or null
        // when none did. Starts of other screens are discarded and are not seen by later calls.
        Intent last = null;
        for (Intent started; (started = shadowOf(application).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName())) last = started;
        }
        return last;
    }

    private List<Notification> notifications() {
        // All notifications posted during the test so far, not only the latest.
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }
}
