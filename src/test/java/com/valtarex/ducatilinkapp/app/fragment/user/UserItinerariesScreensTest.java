package com.valtarex.ducatilinkapp.app.fragment.user;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** The user's itineraries tab, opened as the home page opens it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserItinerariesScreensTest {

    @Test
    public void aRideRowReadsItsTimeDistanceAndUnit() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        ducati.createItinerary(ducati.createBike().blockingGet()).blockingGet();

        Intent tab = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        tab.putExtra("extra_tab_key", 2);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, tab).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler);
        // The rows come from the local database and the units from the settings, each in its turn.
        for (int i = 0; i < 100 && (list.getChildCount() == 0 || info(list).equals("Info")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // The new ride has neither time nor distance yet: its time, then 0.0 and the unit.
        String info = info(list);
        assertTrue(info, info.matches(".+ · 0[.,]0 km"));
    }

    private static String info(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.info)).getText().toString();
    }
}
