package com.valtarex.ducatilinkapp.app.fragment.tbt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.here.sdk.maploader.Region;
import com.here.sdk.maploader.RegionId;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.map.MapRegion;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Offline maps: the regions the map downloader offers are listed, and a region's own list shows it with its parts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TbtTestApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DownloadMapsFragmentTest {

    private final Region lombardy = new Region(new RegionId(42), "Lombardy", 250_000_000L, null);
    private final Region veneto = new Region(new RegionId(43), "Veneto", 180_000_000L, null);
    private final Region italy = new Region(new RegionId(4), "Italy", 2_000_000_000L, Arrays.asList(lombardy, veneto));

    private AdapterLinearLayout show(DownloadMapsFragment fragment) {
        TbtTestApp.injector = instance -> ((DownloadMapsFragment) instance).resumePauseCompositeDisposable = new CompositeDisposable();
        shadowOf(Looper.getMainLooper()).idle();
        ((DucatiApplication) RuntimeEnvironment.getApplication()).mapDownloader.addDownloadableRegion(italy);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView().findViewById(R.id.download_maps_list_view);
    }

    private static String title(AdapterLinearLayout list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.region_title_tv)).getText().toString();
    }

    @Test
    public void theRegionsTheDownloaderOffersAreListed() {
        AdapterLinearLayout list = show(DownloadMapsFragment.getStartInstance());

        assertEquals(1, list.getChildCount());
        assertEquals("Italy", title(list, 0));
        assertEquals("2 " + list.getContext().getString(R.string.tbt_download_maps_region_num_childs),
                ((TextView) list.getChildAt(0).findViewById(R.id.region_description_tv)).getText().toString());
    }

    @Test
    public void aRegionsListShowsTheWholeAreaThenItsParts() {
        AdapterLinearLayout list = show(DownloadMapsFragment.getInstanceWith(new MapRegion(italy, false),
                ((DucatiApplication) RuntimeEnvironment.getApplication()).mapDownloader));

        assertEquals(3, list.getChildCount());
        assertEquals("ITALY", title(list, 0));
        assertEquals("Lombardy", title(list, 1));
        assertEquals("Veneto", title(list, 2));
    }
}
