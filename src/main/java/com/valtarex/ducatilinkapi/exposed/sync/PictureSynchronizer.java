/*
 * Synchronizes itinerary pictures between local storage and a remote service, all through one
 * DucatiInterface, under the Synchronizable contract. Outbound, only creation and deletion exist:
 * pictures from the created and deleted lists that synchronize() does not flag become CREATE and
 * DELETE changes, which are uploaded or removed remotely. CREATE changes also receive a longer
 * local timeout. Inbound, each synchronizable picture whose remote last-update time is newer than
 * its own, or whose own time is the epoch, becomes an UPDATE fetched by itinerary id and picture
 * id and stored locally. Public methods defer the blocking workers with Observable.just(true), and
 * every applied change emits one COMPLETED progress of 1.0.
 */
package com.valtarex.ducatilinkapi.exposed.sync;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.LastUpdate;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PictureSynchronizer implements Synchronizable<ItineraryPicture> {

    public static final String TAG = "PictureSynchronizer";

    private static final String ONLY_PICTURE_CREATE_AND_DELETE_ARE_SUPPORTED = "Only picture create and delete are supported";

    /**
     * Every local query and remote call in this class goes through this instance, which is
     * assigned once in the constructor.
     */
    private DucatiInterface ducatiInterface;

    public PictureSynchronizer(DucatiInterface ducatiInterface) {
        this.ducatiInterface = ducatiInterface;
    }

    @Override
    public Observable<Change<ItineraryPicture>> getLocalChangedItems() {
        // Defers both blocking list reads until subscription; if both lists are empty, no changes
        // are emitted.
        return Observable.just(true)
                .flatMap(this::collectLocalPictureChanges);
    }

    @Override
    public long getLocalSynchronizationTimeoutMilliseconds(Change<ItineraryPicture> change) {
        // Only CREATE, which uploads the picture, overrides the timeout; DELETE and every other
        // type fall back to the interface's default.
        if (change.getPayload() == ChangeType.CREATE) {
            return 40 * 1000; // 40 seconds
        }
        return Synchronizable.super.getLocalSynchronizationTimeoutMilliseconds(change);
    }

    @Override
    public Observable<Change<ItineraryPicture>> getRemoteChangedItems(Boolean includeSuggested) {
        // Defers the remote scan to subscription and forwards includeSuggested to choose the
        // last-update endpoint for each picture.
        return Observable.just(true)
                .flatMap(ignored -> collectRemotePictureChanges(includeSuggested, true));
    }

    @Override
    public Observable<Progress<ItineraryPicture>> synchronizeLocalChange(Change<ItineraryPicture> change) {
        // With one upstream item, concatMap emits just the worker's single progress, or its error.
        return Observable.just(true)
                .concatMap(ignored -> applyLocalPictureChange(change, true));
    }

    @Override
    public Observable<Progress<ItineraryPicture>> synchronizeRemoteChange(Change<ItineraryPicture> change) {
        // Defaults includeSuggested to false; the download passes the flag straight to the remote
        // call.
        return synchronizeRemoteChange(change, false);
    }

    @Override
    public Observable<Progress<ItineraryPicture>> synchronizeRemoteChange(Change<ItineraryPicture> change, Boolean includeSuggested) {
        return Observable.just(true)
                .concatMap(ignored -> downloadPictureChange(change, includeSuggested, true));
    }

    private ObservableSource<Change<ItineraryPicture>> collectLocalPictureChanges(Boolean ignored) throws Exception {
        // Both lists are read synchronously with blockingFirst on the subscribing thread, created
        // before deleted.
        List<ItineraryPicture> allCreatedItineraryPictures = ducatiInterface.getCreatedItineraryPictures().blockingFirst();
        List<ItineraryPicture> allPicturesToDelete = ducatiInterface.getDeletedItineraryPictures().blockingFirst();

        List<Change<ItineraryPicture>> itineraryPictureChanges = new ArrayList<>();
        for (ItineraryPicture itineraryPicture : allCreatedItineraryPictures) {
            // Pictures flagged by synchronize() are skipped. All CREATE changes are emitted before
            // any DELETE change.
            if (!itineraryPicture.synchronize()) {
                itineraryPictureChanges.add(new Change<>(itineraryPicture, ChangeType.CREATE));
            }
        }
        for (ItineraryPicture itineraryPicture : allPicturesToDelete) {
            if (!itineraryPicture.synchronize()) {
                itineraryPictureChanges.add(new Change<>(itineraryPicture, ChangeType.DELETE));
            }
        }

        return Observable.fromIterable(itineraryPictureChanges);
    }

    private ObservableSource<Change<ItineraryPicture>> collectRemotePictureChanges(Boolean includeSuggested, Boolean ignored) throws Exception {
        List<ItineraryPicture> allLocalPictures = ducatiInterface.getSynchronizableItineraryPictures().blockingFirst();
        List<Change<ItineraryPicture>> itineraryPictureChanges = new ArrayList<>();

        for (ItineraryPicture itineraryPicture : allLocalPictures) {
            // A picture whose last remote update is exactly the epoch (0 ms) is queued without
            // contacting the server.
            if (itineraryPicture.lastRemoteUpdate().getTime() == new Date(0).getTime()) {
                itineraryPictureChanges.add(new Change<>(itineraryPicture, ChangeType.UPDATE));
                continue;
            }
            try {
                Itinerary itinerary = ducatiInterface.getItinerary(itineraryPicture.itineraryId()).blockingFirst();
                // Both flags false selects the regular endpoint; includeSuggested true or a
                // suggested itinerary selects the suggested one.
                if (!includeSuggested && !itinerary.suggested()) {
                    LastUpdate lastUpdate = ducatiInterface.getItineraryPictureLastUpdate(itineraryPicture.itineraryId()).blockingGet();
                    // Strictly newer only: remote 2,000 ms against local 1,500 ms queues the
                    // picture, while equal times do not.
                    if (lastUpdate.date().getTime() > itineraryPicture.lastRemoteUpdate().getTime()) {
                        itineraryPictureChanges.add(new Change<>(itineraryPicture, ChangeType.UPDATE));
                    }
                } else {
                    LastUpdate lastUpdate = ducatiInterface.getSuggestedItineraryPictureLastUpdate(itineraryPicture.itineraryId()).blockingGet();
                    if (lastUpdate.date().getTime() > itineraryPicture.lastRemoteUpdate().getTime()) {
                        itineraryPictureChanges.add(new Change<>(itineraryPicture, ChangeType.UPDATE));
                    }
                }
            } catch (Exception e) {
                // pictures whose remote state cannot be read are skipped
            }
        }

        return Observable.fromIterable(itineraryPictureChanges);
    }


    private ObservableSource<Progress<ItineraryPicture>> applyLocalPictureChange(Change<ItineraryPicture> change, Boolean ignored) throws Exception {

        // Outbound UPDATE is rejected here, even though UPDATE is the type used for downloads.
        if (change.getPayload() != ChangeType.CREATE
                && change.getPayload() != ChangeType.DELETE) {
            throw new UnsupportedOperationException(ONLY_PICTURE_CREATE_AND_DELETE_ARE_SUPPORTED);
        }

        switch (change.getPayload()) {
            case CREATE: {
                // Each branch turns its Single's value into one COMPLETED progress of 1.0, so one
                // change yields one emission or an error.
                return ducatiInterface.uploadItineraryPicture(change.getItem())
                        .map(itineraryPicture -> new Progress<>(change, ProgressType.COMPLETED, 1.0f))
                        .toObservable();
            }
            case DELETE: {
                return ducatiInterface.deleteRemoteItineraryPicture(change.getItem())
                        .map(itineraryPicture -> new Progress<>(change, ProgressType.COMPLETED, 1.0f))
                        .toObservable();
            }
        }

        // Only there because the compiler requires a return or throw after the switch; the guard
        // already rejects other types.
        throw new UnsupportedOperationException(ONLY_PICTURE_CREATE_AND_DELETE_ARE_SUPPORTED);
    }

    /**
     * Writes a downloaded picture to local storage; the chain below ignores the value this
     * returns.
     */
    private SingleSource<?> updatePicture(ItineraryPicture itineraryPicture) throws Exception {
        return ducatiInterface.updateItineraryPicture(itineraryPicture);
    }

    private ObservableSource<Progress<ItineraryPicture>> downloadPictureChange(Change<ItineraryPicture> change, Boolean includeSuggested, Boolean ignored) throws Exception {

        // Only UPDATE can be downloaded, which is the only type that collectRemotePictureChanges
        // produces.
        if (change.getPayload() != ChangeType.UPDATE) {
            throw new UnsupportedOperationException("Change type not supported");
        }

        // The picture is fetched by itinerary id and picture id and written locally before the
        // progress is built, so a failed fetch or write emits only an error.
        return ducatiInterface
                .getRemoteItineraryPicture(change.getItem().itineraryId(), change.getItem().id(), includeSuggested)
                .flatMap(this::updatePicture)
                .map(itineraryPicture -> new Progress<>(change, ProgressType.COMPLETED, 1.0f))
                .toObservable();

    }

}
