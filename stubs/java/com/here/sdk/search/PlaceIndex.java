/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.search;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.here.sdk.core.Address;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.threading.TaskHandle;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the place data the search engines reach: the place search service at the system
 * property "places.endpoint", the one the Places autocomplete stand-in asks (GET
 * {endpoint}/places?query=...: a JSON list of {id, name, address, latitude, longitude}; the local
 * backend stand-in answers it from the places it was given). A text search finds the places the
 * service answers for the query, nearest to the query's centre first, at most the options' maxItems;
 * the answer comes on the main thread.
 */
final class PlaceIndex {
    private static final String ENDPOINT_PROPERTY = "places.endpoint";
    private static final ExecutorService SERVICE = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "place-search");
        thread.setDaemon(true);
        return thread;
    });

    private PlaceIndex() {
    }

    static TaskHandle search(TextQuery query, SearchOptions options, SearchCallback callback) {
        TaskHandle handle = new TaskHandle();
        String text = query.query == null ? "" : query.query.trim();
        if (text.isEmpty()) return handle.post(() -> callback.onSearchCompleted(SearchError.NO_RESULTS_FOUND, null));
        SERVICE.execute(() -> {
            List<Place> found = new ArrayList<>();
            try {
                for (JsonElement element : places(text)) {
                    JsonObject place = element.getAsJsonObject();
                    found.add(new Place(place.get("name").getAsString(), new Address(place.get("address").getAsString()),
                            new GeoCoordinates(place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble())));
                }
            } catch (Exception e) {
                android.util.Log.w("PlaceIndex", "place search failed", e);
                handle.post(() -> callback.onSearchCompleted(SearchError.HTTP_ERROR, null));
                return;
            }
            if (query.areaCenter != null) {
                found.sort(Comparator.comparingDouble(p -> p.getGeoCoordinates().distanceTo(query.areaCenter)));
            }
            List<Place> result = options != null && options.maxItems != null && found.size() > options.maxItems
                    ? new ArrayList<>(found.subList(0, options.maxItems)) : found;
            if (result.isEmpty()) handle.post(() -> callback.onSearchCompleted(SearchError.NO_RESULTS_FOUND, null));
            else handle.post(() -> callback.onSearchCompleted(null, result));
        });
        return handle;
    }

    private static JsonArray places(String text) throws Exception {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        if (endpoint == null || endpoint.isEmpty()) throw new IllegalStateException("No place search set (" + ENDPOINT_PROPERTY + ")");
        URL url = new URL(endpoint.replaceAll("/+$", "") + "/places?query=" + URLEncoder.encode(text, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } finally {
            connection.disconnect();
        }
    }
}
