/*
 * Shows the map regions that can be downloaded, or a centred "nothing to show" message when there
 * are none. getInstanceWith seeds a parent region and a downloader, so the list is that parent
 * followed by its child regions. getStartInstance leaves the list empty, so onViewCreated fetches
 * every downloadable region from the MapDownloader asynchronously, with the progress bar visible
 * until the callback calls showRegions. When no downloader was passed in, the one held by the
 * application object is used and its persistent map status is checked first. Both paths touch
 * views bound in onCreateView, so they may only run from onViewCreated onward.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import timber.log.Timber;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.LanguageCodeConverter;
import com.valtarex.ducatilinkapp.tbt.adapter.DownloadMapsAdapter;
import com.valtarex.ducatilinkapp.map.MapRegion;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.here.sdk.maploader.DownloadableRegionsCallback;
import com.here.sdk.maploader.MapDownloader;
import com.here.sdk.maploader.MapLoaderError;
import com.here.sdk.maploader.PersistentMapStatus;
import com.here.sdk.maploader.Region;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DownloadMapsFragment extends BaseFragment {

    public static final String TAG = DownloadMapsFragment.class.getSimpleName();

    /**
     * Rows to display. A non-empty list at view creation skips the remote fetch; each source
     * assigns a new list rather than appending to the old one.
     */
    public ArrayList<MapRegion> downloadableRegions = new ArrayList<>();

    /**
     * When set, this region is the first row and its child regions follow it; getInstanceWith
     * flags it as the parent.
     */
    public MapRegion parentRegion;

    /**
     * These four fields are filled by the members injector during onAttach and are package-private
     * so that injector can assign them.
     */
    AppNavigator navigationManager;

    DucatiInterface ducatiInterface;

    IBluetoothManager bluetoothManager;

    CompositeDisposable resumePauseCompositeDisposable;


    /**
     * Replaced by a new adapter each time showRegions has rows to show.
     */
    DownloadMapsAdapter customAdapter;

    @BindView(R.id.download_maps_list_view)
    AdapterLinearLayout regionsListView;

    @BindView(R.id.progress_bar_download_maps)
    ProgressBar progressBar;

    @BindString(R.string.tbt_nothing_to_show)
    String nothingToShowString;

    /**
     * Comes from getInstanceWith, or from the application object in onViewCreated when still null;
     * every query and repair goes through it.
     */
    private MapDownloader mapDownloader;

    /**
     * Marks the given region as parent, so it must not be null, and keeps the downloader so
     * onViewCreated neither looks one up nor runs the status check.
     */
    public static DownloadMapsFragment getInstanceWith(MapRegion region, MapDownloader downloader) {
        DownloadMapsFragment downloadMapsFragment = new DownloadMapsFragment();
        region.setIsParent(true);
        downloadMapsFragment.parentRegion = region;
        downloadMapsFragment.mapDownloader = downloader;
        return downloadMapsFragment;
    }

    /**
     * The empty list makes onViewCreated fetch the full region list instead of showing a fixed
     * one.
     */
    public static DownloadMapsFragment getStartInstance() {
        DownloadMapsFragment downloadMapsFragment = new DownloadMapsFragment();
        downloadMapsFragment.downloadableRegions = new ArrayList<>();
        return downloadMapsFragment;
    }

    /**
     * Checks the persistent map data and tries to repair it if it is not OK.
     */
    private void checkInstallationStatus() {
        PersistentMapStatus status =
                mapDownloader.getInitialPersistentMapStatus();
        if (status != PersistentMapStatus.OK) {
            Timber.d("The persistent map data seems to be corrupted. Trying to repair.");
            // The repair runs asynchronously and its callback only logs, so the region list is
            // built without waiting for it.
            mapDownloader.repairPersistentMap((error) -> {
                if (error == null) {
                    Timber.d("Repair operation completed successfully!");
                } else {
                    Timber.d("Repair operation failed: %s", error.name());
                }
            });
        }
    }

    /**
     * Chooses the list source. With a parent region, the list is built locally; for example, a
     * parent with 3 children gives 4 rows, parent first. Without one, a non-empty existing list is
     * shown as is, and an empty list triggers the fetch.
     */
    private void downloadIfNecessaryRegionsAvailable() {
        if (parentRegion != null){

            // A fresh list keeps a recreated view from adding the parent and its children a second
            // time.
            downloadableRegions = new ArrayList<>();
            downloadableRegions.add(parentRegion);

            // Null or empty children leave a one-row list holding just the parent.
            if (parentRegion.getChildRegions() != null && parentRegion.getChildRegions().size() > 0){

                for (Region region: parentRegion.getChildRegions()) {
                    MapRegion mapRegion = new MapRegion(region, false);
                    downloadableRegions.add(mapRegion);
                }

            }

        }

        // Without regions given up front, the list is fetched from the map downloader.
        boolean downloadRegionList = true;

        if (downloadableRegions != null && downloadableRegions.size() > 0){
            downloadRegionList = false;
        }

        if (downloadRegionList){
            // Stays visible until the fetch callback reaches showRegions, which hides it.
            progressBar.setVisibility(View.VISIBLE);
            downloadRegionList();
        }else{
            showRegions();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Dependencies are injected before super.onAttach so they are set before any later
        // lifecycle step uses them.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_maps, container, false);
        // Binding here fills regionsListView, progressBar and nothingToShowString before
        // onViewCreated reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void showRegions() {
        // Hidden in both branches, so it also ends a fetch that returned an error.
        progressBar.setVisibility(View.GONE);
        if (downloadableRegions != null && downloadableRegions.size() > 0){
            // The adapter gets a snapshot array of the current list along with the navigator,
            // interface and downloader its rows need.
            customAdapter = new DownloadMapsAdapter(getContext(), downloadableRegions.toArray(new MapRegion[downloadableRegions.size()]), navigationManager, ducatiInterface, mapDownloader);
            regionsListView.setAdapter(customAdapter);
        }else{
            // Old rows are removed before the placeholder is added, so the message never sits
            // below stale regions.
            regionsListView.removeAllViews();
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT );
            // LayoutParams margins are in pixels, while the text size below is 12 scaled pixels.
            lp.setMargins(30, 30, 30, 30);
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.brown_grey_two));
            textView.setText(nothingToShowString);
            regionsListView.addView(textView);
        }
    }

    /**
     * Fetches the downloadable regions, named in the device language, and shows them.
     */
    public void downloadRegionList() {
        DownloadableRegionsCallback callback =
                new DownloadableRegionsCallback() {
                    @Override
                    public void onCompleted(@androidx.annotation.Nullable MapLoaderError mapLoaderError, @androidx.annotation.Nullable List<Region> list) {
                        // A null context means the fragment was detached before the callback ran,
                        // so the views are left alone.
                        if (getContext() == null) {
                            return;
                        }

                        // On error, the current list stays as it was and is shown again.
                        if (mapLoaderError != null) {
                            Timber.d("Downloadable regions error: " + mapLoaderError);
                            showRegions();
                            return;
                        }

                        // The fetched regions replace the list entirely; for example, 5 regions
                        // give 5 rows and no parent row.
                        downloadableRegions = new ArrayList<>();

                        for (Region region: list) {
                            MapRegion mapRegion = new MapRegion(region, false);
                            downloadableRegions.add(mapRegion);
                        }

                        showRegions();

                    }
                };

        // The device locale is converted to the language code the downloader expects, so region
        // names follow the device language; the callback runs later.
        mapDownloader.getDownloadableRegions(LanguageCodeConverter.getLanguageCode(Locale.getDefault()), callback);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only reached when the factory supplied no downloader, so only this path checks and
        // repairs the persistent map data.
        if (mapDownloader == null) {
            mapDownloader = ((DucatiApplication) getContext().getApplicationContext()).mapDownloader;
            checkInstallationStatus();
        }

        // Runs after the views are bound, because both outcomes change progressBar or
        // regionsListView.
        downloadIfNecessaryRegionsAvailable();

    }
}
