package com.valtarex.ducatilinkapp.app.view.tbt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.here.sdk.maploader.MapDownloader;
import com.here.sdk.maploader.Region;
import com.here.sdk.maploader.RegionId;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.map.MapRegion;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * Offline maps, in the app's own map downloader: a region row downloads its region, shows it installed
 * (a new row of it offers the stop/delete button), and deletes it again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DownloadMapItemViewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Region lombardy = new Region(new RegionId(42), "Lombardy", 250_000_000L, null);
    private MapDownloader downloader;

    @Before
    public void downloader() {
        shadowOf(Looper.getMainLooper()).idle();
        downloader = ((DucatiApplication) context).mapDownloader;
        downloader.addDownloadableRegion(lombardy);
    }

    private DownloadMapItemView row() {
        DownloadMapItemView row = new DownloadMapItemView(context, null);
        row.bind(context, null, downloader, new MapRegion(lombardy, false));
        return row;
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aRegionDownloadsAndShowsAsInstalled() {
        row().findViewById(R.id.right_button).performClick();
        settle();

        DownloadMapItemView again = row();
        assertEquals(View.VISIBLE, again.findViewById(R.id.stop_download_button).getVisibility());
    }

    @Test
    public void aCancelledDownloadInstallsNothingAndAnInstalledRegionCanBeDeleted() {
        DownloadMapItemView row = row();
        row.findViewById(R.id.right_button).performClick();
        row.findViewById(R.id.stop_download_button).performClick();
        settle();
        assertEquals(View.GONE, row().findViewById(R.id.stop_download_button).getVisibility());

        row().findViewById(R.id.right_button).performClick();
        settle();
        DownloadMapItemView installed = row();
        installed.findViewById(R.id.stop_download_button).performClick();
        settle();
        assertEquals(View.GONE, row().findViewById(R.id.stop_download_button).getVisibility());
    }
}
