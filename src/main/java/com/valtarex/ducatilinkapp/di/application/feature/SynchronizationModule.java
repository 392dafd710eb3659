/*
 * Supplies the sync machinery: twenty SyncStatus objects, eight upload and twelve download, plus
 * eight synchronizer types built on DucatiInterface, two of which also take the FileManager.
 * providesSynchronizationManager assembles these into a SyncManager. Every provider is static and
 * creates a new object on each call. The manager method takes the twenty statuses, the logger and
 * twelve synchronizer references, several of which share a type, and passes them in the same order
 * to the SynchronizationManager constructor.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.sync.ProfileSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.BikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.ItinerarySynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.LikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.DlitSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.PictureSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.StepSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.NoteSynchronizer;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.sync.SyncManager;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.sync.SynchronizationManager;

import shared.common.data.storage.FileManager;

/**
 * Each status provider returns a new SyncStatus; the component keeps one per binding, which the
 * manager updates and the screens observe.
 */
public abstract class SynchronizationModule {

    /**
     * All twenty status providers have identical bodies and the same SyncStatus return type. Only
     * the method name and the parameter position in providesSynchronizationManager tell them
     * apart, so swapping two status arguments there would still compile.
     */
    static SyncStatus providesUploadSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesUploadProfileSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesUploadBikeSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesUploadItinerarySynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesUploadLikeSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesUploadDlitSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesUploadPictureSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesUploadNoteSynchronization() {
        return new SyncStatus();
    }

    /**
     * The download side has twelve statuses against eight for upload. It adds steps and suggested
     * itineraries, likes, pictures and notes, and it has no Dlit status.
     */
    static SyncStatus providesDownloadSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesDownloadProfileSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesDownloadBikeSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesDownloadItinerarySynchronization() {
        return new SyncStatus();
    }

    /**
     * Each suggested kind has its own status provider, and each call returns a new object, so
     * progress for suggested items is tracked apart from the plain kinds.
     */
    static SyncStatus providesDownloadSuggestedItinerarySynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesDownloadStepSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesDownloadLikeSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesDownloadSuggestedLikeSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesDownloadPictureSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesDownloadSuggestedPictureSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesDownloadNoteSynchronization() {
        return new SyncStatus();
    }

    static SyncStatus providesDownloadSuggestedNoteSynchronization() {
        return new SyncStatus();
    }

    /**
     * Each synchronizer takes only the DucatiInterface, except ItinerarySynchronizer and
     * StepSynchronizer, which also receive the FileManager.
     */
    static ProfileSynchronizer providesProfileSynchronizer(DucatiInterface ducatiInterface) {
        return new ProfileSynchronizer(ducatiInterface);
    }

    static BikeSynchronizer providesBikeSynchronizer(DucatiInterface ducatiInterface) {
        return new BikeSynchronizer(ducatiInterface);
    }

    /**
     * Each call returns a new ItinerarySynchronizer, so the itinerary and suggested itinerary
     * parameters of providesSynchronizationManager are separate objects if both come from here.
     */
    static ItinerarySynchronizer providesItinerarySynchronizer(DucatiInterface ducatiInterface, FileManager fileManager) {
        return new ItinerarySynchronizer(ducatiInterface, fileManager);
    }

    static LikeSynchronizer providesLikeSynchronizer(DucatiInterface ducatiInterface) {
        return new LikeSynchronizer(ducatiInterface);
    }

    /**
     * DlitSynchronizer pairs with an upload status only, because providesSynchronizationManager
     * receives no download Dlit status.
     */
    static DlitSynchronizer providesDlitSynchronizer(DucatiInterface ducatiInterface) {
        return new DlitSynchronizer(ducatiInterface);
    }

    static PictureSynchronizer providesPictureSynchronizer(DucatiInterface ducatiInterface) {
        return new PictureSynchronizer(ducatiInterface);
    }

    /**
     * StepSynchronizer pairs with a download status only, because providesSynchronizationManager
     * receives no upload step status.
     */
    static StepSynchronizer providesStepSynchronizer(DucatiInterface ducatiInterface, FileManager fileManager) {
        return new StepSynchronizer(ducatiInterface, fileManager);
    }

    static NoteSynchronizer providesNoteSynchronizer(DucatiInterface ducatiInterface) {
        return new NoteSynchronizer(ducatiInterface);
    }

    /**
     * Takes 33 arguments: twenty statuses, the logger and twelve synchronizers. Many arguments
     * share a type, so the compiler cannot catch a swap. Keep the order matching the
     * SynchronizationManager constructor, where each position fixes what the argument is used for.
     */
    static SyncManager providesSynchronizationManager(SyncStatus uploadSynchronization,
            SyncStatus uploadProfileSynchronization,
            SyncStatus uploadBikeSynchronization,
            SyncStatus uploadItinerarySynchronization,
            SyncStatus uploadLikeSynchronization,
            SyncStatus uploadDlitSynchronization,
            SyncStatus uploadPictureSynchronization,
            SyncStatus uploadNoteSynchronization,
            SyncStatus downloadSynchronization,
            SyncStatus downloadProfileSynchronization,
            SyncStatus downloadBikeSynchronization,
            SyncStatus downloadItinerarySynchronization,
            SyncStatus downloadSuggestedItinerarySynchronization,
            SyncStatus downloadStepSynchronization,
            SyncStatus downloadLikeSynchronization,
            SyncStatus downloadSuggestedLikeSynchronization,
            SyncStatus downloadPictureSynchronization,
            SyncStatus downloadSuggestedPictureSynchronization,
            SyncStatus downloadNoteSynchronization,
            SyncStatus downloadSuggestedNoteSynchronization,
            ILogger logger,
            ProfileSynchronizer profileSynchronizer,
            BikeSynchronizer bikeSynchronizer,
            ItinerarySynchronizer itinerarySynchronizer,
            ItinerarySynchronizer suggestedItinerarySynchronizer,
            LikeSynchronizer likeSynchronizer,
            LikeSynchronizer suggestedLikeSynchronizer,
            PictureSynchronizer pictureSynchronizer,
            PictureSynchronizer suggestedPictureSynchronizer,
            StepSynchronizer stepSynchronizer,
            DlitSynchronizer dlitSynchronizer,
            NoteSynchronizer noteSynchronizer,
            NoteSynchronizer suggestedNoteSynchronizer) {
        // Passes all 33 arguments through in declaration order and returns the result as the
        // SyncManager type, so callers depend only on that type.
        return new SynchronizationManager(uploadSynchronization,
                uploadProfileSynchronization,
                uploadBikeSynchronization,
                uploadItinerarySynchronization,
                uploadLikeSynchronization,
                uploadDlitSynchronization,
                uploadPictureSynchronization,
                uploadNoteSynchronization,
                downloadSynchronization,
                downloadProfileSynchronization,
                downloadBikeSynchronization,
                downloadItinerarySynchronization,
                downloadSuggestedItinerarySynchronization,
                downloadStepSynchronization,
                downloadLikeSynchronization,
                downloadSuggestedLikeSynchronization,
                downloadPictureSynchronization,
                downloadSuggestedPictureSynchronization,
                downloadNoteSynchronization,
                downloadSuggestedNoteSynchronization,
                logger,
                profileSynchronizer,
                bikeSynchronizer,
                itinerarySynchronizer,
                suggestedItinerarySynchronizer,
                likeSynchronizer,
                suggestedLikeSynchronizer,
                pictureSynchronizer,
                suggestedPictureSynchronizer,
                stepSynchronizer,
                dlitSynchronizer,
                noteSynchronizer,
                suggestedNoteSynchronizer);
    }
}
