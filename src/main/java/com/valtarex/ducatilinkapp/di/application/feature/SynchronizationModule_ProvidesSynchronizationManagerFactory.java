/*
 * Builds a SyncManager from 29 injected providers: twenty SyncStatus providers (eight upload,
 * twelve download), one logger provider and eight synchronizer providers. get() passes the stored
 * providers to provideInstance, which calls get() on each and hands the 33 resulting values to
 * proxyProvidesSynchronizationManager. That method delegates to
 * SynchronizationModule.providesSynchronizationManager and rejects a null result. The fields are
 * set once in the constructor and never change, and nothing is cached, so every get() repeats the
 * whole chain.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.sync.BikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.DlitSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.ItinerarySynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.LikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.NoteSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.PictureSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.ProfileSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.StepSynchronizer;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.sync.SyncManager;
import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 同期マネージャ生成Dagger2 ファクトリクラス.
 */
public final class SynchronizationModule_ProvidesSynchronizationManagerFactory implements Factory<SyncManager> {
    /**
     * Upload-side SyncStatus providers start here. This one and the seven below it are read once
     * per build and fill argument positions one to eight of providesSynchronizationManager, in
     * declaration order.
     */
    private final Provider<SyncStatus> uploadSynchronizationProvider;

    private final Provider<SyncStatus> uploadProfileSynchronizationProvider;

    private final Provider<SyncStatus> uploadBikeSynchronizationProvider;

    private final Provider<SyncStatus> uploadItinerarySynchronizationProvider;

    private final Provider<SyncStatus> uploadLikeSynchronizationProvider;

    private final Provider<SyncStatus> uploadDlitSynchronizationProvider;

    private final Provider<SyncStatus> uploadPictureSynchronizationProvider;

    private final Provider<SyncStatus> uploadNoteSynchronizationProvider;

    /**
     * Download-side SyncStatus providers start here. This one and the eleven below it fill
     * positions nine to twenty, with suggested variants kept in their own fields.
     */
    private final Provider<SyncStatus> downloadSynchronizationProvider;

    private final Provider<SyncStatus> downloadProfileSynchronizationProvider;

    private final Provider<SyncStatus> downloadBikeSynchronizationProvider;

    private final Provider<SyncStatus> downloadItinerarySynchronizationProvider;

    /**
     * Suggested-itinerary download status, passed at position thirteen, directly after the plain
     * itinerary status at twelve.
     */
    private final Provider<SyncStatus> downloadSuggestedItinerarySynchronizationProvider;

    /**
     * Step download status, passed at position fourteen.
     */
    private final Provider<SyncStatus> downloadStepSynchronizationProvider;

    private final Provider<SyncStatus> downloadLikeSynchronizationProvider;

    /**
     * Suggested-like download status, position sixteen, after the plain like status at fifteen.
     */
    private final Provider<SyncStatus> downloadSuggestedLikeSynchronizationProvider;

    private final Provider<SyncStatus> downloadPictureSynchronizationProvider;

    /**
     * Suggested-picture download status, position eighteen.
     */
    private final Provider<SyncStatus> downloadSuggestedPictureSynchronizationProvider;

    private final Provider<SyncStatus> downloadNoteSynchronizationProvider;

    /**
     * Suggested-note download status, position twenty, the last SyncStatus argument before the
     * logger.
     */
    private final Provider<SyncStatus> downloadSuggestedNoteSynchronizationProvider;

    /**
     * Logger provider, read once per build and passed at position twenty-one, between the status
     * objects and the synchronizers.
     */
    private final Provider<ILogger> loggerProvider;

    /**
     * Synchronizer providers begin here. The profile, bike, step and dlit providers are each read
     * once per build, while the four combined providers below are each read twice.
     */
    private final Provider<ProfileSynchronizer> profileSynchronizerProvider;

    private final Provider<BikeSynchronizer> bikeSynchronizerProvider;

