/*
 * Drives the legal confirmation screen under Robolectric and then the sign-out from the settings
 * screen. The first two tests build the screen from an intent that carries the consent and
 * nickname flags, a token and a user id. They check that Next refuses missing input with a toast
 * and leaves the screen open, and that with the consent box ticked it finishes with an OK result.
 * The third test signs a rider in against a local backend. It taps the logout row and the dialog's
 * yes through ScreenHosts, then feeds the intent the settings screen starts into a new
 * SplashLoginActivity, which must reach its welcome fragment.
 */
package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.configuration.SettingsActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The legal confirmation screen, started with the extras WebViewLoginFragment writes; and the sign-out from the settings. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {

    /**
     * Robolectric's setup() takes the activity through create, start and resume, so its views
     * exist when this returns.
     */
    private static LegalConfirmActivity start(boolean needGdpr, boolean needNickname) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegalConfirmActivity.class);
        intent.putExtra("extra_legal_need_gdpr", needGdpr);
        intent.putExtra("extra_legal_need_nickname", needNickname);
        intent.putExtra("extra_legal_access_token", "token-1");
        intent.putExtra("extra_legal_user_id", "user-1");
        return Robolectric.buildActivity(LegalConfirmActivity.class, intent).setup().get();
    }

    @Test
    public void emptyNicknameIsRefused() {
        // Only the nickname is asked for. A text of three blanks must be refused like an empty
        // one, so the screen has to trim before it checks.
        LegalConfirmActivity activity = start(false, true);
        ((EditText) activity.findViewById(R.id.nickname)).setText("   ");

        activity.findViewById(R.id.next).performClick();
        // One idle of the main looper lets work posted by the click run before the latest toast is
        // read.
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.login_user_nickname_placeholder), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consentMustBeTickedThenFinishesWithIt() {
        // Only consent is asked for, so the nickname field plays no part here.
        LegalConfirmActivity activity = start(true, false);

        // The first Next, with no box ticked, must leave the screen open and show the warning
        // toast.
        activity.findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.login_disclaimer_accept_warning), ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.checkbox_3)).setChecked(true);
        // The assertions follow this click with no idle, so the result and the finish must happen
        // inside the click itself.
        activity.findViewById(R.id.next).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The default of false makes a missing extra fail the test, just as an unticked box would.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("extra_legal_checkbox_3", false));
    }

    @Test
    public void signOutFromTheSettingsClearsTheRiderAndStartsTheAppAgain() {
        // The local backend holds one account, and signIn binds the app's session to it.
        backend.BackendServer servers = backend.BackendServer.startLocal();
        servers.addAccount("leaving", null);
        SignedInUser.signIn(servers, "leaving");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions( // as at install time
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Blocks until the profile's first value arrives, so the settings screen opens on a user
        // who is already loaded.
        SignedInUser.ducati().getProfile().take(1).blockingFirst();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView items = settings.findViewById(R.id.recycler);
        // The logout row is the last item. Scrolling there and settling lets the RecyclerView bind
        // it, and ScreenHosts.tap searches only views that are shown.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        ScreenHosts.settle();

        ScreenHosts.tap(settings.getWindow().getDecorView(), settings.getString(R.string.you_settings_logout));
        // The second tap goes to the confirmation dialog that the first one opened.
        ScreenHosts.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(android.R.string.yes));
        // Sign-out finishes off the main thread. peekNextStartedActivity leaves the intent in
        // place, so getNextStartedActivity below still returns it.
        ScreenHosts.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null, "the app started again");

        assertTrue(settings.isFinishing());
        SplashLoginActivity again = Robolectric.buildActivity(SplashLoginActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ScreenHosts.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("WelcomeFragment") != null, "welcome, signed out");
    }
}
