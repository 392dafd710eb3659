/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.search;

import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.core.threading.TaskHandle;

/** Search engine; the stand-in asks the place search service (see PlaceIndex). */
public final class SearchEngine {

    public SearchEngine() throws InstantiationErrorException {
    }

    public TaskHandle search(TextQuery query, SearchOptions options, SearchCallback callback) {
        return PlaceIndex.search(query, options, callback);
    }
}