    /**
     * Serves both the itinerary and suggested itinerary parameters: provideInstance calls get() on
     * it twice. Whether the two arguments are the same object depends on how this provider is
     * bound, not on this class.
     */
    private final Provider<ItinerarySynchronizer> itinerarySynchronizerAndSuggestedItinerarySynchronizerProvider;

    /**
     * Read twice per build, for the like parameter at position twenty-six and the suggested like
     * parameter at twenty-seven.
     */
    private final Provider<LikeSynchronizer> likeSynchronizerAndSuggestedLikeSynchronizerProvider;

    /**
     * Read twice per build, for the picture parameter at position twenty-eight and the suggested
     * picture parameter at twenty-nine.
     */
    private final Provider<PictureSynchronizer> pictureSynchronizerAndSuggestedPictureSynchronizerProvider;

    /**
     * Step synchronizer, passed at position thirty.
     */
    private final Provider<StepSynchronizer> stepSynchronizerProvider;

    /**
     * Dlit synchronizer, passed at position thirty-one.
     */
    private final Provider<DlitSynchronizer> dlitSynchronizerProvider;

    /**
     * Read twice per build, for the note parameter at position thirty-two and the suggested note
     * parameter at thirty-three, the last argument.
     */
    private final Provider<NoteSynchronizer> noteSynchronizerAndSuggestedNoteSynchronizerProvider;

    /**
     * Stores the providers without calling any of them, so nothing is resolved until get() runs.
     * The constructor, create and provideInstance list their parameters in the same order. Twenty
     * of them share the type Provider<SyncStatus>, so swapping two of them still compiles and
     * silently wires the wrong status into the manager.
     */
    public SynchronizationModule_ProvidesSynchronizationManagerFactory(Provider<SyncStatus> uploadSynchronizationProvider, Provider<SyncStatus> uploadProfileSynchronizationProvider, Provider<SyncStatus> uploadBikeSynchronizationProvider, Provider<SyncStatus> uploadItinerarySynchronizationProvider, Provider<SyncStatus> uploadLikeSynchronizationProvider, Provider<SyncStatus> uploadDlitSynchronizationProvider, Provider<SyncStatus> uploadPictureSynchronizationProvider, Provider<SyncStatus> uploadNoteSynchronizationProvider, Provider<SyncStatus> downloadSynchronizationProvider, Provider<SyncStatus> downloadProfileSynchronizationProvider, Provider<SyncStatus> downloadBikeSynchronizationProvider, Provider<SyncStatus> downloadItinerarySynchronizationProvider, Provider<SyncStatus> downloadSuggestedItinerarySynchronizationProvider, Provider<SyncStatus> downloadStepSynchronizationProvider, Provider<SyncStatus> downloadLikeSynchronizationProvider, Provider<SyncStatus> downloadSuggestedLikeSynchronizationProvider, Provider<SyncStatus> downloadPictureSynchronizationProvider, Provider<SyncStatus> downloadSuggestedPictureSynchronizationProvider, Provider<SyncStatus> downloadNoteSynchronizationProvider, Provider<SyncStatus> downloadSuggestedNoteSynchronizationProvider, Provider<ILogger> loggerProvider, Provider<ProfileSynchronizer> profileSynchronizerProvider, Provider<BikeSynchronizer> bikeSynchronizerProvider, Provider<ItinerarySynchronizer> itinerarySynchronizerAndSuggestedItinerarySynchronizerProvider, Provider<LikeSynchronizer> likeSynchronizerAndSuggestedLikeSynchronizerProvider, Provider<PictureSynchronizer> pictureSynchronizerAndSuggestedPictureSynchronizerProvider, Provider<StepSynchronizer> stepSynchronizerProvider, Provider<DlitSynchronizer> dlitSynchronizerProvider, Provider<NoteSynchronizer> noteSynchronizerAndSuggestedNoteSynchronizerProvider) {
        this.uploadSynchronizationProvider = uploadSynchronizationProvider;
        this.uploadProfileSynchronizationProvider = uploadProfileSynchronizationProvider;
        this.uploadBikeSynchronizationProvider = uploadBikeSynchronizationProvider;
        this.uploadItinerarySynchronizationProvider = uploadItinerarySynchronizationProvider;
        this.uploadLikeSynchronizationProvider = uploadLikeSynchronizationProvider;
        this.uploadDlitSynchronizationProvider = uploadDlitSynchronizationProvider;
        this.uploadPictureSynchronizationProvider = uploadPictureSynchronizationProvider;
        this.uploadNoteSynchronizationProvider = uploadNoteSynchronizationProvider;
        this.downloadSynchronizationProvider = downloadSynchronizationProvider;
        this.downloadProfileSynchronizationProvider = downloadProfileSynchronizationProvider;
        this.downloadBikeSynchronizationProvider = downloadBikeSynchronizationProvider;
        this.downloadItinerarySynchronizationProvider = downloadItinerarySynchronizationProvider;
        this.downloadSuggestedItinerarySynchronizationProvider = downloadSuggestedItinerarySynchronizationProvider;
        this.downloadStepSynchronizationProvider = downloadStepSynchronizationProvider;
        this.downloadLikeSynchronizationProvider = downloadLikeSynchronizationProvider;
        this.downloadSuggestedLikeSynchronizationProvider = downloadSuggestedLikeSynchronizationProvider;
        this.downloadPictureSynchronizationProvider = downloadPictureSynchronizationProvider;
        this.downloadSuggestedPictureSynchronizationProvider = downloadSuggestedPictureSynchronizationProvider;
        this.downloadNoteSynchronizationProvider = downloadNoteSynchronizationProvider;
        this.downloadSuggestedNoteSynchronizationProvider = downloadSuggestedNoteSynchronizationProvider;
        // The constructor only assigns fields and does no null check, so a null provider is stored
        // as it is.
        this.loggerProvider = loggerProvider;
        this.profileSynchronizerProvider = profileSynchronizerProvider;
        this.bikeSynchronizerProvider = bikeSynchronizerProvider;
        this.itinerarySynchronizerAndSuggestedItinerarySynchronizerProvider = itinerarySynchronizerAndSuggestedItinerarySynchronizerProvider;
        this.likeSynchronizerAndSuggestedLikeSynchronizerProvider = likeSynchronizerAndSuggestedLikeSynchronizerProvider;
        this.pictureSynchronizerAndSuggestedPictureSynchronizerProvider = pictureSynchronizerAndSuggestedPictureSynchronizerProvider;
        this.stepSynchronizerProvider = stepSynchronizerProvider;
        this.dlitSynchronizerProvider = dlitSynchronizerProvider;
        this.noteSynchronizerAndSuggestedNoteSynchronizerProvider = noteSynchronizerAndSuggestedNoteSynchronizerProvider;
    }

