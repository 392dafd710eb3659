/*
 * Calls a service makes to report synchronization and upload results and to start or stop its
 * foreground notification. Each status pair carries a status word and a progress value.
 */
package com.valtarex.ducatilinkapp.notification;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapp.app.service.DaggerService;

/*
*   ServiceNotificationCallbacks.java
*/

public interface ServiceNotificationCallbacks {

    void completeSynchronization(Throwable t);

    void completeUpload(Pair<String, Integer> status);

    void completeUpload(Throwable t);

    void startUpload(Itinerary itinerary, Pair<String, Integer> status);

    void updateBikeSettingsForeground(DaggerService service);

    void updateItineraryForeground(DaggerService service);

    /**
     * When the string is not null, it replaces the generated summary text.
     */
    void updateItineraryForeground(DaggerService service, String notification);

    void updateUploadForeground(DaggerService service);

    void updateUploadStatus(Pair<String, Integer> status);
}
