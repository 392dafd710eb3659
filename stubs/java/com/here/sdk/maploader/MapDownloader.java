/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.maploader;

import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.threading.Dispatch;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Downloads, lists and deletes offline map regions. The stand-in keeps the catalog (regions given
 * with addDownloadableRegion) and the installed region ids in memory; a download reports progress in
 * steps of 25% on the main thread, then installs the region and its children.
 */
public final class MapDownloader {
    private final List<Region> catalog = new ArrayList<>();
    private final Set<RegionId> installed = new LinkedHashSet<>();

    private MapDownloader() {
    }

    /** One downloader per engine, handed to the callback on the main thread. */
    public static void fromEngineAsync(SDKNativeEngine engine, MapDownloaderConstructionCallback callback) {
        if (!(engine.mapDownloader instanceof MapDownloader)) engine.mapDownloader = new MapDownloader();
        MapDownloader downloader = (MapDownloader) engine.mapDownloader;
        Dispatch.post(() -> callback.onMapDownloaderConstructedCompleted(downloader));
    }

    /** Stand-in: puts a region (with its children) into the catalog the downloader offers. */
    public synchronized void addDownloadableRegion(Region region) {
        catalog.add(region);
    }

    public PersistentMapStatus getInitialPersistentMapStatus() {
        return PersistentMapStatus.OK;
    }

    public void repairPersistentMap(RepairPersistentMapCallback callback) {
        Dispatch.post(() -> callback.onCompleted(null));
    }

    public void getDownloadableRegions(LanguageCode languageCode, DownloadableRegionsCallback callback) {
        List<Region> regions;
        synchronized (this) {
            regions = new ArrayList<>(catalog);
        }
        Dispatch.post(() -> callback.onCompleted(null, regions));
    }

    public MapDownloaderTask downloadRegions(List<RegionId> regionIds, DownloadRegionsStatusListener listener) {
        MapDownloaderTask task = new MapDownloaderTask();
        List<Region> regions = new ArrayList<>();
        for (RegionId id : regionIds) {
            Region r = find(id);
            if (r == null) {
                Dispatch.post(() -> { if (!task.cancelled) listener.onDownloadRegionsComplete(MapLoaderError.NOT_FOUND, null); });
                return task;
            }
            regions.add(r);
        }
        for (int step = 1; step <= 4; step++) {
            int percent = step * 25;
            Dispatch.post(() -> {
                if (task.cancelled) return;
                for (RegionId id : regionIds) listener.onProgress(id, percent);
                if (percent == 100) {
                    synchronized (this) {
                        for (Region r : regions) install(r);
                    }
                    listener.onDownloadRegionsComplete(null, new ArrayList<>(regionIds));
                }
            }, step * 10L);
        }
        return task;
    }

    public void deleteRegions(List<RegionId> regionIds, DeletedRegionsCallback callback) {
        MapLoaderError error = null;
        List<RegionId> deleted = new ArrayList<>();
        synchronized (this) {
            for (RegionId id : regionIds) {
                if (installed.remove(id)) deleted.add(id);
                else error = MapLoaderError.NOT_FOUND;
            }
        }
        MapLoaderError result = error;
        Dispatch.post(() -> callback.onCompleted(result, deleted));
    }

    private void install(Region region) {
        installed.add(region.regionId);
        if (region.childRegions != null) for (Region child : region.childRegions) install(child);
    }

    private synchronized Region find(RegionId id) {
        List<Region> queue = new ArrayList<>(catalog);
        while (!queue.isEmpty()) {
            Region r = queue.remove(0);
            if (r.regionId.equals(id)) return r;
            if (r.childRegions != null) queue.addAll(r.childRegions);
        }
        return null;
    }
}