    /**
     * Only forwards to the constructor and adds no checks. A null provider is accepted here and
     * fails with a NullPointerException only when provideInstance calls get() on it.
     */
    public static SynchronizationModule_ProvidesSynchronizationManagerFactory create(Provider<SyncStatus> uploadSynchronizationProvider, Provider<SyncStatus> uploadProfileSynchronizationProvider, Provider<SyncStatus> uploadBikeSynchronizationProvider, Provider<SyncStatus> uploadItinerarySynchronizationProvider, Provider<SyncStatus> uploadLikeSynchronizationProvider, Provider<SyncStatus> uploadDlitSynchronizationProvider, Provider<SyncStatus> uploadPictureSynchronizationProvider, Provider<SyncStatus> uploadNoteSynchronizationProvider, Provider<SyncStatus> downloadSynchronizationProvider, Provider<SyncStatus> downloadProfileSynchronizationProvider, Provider<SyncStatus> downloadBikeSynchronizationProvider, Provider<SyncStatus> downloadItinerarySynchronizationProvider, Provider<SyncStatus> downloadSuggestedItinerarySynchronizationProvider, Provider<SyncStatus> downloadStepSynchronizationProvider, Provider<SyncStatus> downloadLikeSynchronizationProvider, Provider<SyncStatus> downloadSuggestedLikeSynchronizationProvider, Provider<SyncStatus> downloadPictureSynchronizationProvider, Provider<SyncStatus> downloadSuggestedPictureSynchronizationProvider, Provider<SyncStatus> downloadNoteSynchronizationProvider, Provider<SyncStatus> downloadSuggestedNoteSynchronizationProvider, Provider<ILogger> loggerProvider, Provider<ProfileSynchronizer> profileSynchronizerProvider, Provider<BikeSynchronizer> bikeSynchronizerProvider, Provider<ItinerarySynchronizer> itinerarySynchronizerAndSuggestedItinerarySynchronizerProvider, Provider<LikeSynchronizer> likeSynchronizerAndSuggestedLikeSynchronizerProvider, Provider<PictureSynchronizer> pictureSynchronizerAndSuggestedPictureSynchronizerProvider, Provider<StepSynchronizer> stepSynchronizerProvider, Provider<DlitSynchronizer> dlitSynchronizerProvider, Provider<NoteSynchronizer> noteSynchronizerAndSuggestedNoteSynchronizerProvider) {
        return new SynchronizationModule_ProvidesSynchronizationManagerFactory(uploadSynchronizationProvider, uploadProfileSynchronizationProvider, uploadBikeSynchronizationProvider, uploadItinerarySynchronizationProvider, uploadLikeSynchronizationProvider, uploadDlitSynchronizationProvider, uploadPictureSynchronizationProvider, uploadNoteSynchronizationProvider, downloadSynchronizationProvider, downloadProfileSynchronizationProvider, downloadBikeSynchronizationProvider, downloadItinerarySynchronizationProvider, downloadSuggestedItinerarySynchronizationProvider, downloadStepSynchronizationProvider, downloadLikeSynchronizationProvider, downloadSuggestedLikeSynchronizationProvider, downloadPictureSynchronizationProvider, downloadSuggestedPictureSynchronizationProvider, downloadNoteSynchronizationProvider, downloadSuggestedNoteSynchronizationProvider, loggerProvider, profileSynchronizerProvider, bikeSynchronizerProvider, itinerarySynchronizerAndSuggestedItinerarySynchronizerProvider, likeSynchronizerAndSuggestedLikeSynchronizerProvider, pictureSynchronizerAndSuggestedPictureSynchronizerProvider, stepSynchronizerProvider, dlitSynchronizerProvider, noteSynchronizerAndSuggestedNoteSynchronizerProvider);
    }

