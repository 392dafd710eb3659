/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.search;

import com.here.sdk.core.threading.TaskHandle;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the place data the search engines reach: the places given to it with add(). A text
 * search finds those whose title or address holds every word of the query, nearest to the query's
 * centre first.
 */
public final class PlaceIndex {
    private static final List<Place> PLACES = new ArrayList<>();

    private PlaceIndex() {
    }

    public static synchronized void add(Place place) {
        PLACES.add(place);
    }

    public static synchronized void clear() {
        PLACES.clear();
    }

    static TaskHandle search(TextQuery query, SearchOptions options, SearchCallback callback) {
        List<Place> found = new ArrayList<>();
        String[] words = query.query == null ? new String[0] : query.query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        synchronized (PlaceIndex.class) {
            for (Place p : PLACES) {
                String hay = ((p.getTitle() == null ? "" : p.getTitle()) + " "
                        + (p.getAddress() == null || p.getAddress().addressText == null ? "" : p.getAddress().addressText)).toLowerCase(Locale.ROOT);
                boolean all = words.length > 0 && !words[0].isEmpty();
                for (String w : words) all &= hay.contains(w);
                if (all) found.add(p);
            }
        }
        if (query.areaCenter != null) {
            found.sort(Comparator.comparingDouble(p -> p.getGeoCoordinates() == null ? Double.MAX_VALUE : p.getGeoCoordinates().distanceTo(query.areaCenter)));
        }
        if (options != null && options.maxItems != null && found.size() > options.maxItems) {
            found = new ArrayList<>(found.subList(0, options.maxItems));
        }
        List<Place> result = found;
        TaskHandle handle = new TaskHandle();
        if (result.isEmpty()) return handle.post(() -> callback.onSearchCompleted(SearchError.NO_RESULTS_FOUND, null));
        return handle.post(() -> callback.onSearchCompleted(null, result));
    }
}
