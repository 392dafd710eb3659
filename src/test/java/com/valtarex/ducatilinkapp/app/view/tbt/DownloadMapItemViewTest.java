package com.valtarex.ducatilinkapp.app.view.tbt;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.tbt.DownloadMapsActivity;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * Offline maps, on the app's map download screen: a cancelled download installs nothing; a region
 * the map servers offer downloads, shows it installed (a new row of it offers the stop/delete
 * button), and deletes it again.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadMapItemViewTest {

    @BeforeClass
    public static void mapServers() {
        JsonObject sardinia = new JsonObject();
        sardinia.addProperty("id", 44);
        sardinia.addProperty("name", "Sardinia");
        sardinia.addProperty("sizeOnDiskInBytes", 120_000_000L);
        BackendServer.startLocal().putMapRegion(sardinia);
    }

    /** The download screen as the app opens it, and its row of the region once the list has come. */
    private static View row(DownloadMapsActivity maps) {
        AdapterLinearLayout list = maps.findViewById(R.id.download_maps_list_view);
        View[] row = new View[1];
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.region_title_tv);
                if (title != null && "Sardinia".contentEquals(title.getText())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static DownloadMapsActivity maps() {
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(DownloadMapsActivity.class).setup().get();
    }

    /** Lets the main thread and the map service's answers run until the condition holds (20 s at most). */
    private static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the screen did not settle");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static void settle() {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void aCancelledDownloadInstallsNothingAndAnInstalledRegionCanBeDeleted() {
        DownloadMapsActivity maps = maps();
        View row = row(maps);
        row.findViewById(R.id.right_button).performClick();
        row.findViewById(R.id.stop_download_button).performClick();
        settle();
        assertEquals(View.GONE, row(maps()).findViewById(R.id.stop_download_button).getVisibility());

        row(maps).findViewById(R.id.right_button).performClick();
        settle();
        View installed = row(maps());
        assertEquals(View.VISIBLE, installed.findViewById(R.id.stop_download_button).getVisibility());
        installed.findViewById(R.id.stop_download_button).performClick();
        settle();
        assertEquals(View.GONE, row(maps()).findViewById(R.id.stop_download_button).getVisibility());
    }
}