    /**
     * Resolves every provider and builds the manager. Java evaluates arguments left to right, so
     * the get() calls run in the listed order: the eight upload statuses, the twelve download
     * statuses, the logger, then the synchronizers. An exception from any get() stops the build
     * before SynchronizationModule is reached.
     */
    public static SyncManager provideInstance(Provider<SyncStatus> uploadSynchronizationProvider, Provider<SyncStatus> uploadProfileSynchronizationProvider, Provider<SyncStatus> uploadBikeSynchronizationProvider, Provider<SyncStatus> uploadItinerarySynchronizationProvider, Provider<SyncStatus> uploadLikeSynchronizationProvider, Provider<SyncStatus> uploadDlitSynchronizationProvider, Provider<SyncStatus> uploadPictureSynchronizationProvider, Provider<SyncStatus> uploadNoteSynchronizationProvider, Provider<SyncStatus> downloadSynchronizationProvider, Provider<SyncStatus> downloadProfileSynchronizationProvider, Provider<SyncStatus> downloadBikeSynchronizationProvider, Provider<SyncStatus> downloadItinerarySynchronizationProvider, Provider<SyncStatus> downloadSuggestedItinerarySynchronizationProvider, Provider<SyncStatus> downloadStepSynchronizationProvider, Provider<SyncStatus> downloadLikeSynchronizationProvider, Provider<SyncStatus> downloadSuggestedLikeSynchronizationProvider, Provider<SyncStatus> downloadPictureSynchronizationProvider, Provider<SyncStatus> downloadSuggestedPictureSynchronizationProvider, Provider<SyncStatus> downloadNoteSynchronizationProvider, Provider<SyncStatus> downloadSuggestedNoteSynchronizationProvider, Provider<ILogger> loggerProvider, Provider<ProfileSynchronizer> profileSynchronizerProvider, Provider<BikeSynchronizer> bikeSynchronizerProvider, Provider<ItinerarySynchronizer> itinerarySynchronizerAndSuggestedItinerarySynchronizerProvider, Provider<LikeSynchronizer> likeSynchronizerAndSuggestedLikeSynchronizerProvider, Provider<PictureSynchronizer> pictureSynchronizerAndSuggestedPictureSynchronizerProvider, Provider<StepSynchronizer> stepSynchronizerProvider, Provider<DlitSynchronizer> dlitSynchronizerProvider, Provider<NoteSynchronizer> noteSynchronizerAndSuggestedNoteSynchronizerProvider) {
        // Twenty-nine providers yield thirty-three arguments. Each of the four combined
        // synchronizer providers is called twice in a row, first for the plain parameter and then
        // for the suggested one. For example, the itinerary provider fills positions twenty-four
        // and twenty-five of the proxy's parameter list.
        return proxyProvidesSynchronizationManager(uploadSynchronizationProvider.get(), uploadProfileSynchronizationProvider.get(), uploadBikeSynchronizationProvider.get(), uploadItinerarySynchronizationProvider.get(), uploadLikeSynchronizationProvider.get(), uploadDlitSynchronizationProvider.get(), uploadPictureSynchronizationProvider.get(), uploadNoteSynchronizationProvider.get(), downloadSynchronizationProvider.get(), downloadProfileSynchronizationProvider.get(), downloadBikeSynchronizationProvider.get(), downloadItinerarySynchronizationProvider.get(), downloadSuggestedItinerarySynchronizationProvider.get(), downloadStepSynchronizationProvider.get(), downloadLikeSynchronizationProvider.get(), downloadSuggestedLikeSynchronizationProvider.get(), downloadPictureSynchronizationProvider.get(), downloadSuggestedPictureSynchronizationProvider.get(), downloadNoteSynchronizationProvider.get(), downloadSuggestedNoteSynchronizationProvider.get(), loggerProvider.get(), profileSynchronizerProvider.get(), bikeSynchronizerProvider.get(), itinerarySynchronizerAndSuggestedItinerarySynchronizerProvider.get(), itinerarySynchronizerAndSuggestedItinerarySynchronizerProvider.get(), likeSynchronizerAndSuggestedLikeSynchronizerProvider.get(), likeSynchronizerAndSuggestedLikeSynchronizerProvider.get(), pictureSynchronizerAndSuggestedPictureSynchronizerProvider.get(), pictureSynchronizerAndSuggestedPictureSynchronizerProvider.get(), stepSynchronizerProvider.get(), dlitSynchronizerProvider.get(), noteSynchronizerAndSuggestedNoteSynchronizerProvider.get(), noteSynchronizerAndSuggestedNoteSynchronizerProvider.get());
    }

