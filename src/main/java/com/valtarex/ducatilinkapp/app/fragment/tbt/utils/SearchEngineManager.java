/*
 * Runs HERE SDK text searches against an online or an offline search engine, picking one per call
 * from current connectivity and passing the caller's query, options and callback through
 * unchanged. Both engines are created when the manager is constructed and kept for its lifetime.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt.utils;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.session.ConnectivityInterceptor;
import com.valtarex.ducatilinkapp.app.application.SalesforceApplication;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.core.threading.TaskHandle;
import com.here.sdk.search.OfflineSearchEngine;
import com.here.sdk.search.SearchCallback;
import com.here.sdk.search.SearchEngine;
import com.here.sdk.search.SearchOptions;
import com.here.sdk.search.TextQuery;

import timber.log.Timber;

public class SearchEngineManager {

    public static final String TAG = "SearchEngineManager";

    private final SearchEngine onlineSearchEngine;
    private final OfflineSearchEngine offlineSearchEngine;

    /**
     * A failure to create either engine is rethrown as an unchecked RuntimeException naming the
     * SDK error, so construction fails outright rather than leaving an engine null.
     */
    public SearchEngineManager(){
        try {
            onlineSearchEngine = new SearchEngine();
        } catch (InstantiationErrorException e) {
            throw new RuntimeException("Initialization of SearchEngine failed: " + e.error.name());
        }

        try {
            offlineSearchEngine = new OfflineSearchEngine();
        } catch (InstantiationErrorException e) {
            throw new RuntimeException("Initialization of OfflineSearchEngine failed: " + e.error.name());
        }
    }

    /**
     * Returns the chosen engine's TaskHandle for this request; results reach the caller only
     * through the callback.
     */
    public TaskHandle search(@NonNull TextQuery text, @NonNull SearchOptions settings,
                             @NonNull SearchCallback callback) {
        if(ConnectivityInterceptor.isOnline(SalesforceApplication.getSalesforceContext())){
            Timber.d("search ONLINE");
            return onlineSearchEngine.search(text, settings, callback);
        } else {
            Timber.d("search OFFLINE");
            return offlineSearchEngine.search(text, settings, callback);
        }
    }

}
