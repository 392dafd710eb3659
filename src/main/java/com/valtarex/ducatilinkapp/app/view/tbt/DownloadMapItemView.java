/*
 * Shows one map region as a row in the map-download list and drives its download or deletion
 * through the HERE map downloader. The view is inflated in its constructor, but it only works once
 * bind supplies the context, navigator, downloader and region. bind then calls initViews, which
 * resets every widget to one of three states: already downloaded, a container region that opens
 * its children, or downloadable. Which regions count as downloaded is kept in a shared-preferences
 * string set of region ids, which markRegionDownloaded and removeDownloadedRegion update and
 * isRegionDownloaded reads. The stop button both deletes a downloaded region and cancels running
 * downloads.
 */
package com.valtarex.ducatilinkapp.app.view.tbt;

import timber.log.Timber;
import android.content.Context;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.map.MapRegion;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.here.sdk.maploader.DeletedRegionsCallback;
import com.here.sdk.maploader.DownloadRegionsStatusListener;
import com.here.sdk.maploader.MapDownloader;
import com.here.sdk.maploader.MapDownloaderTask;
import com.here.sdk.maploader.MapLoaderError;
import com.here.sdk.maploader.RegionId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * UI components that renders download map item.
 */

public class DownloadMapItemView extends LinearLayout {

    /**
     * Set by bind, not by the constructor; every preference and resource lookup uses it, so bind
     * must run first.
     */
    Context context;
    AppNavigator host;
    MapRegion region;
    TextView titleView;
    TextView descriptionView;
    ImageButton actionButton;
    RelativeLayout progressLayout;
    ImageButton stopButton;
    TextView progressText;
    /**
     * Created in initViews and passed to deleteRegions; it reports back through onDeleteComplete.
     */
    private DeletedRegionsCallback regionsCallback;

    private MapDownloader mapDownloader;
    /**
     * Holds every task started from this view, so cancelDownloads can cancel them all.
     */
    private final List<MapDownloaderTask> downloadTasks = new ArrayList<>();

    public DownloadMapItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    /**
     * Removes one region id from the stored set. The set is copied before editing because a set
     * returned by getStringSet must not be changed in place, and the new set is written back with
     * apply.
     */
    private void removeDownloadedRegion(RegionId regionId) {
        Set<String> regionIds = PreferenceManager.getDefaultSharedPreferences(context).getStringSet("list_of_regionids_of_maps_already_downlaoded",new HashSet<>());
        if(regionIds != null) {
            Set<String> regionIdsAlreadyDownloaded = new HashSet<>(regionIds);
            regionIdsAlreadyDownloaded.remove(""+regionId.id);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet("list_of_regionids_of_maps_already_downlaoded",regionIdsAlreadyDownloaded).apply();
        }
    }