    /**
     * Takes values that are already resolved instead of providers, so a caller that holds the
     * objects can build a SyncManager directly. The 33 parameters map one to one, in the same
     * order, onto providesSynchronizationManager.
     */
    public static SyncManager proxyProvidesSynchronizationManager(SyncStatus uploadSynchronization, SyncStatus uploadProfileSynchronization, SyncStatus uploadBikeSynchronization, SyncStatus uploadItinerarySynchronization, SyncStatus uploadLikeSynchronization, SyncStatus uploadDlitSynchronization, SyncStatus uploadPictureSynchronization, SyncStatus uploadNoteSynchronization, SyncStatus downloadSynchronization, SyncStatus downloadProfileSynchronization, SyncStatus downloadBikeSynchronization, SyncStatus downloadItinerarySynchronization, SyncStatus downloadSuggestedItinerarySynchronization, SyncStatus downloadStepSynchronization, SyncStatus downloadLikeSynchronization, SyncStatus downloadSuggestedLikeSynchronization, SyncStatus downloadPictureSynchronization, SyncStatus downloadSuggestedPictureSynchronization, SyncStatus downloadNoteSynchronization, SyncStatus downloadSuggestedNoteSynchronization, ILogger logger, ProfileSynchronizer profileSynchronizer, BikeSynchronizer bikeSynchronizer, ItinerarySynchronizer itinerarySynchronizer, ItinerarySynchronizer suggestedItinerarySynchronizer, LikeSynchronizer likeSynchronizer, LikeSynchronizer suggestedLikeSynchronizer, PictureSynchronizer pictureSynchronizer, PictureSynchronizer suggestedPictureSynchronizer, StepSynchronizer stepSynchronizer, DlitSynchronizer dlitSynchronizer, NoteSynchronizer noteSynchronizer, NoteSynchronizer suggestedNoteSynchronizer) {
        // All construction logic lives in SynchronizationModule.providesSynchronizationManager.
        // This class only gathers the arguments and checks the result.
        SyncManager syncManager = SynchronizationModule.providesSynchronizationManager(uploadSynchronization, uploadProfileSynchronization, uploadBikeSynchronization, uploadItinerarySynchronization, uploadLikeSynchronization, uploadDlitSynchronization, uploadPictureSynchronization, uploadNoteSynchronization, downloadSynchronization, downloadProfileSynchronization, downloadBikeSynchronization, downloadItinerarySynchronization, downloadSuggestedItinerarySynchronization, downloadStepSynchronization, downloadLikeSynchronization, downloadSuggestedLikeSynchronization, downloadPictureSynchronization, downloadSuggestedPictureSynchronization, downloadNoteSynchronization, downloadSuggestedNoteSynchronization, logger, profileSynchronizer, bikeSynchronizer, itinerarySynchronizer, suggestedItinerarySynchronizer, likeSynchronizer, suggestedLikeSynchronizer, pictureSynchronizer, suggestedPictureSynchronizer, stepSynchronizer, dlitSynchronizer, noteSynchronizer, suggestedNoteSynchronizer);
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null, so a caller of get() never receives a null SyncManager.
        Preconditions.checkNotNull(syncManager, "Cannot return null from a non-@Nullable @Provides method");
        return syncManager;
    }

