/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.maploader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.threading.Dispatch;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads, lists and deletes offline map regions. The catalog of downloadable regions comes from
 * the map service at the system property "maps.endpoint" (GET {endpoint}/maps/regions: a JSON list
 * of {id, name, sizeOnDiskInBytes, childRegions}; the local backend stand-in answers it from the
 * regions it was given). The stand-in keeps the regions last listed and the installed region ids in
 * memory; a download reports progress in steps of 25% on the main thread, then installs the region
 * and its children.
 */
public final class MapDownloader {
    private static final String ENDPOINT_PROPERTY = "maps.endpoint";
    /** The downloader made for each engine (one per engine, so its installed regions persist). */
    private static final Map<SDKNativeEngine, MapDownloader> DOWNLOADERS = new WeakHashMap<>();

    private final ExecutorService service = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "map-catalog");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Region> catalog = new ArrayList<>();
    private final Set<RegionId> installed = new LinkedHashSet<>();

    private MapDownloader() {
    }

    /** One downloader per engine, handed to the callback on the main thread. */
    public static void fromEngineAsync(SDKNativeEngine engine, MapDownloaderConstructionCallback callback) {
        MapDownloader downloader;
        synchronized (DOWNLOADERS) {
            downloader = DOWNLOADERS.computeIfAbsent(engine, e -> new MapDownloader());
        }
        Dispatch.post(() -> callback.onMapDownloaderConstructedCompleted(downloader));
    }

    public PersistentMapStatus getInitialPersistentMapStatus() {
        return PersistentMapStatus.OK;
    }

    public void repairPersistentMap(RepairPersistentMapCallback callback) {
        Dispatch.post(() -> callback.onCompleted(null));
    }

    /** Asks the map service for its catalog; the answer (or NETWORK_CONNECTION_ERROR) comes on the main thread. */
    public void getDownloadableRegions(LanguageCode languageCode, DownloadableRegionsCallback callback) {
        service.execute(() -> {
            List<Region> regions = new ArrayList<>();
            try {
                for (JsonElement element : regions()) regions.add(region(element.getAsJsonObject()));
            } catch (Exception e) {
                android.util.Log.w("MapDownloader", "map catalog failed", e);
                Dispatch.post(() -> callback.onCompleted(MapLoaderError.NETWORK_CONNECTION_ERROR, null));
                return;
            }
            synchronized (this) {
                catalog.clear();
                catalog.addAll(regions);
            }
            Dispatch.post(() -> callback.onCompleted(null, regions));
        });
    }

    private static JsonArray regions() throws Exception {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        if (endpoint == null || endpoint.isEmpty()) throw new IllegalStateException("No map service set (" + ENDPOINT_PROPERTY + ")");
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint.replaceAll("/+$", "") + "/maps/regions").openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } finally {
            connection.disconnect();
        }
    }

    private static Region region(JsonObject json) {
        List<Region> children = null;
        if (json.has("childRegions") && json.get("childRegions").isJsonArray()) {
            children = new ArrayList<>();
            for (JsonElement child : json.getAsJsonArray("childRegions")) children.add(region(child.getAsJsonObject()));
        }
        return new Region(new RegionId(json.get("id").getAsLong()), json.get("name").getAsString(),
                json.get("sizeOnDiskInBytes").getAsLong(), children);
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