    private void initViews() {
        titleView = findViewById(R.id.region_title_tv);
        descriptionView = findViewById(R.id.region_description_tv);
        actionButton = findViewById(R.id.right_button);
        progressLayout = findViewById(R.id.progressRl);
        stopButton = findViewById(R.id.stop_download_button);
        progressText =  findViewById(R.id.progress_value_tv);

        titleView.setTypeface(FontLoader.createTypeface(context, FontLoader.FontStyle.BOLD));
        descriptionView.setTypeface(FontLoader.createTypeface(context, FontLoader.FontStyle.REGULAR));

        // Every widget is reset here, including clearing the click listener, because bind can be
        // called again with another region and the old state must not carry over.
        progressLayout.setVisibility(GONE);
        stopButton.setVisibility(GONE);
        actionButton.setVisibility(VISIBLE);
        actionButton.setOnClickListener(null);
        String name = region.isParent() ? region.getName().toUpperCase() : region.getName();
        titleView.setText(name);

        boolean downloaded = isRegionDownloaded();
        boolean hasChilds = region.getChildRegions() != null && region.getChildRegions().size() > 0;
        String stringToSetInTheDescriptionTextView = "";
        // The checks run in this order, so a downloaded region shows the done icon and trash
        // button even if it has children.
        if (downloaded) {
            String labelWholeArea = region.isParent() ? (context.getString(R.string.tbt_download_maps_region_whole_area) + ", ") : "";
            stringToSetInTheDescriptionTextView = labelWholeArea + Formatter.formatShortFileSize(context, region.getSizeOnDiskInBytes());
            actionButton.setImageResource(R.drawable.ic_done_white_24dp);
            stopButton.setVisibility(VISIBLE);
            stopButton.setImageResource(R.drawable.ic_trash);
        } else if (hasChilds && !region.isParent()) {
            stringToSetInTheDescriptionTextView = region.getChildRegions().size() +" "+ context.getString(R.string.tbt_download_maps_region_num_childs);
            actionButton.setImageResource(R.drawable.icon_arrow_forward_grey);
            actionButton.setOnClickListener(v -> openChildRegions(v));
        }else{
            // Otherwise the region can be downloaded; its size on disk is formatted with Formatter
            // and prefixed by the whole-area label for parent regions.
            stopButton.setImageResource(R.drawable.delete_grey);

            String labelWholeArea = region.isParent() ? (context.getString(R.string.tbt_download_maps_region_whole_area)+ ", ") : "";
            stringToSetInTheDescriptionTextView = labelWholeArea + Formatter.formatShortFileSize(context, region.getSizeOnDiskInBytes());
            actionButton.setImageResource(R.drawable.ic_cloud_download_white_24dp);
            actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    startDownload();
                }
            });
        }
        descriptionView.setText(stringToSetInTheDescriptionTextView);

        // What the stop button does is decided at click time by onActionClick, not here.
        stopButton.setOnClickListener(v -> onActionClick(v));

        regionsCallback = (mapLoaderError, list) -> onDeleteComplete(mapLoaderError, list);
    }

    /**
     * Shows the progress area with an empty percentage while deletion runs, and disables the stop
     * button until onDeleteComplete enables it again.
     */
    private void deleteRegion(){
        stopButton.setVisibility(VISIBLE);
        progressLayout.setVisibility(VISIBLE);
        actionButton.setVisibility(GONE);

        progressText.setText("");
        List<RegionId> wrappedRegionIds = Collections.singletonList(region.getRegionId());
        mapDownloader.deleteRegions(wrappedRegionIds, regionsCallback);
        stopButton.setEnabled(false);
    }

    private void startDownload() {
        Timber.i("DOWNLOAD MAP 1");
        progressLayout.setVisibility(VISIBLE);
        stopButton.setVisibility(VISIBLE);
        actionButton.setVisibility(GONE);
        progressText.setText("0%");
        Timber.i("DOWNLOAD MAP 2");
        // The region is captured here because bind may replace the field while the download runs.
        final MapRegion downloadRegion = region;
        List<RegionId> wrappedRegionIds = Collections.singletonList(region.getRegionId());
        Timber.i("DOWNLOAD MAP 3 - thread: %s", Thread.currentThread().getName());
        MapDownloaderTask task = mapDownloader.downloadRegions(
                wrappedRegionIds,
                new DownloadRegionsStatusListener() {
                    @Override
                    public void onDownloadRegionsComplete(@Nullable MapLoaderError mapLoaderError, @Nullable List<RegionId> list) {
                        Timber.i("DOWNLOAD MAP 4");

                        if (mapLoaderError != null) {
                            Timber.i("DOWNLOAD MAP 5 error: %d", mapLoaderError.value);
                            // On error the progress area and stop button are hidden and the action
                            // button is shown again; the stored set is not touched.
                            progressLayout.setVisibility(GONE);
                            stopButton.setVisibility(GONE);
                            actionButton.setVisibility(VISIBLE);
                        } else {
                            // The finished region is recorded even if this row now shows another
                            // region; in that case only the UI update is skipped.
                            markRegionDownloaded(downloadRegion.getRegionId());
                            if (region != downloadRegion) {
                                return;
                            }
                            progressLayout.setVisibility(GONE);
                            actionButton.setVisibility(VISIBLE);
                            actionButton.setImageResource(R.drawable.ic_done_white_24dp);
                            actionButton.setOnClickListener(null);
                            Timber.i("DOWNLOAD MAP 6");
                            stopButton.setVisibility(VISIBLE);
                            stopButton.setImageResource(R.drawable.ic_trash);
                        }
                    }

                    @Override
                    public void onPause(@Nullable MapLoaderError mapLoaderError) {
                        if (mapLoaderError == null) {
                            Timber.i("DOWNLOAD MAP 8");
                        } else {
                            Timber.i("DOWNLOAD MAP 9 - error: %d", mapLoaderError.value);
                            // A pause that carries an error drops the region from the stored set,
                            // so the row offers the download again.
                            removeDownloadedRegion(downloadRegion.getRegionId());
                        }
                    }

                    @Override
                    public void onProgress(@NonNull RegionId regionId, int percentage) {
                        String percentageText = percentage + "%";
                        progressText.setText(percentageText);
                        Timber.i("DOWNLOAD MAP 7 - progress %d",percentage);

                    }

                    @Override
                    public void onResume() {
                        Timber.i("DOWNLOAD MAP 10");
                    }
                }
        );
        downloadTasks.add(task);
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.item_tbt_download_maps_region, this);
    }

    /**
     * Ids are stored as the string form of regionId.id and compared ignoring case; a null stored
     * set counts as not downloaded.
     */
    private boolean isRegionDownloaded(){
        Set<String> regionIds = PreferenceManager.getDefaultSharedPreferences(context).getStringSet("list_of_regionids_of_maps_already_downlaoded",new HashSet<>());
        String currentId = ""+region.getRegionId().id;
        if(regionIds != null) {
            for (String id : regionIds) {
                if(id.equalsIgnoreCase(currentId)){
                    return true;
                }
            }
        }
        return false;
    }

    private void openChildRegions(View v){
        Timber.i("DOWNLOAD HAS CHILD & region !(is parent)");

        // Opens the child list only when a navigator was bound and the region has children.
        if(host != null && region.getChildRegions() != null && region.getChildRegions().size() > 0){
           host.openDownloadMaps(region, mapDownloader);
        }
    }

    /**
     * The stored set decides the stop button's effect: a downloaded region is deleted, otherwise
     * running downloads are cancelled.
     */
    private void onActionClick(View view) {
        if(isRegionDownloaded()){
            deleteRegion();
        }else{
            cancelDownloads();
        }
    }

    private void onDeleteComplete(MapLoaderError mapLoaderError, List<RegionId> list) {
        // Re-enabled first so the button works again whatever the outcome.
        stopButton.setEnabled(true);
        if (mapLoaderError != null) {
            // error value 12 is handled like a completed removal
            if(mapLoaderError.value == 12){
                removeDownloadedRegion(region.getRegionId());
                showNotDownloaded();
            }else {
                // Any other error keeps the row in its downloaded state through showDownloadError.
                showDownloadError();
            }
        }else {
            removeDownloadedRegion(region.getRegionId());
            showNotDownloaded();
        }
    }

    /**
     * Adds the finished region's id to the stored set, copying the set first for the same reason
     * as removeDownloadedRegion.
     */
    private void markRegionDownloaded(RegionId regionId){
        Set<String> regionIds = PreferenceManager.getDefaultSharedPreferences(context).getStringSet("list_of_regionids_of_maps_already_downlaoded",new HashSet<>());
        if(regionIds != null) {
            Set<String> regionIdsAlreadyDownloaded = new HashSet<>(regionIds);
            regionIdsAlreadyDownloaded.add(""+regionId.id);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet("list_of_regionids_of_maps_already_downlaoded",regionIdsAlreadyDownloaded).apply();
        }
    }

    /**
     * After a failed deletion the row is shown as still downloaded, with the done icon and the
     * trash button enabled.
     */
    private void showDownloadError(){
        progressLayout.setVisibility(GONE);


        String labelWholeArea = region.isParent() ? (context.getString(R.string.tbt_download_maps_region_whole_area)+ ", ") : "";
        String stringToGiveDescription = labelWholeArea + Formatter.formatShortFileSize(context, region.getSizeOnDiskInBytes());
        descriptionView.setText(stringToGiveDescription);
        actionButton.setVisibility(VISIBLE);
        actionButton.setImageResource(R.drawable.ic_done_white_24dp);
        actionButton.setOnClickListener(null);
        stopButton.setVisibility(VISIBLE);
        stopButton.setImageResource(R.drawable.ic_trash);
        stopButton.setEnabled(true);
    }

    /**
     * Puts the row back in the downloadable state after a deletion, with the download listener
     * attached again and the progress text cleared.
     */
    private void showNotDownloaded(){
        stopButton.setVisibility(GONE);
        progressLayout.setVisibility(GONE);

        String labelWholeArea = region.isParent() ? (context.getString(R.string.tbt_download_maps_region_whole_area) + ", ") : "";
        String stringToGiveDescription = labelWholeArea + Formatter.formatShortFileSize(context, region.getSizeOnDiskInBytes());
        descriptionView.setText(stringToGiveDescription);
        actionButton.setVisibility(VISIBLE);
        actionButton.setImageResource(R.drawable.ic_cloud_download_white_24dp);
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startDownload();
            }
        });
        progressText.setText("");
        stopButton.setEnabled(true);
    }

    /**
     * Cancels every task started from this row and forgets them. The stored set is not changed, so
     * a region already recorded as downloaded stays recorded.
     */
    public void cancelDownloads() {
        Timber.i("DOWNLOAD MAP 11");
        for (MapDownloaderTask task : downloadTasks) {
            task.cancel();
        }
        downloadTasks.clear();
        Timber.i("DOWNLOAD MAP 12");
        progressLayout.setVisibility(GONE);
        stopButton.setVisibility(GONE);
        actionButton.setVisibility(VISIBLE);
        actionButton.setImageResource(R.drawable.ic_cloud_download_white_24dp);
    }

    /**
     * Must be called before any other use; it stores the collaborators and then rebuilds the whole
     * row for the given region through initViews.
     */
    public void bind(Context context, AppNavigator host, MapDownloader mapDownloader, MapRegion item) {
        this.mapDownloader = mapDownloader;
        this.region = item;
        this.context = context;
        this.host = host;
        initViews();
    }
}