    /**
     * Implements Factory.get() with no memoization. Two calls run the module method twice and read
     * every provider again each time, and the four combined synchronizer providers are read twice
     * on every call.
     */
    @Override
    public SyncManager get() {
        // The field order here must match provideInstance's parameters. Each combined synchronizer
        // provider appears only once, and provideInstance expands it into two arguments.
        return provideInstance(uploadSynchronizationProvider, uploadProfileSynchronizationProvider, uploadBikeSynchronizationProvider, uploadItinerarySynchronizationProvider, uploadLikeSynchronizationProvider, uploadDlitSynchronizationProvider, uploadPictureSynchronizationProvider, uploadNoteSynchronizationProvider, downloadSynchronizationProvider, downloadProfileSynchronizationProvider, downloadBikeSynchronizationProvider, downloadItinerarySynchronizationProvider, downloadSuggestedItinerarySynchronizationProvider, downloadStepSynchronizationProvider, downloadLikeSynchronizationProvider, downloadSuggestedLikeSynchronizationProvider, downloadPictureSynchronizationProvider, downloadSuggestedPictureSynchronizationProvider, downloadNoteSynchronizationProvider, downloadSuggestedNoteSynchronizationProvider, loggerProvider, profileSynchronizerProvider, bikeSynchronizerProvider, itinerarySynchronizerAndSuggestedItinerarySynchronizerProvider, likeSynchronizerAndSuggestedLikeSynchronizerProvider, pictureSynchronizerAndSuggestedPictureSynchronizerProvider, stepSynchronizerProvider, dlitSynchronizerProvider, noteSynchronizerAndSuggestedNoteSynchronizerProvider);
    }
}
