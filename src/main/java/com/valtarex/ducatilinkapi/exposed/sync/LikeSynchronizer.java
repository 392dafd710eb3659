/*
 * Synchronizes itinerary likes and favorites between local storage and a remote service, all
 * through one DucatiInterface, under the Synchronizable contract. Outbound, every entry in the
 * local updated list becomes an UPDATE change and is uploaded. Inbound, each synchronizable entry
 * whose remote last-update time is newer than its own, or whose own time is the epoch, is queued
 * as an UPDATE. Download then picks the like or favorite endpoint by the entry's type, writes the
 * result locally and reports one COMPLETED progress of 1.0. Each public method wraps a private
 * worker in Observable.just(true), so the blocking reads run only on subscription and any
 * exception they throw reaches the subscriber as an error.
 */
package com.valtarex.ducatilinkapi.exposed.sync;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapi.exposed.dao.LastUpdate;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class LikeSynchronizer implements Synchronizable<ItineraryLike> {

    public static final String TAG = "LikeSynchronizer";

    /**
     * Every local query and remote call in this class goes through this instance, which is
     * assigned once in the constructor.
     */
    private DucatiInterface ducatiInterface;

    public LikeSynchronizer(DucatiInterface ducatiInterface) {
        this.ducatiInterface = ducatiInterface;
    }

    @Override
    public Observable<Change<ItineraryLike>> getLocalChangedItems() {
        // The blocking query runs when this is subscribed, not when it is called; an empty updated
        // list emits no changes.
        return Observable.just(true)
                .flatMap(this::collectLocalLikeChanges);
    }

    @Override
    public Observable<Change<ItineraryLike>> getRemoteChangedItems(Boolean includeSuggested) {
        // Defers the blocking scan to subscription time and forwards includeSuggested so the scan
        // can choose the suggested last-update endpoint.
        return Observable.just(true)
                .flatMap(ignored -> collectRemoteLikeChanges(includeSuggested, true));
    }

    @Override
    public Observable<Progress<ItineraryLike>> synchronizeLocalChange(Change<ItineraryLike> change) {
        return Observable.just(true)
                .concatMap(ignored -> applyLocalLikeChange(change, true));
    }

    @Override
    public Observable<Progress<ItineraryLike>> synchronizeRemoteChange(Change<ItineraryLike> change) {
        // Defaults includeSuggested to false, so the endpoint choice then rests only on the
        // itinerary's own suggested flag.
        return synchronizeRemoteChange(change, false);
    }

    @Override
    public Observable<Progress<ItineraryLike>> synchronizeRemoteChange(Change<ItineraryLike> change, Boolean includeSuggested) {
        return Observable.just(true)
                .flatMapSingle(ignored -> downloadLikeChange(change, includeSuggested, true));
    }

    private ObservableSource<Change<ItineraryLike>> collectLocalLikeChanges(Boolean includeSuggested) throws Exception {
        // blockingFirst waits for the first emitted list, so this runs synchronously on the
        // subscribing thread.
        List<ItineraryLike> updatedItineraryLikes = ducatiInterface.getUpdatedItineraryLikes().blockingFirst();

        List<Change<ItineraryLike>> itineraryLikeChanges = new ArrayList<>();
        for (ItineraryLike itineraryLike : updatedItineraryLikes) {
            // Every listed entry becomes an UPDATE; likes never produce CREATE or DELETE changes.
            itineraryLikeChanges.add(new Change<>(itineraryLike, ChangeType.UPDATE));
        }

        return Observable.fromIterable(itineraryLikeChanges);
    }

    private ObservableSource<Change<ItineraryLike>> collectRemoteLikeChanges(Boolean includeSuggested, Boolean ignored) throws Exception {
        List<ItineraryLike> allLocalLikes = ducatiInterface.getSynchronizableItineraryLikes().blockingFirst();
        List<Change<ItineraryLike>> itineraryLikeChanges = new ArrayList<>();

        for (ItineraryLike itineraryLike : allLocalLikes) {
            // An entry whose last remote update is exactly the epoch (0 ms) is queued without any
            // remote call. Entries not of type "like" that have a nonzero time are never queued by
            // this scan.
            if (itineraryLike.lastRemoteUpdate().getTime() == new Date(0).getTime()) {
                itineraryLikeChanges.add(new Change<>(itineraryLike, ChangeType.UPDATE));
                continue;
            }
            // Only entries of type "like" have a remote timestamp to compare with.
            if (Objects.equals(itineraryLike.type(), "like")) {
                try {
                    Itinerary itinerary = ducatiInterface.getItinerary(itineraryLike.itineraryId()).blockingFirst();
                    // The regular endpoint is used only when both flags are false. For example,
                    // includeSuggested false with a suggested itinerary goes to the suggested
                    // endpoint in the else branch.
                    if (!includeSuggested && !itinerary.suggested()) {
                        LastUpdate lastUpdate = ducatiInterface.getItineraryLikeLastUpdate(itineraryLike.itineraryId()).blockingGet();
                        // Only a strictly newer remote time queues the entry: 1,000 ms remote
                        // against 900 ms local queues it, while equal times do not.
                        if (lastUpdate.date().getTime() > itineraryLike.lastRemoteUpdate().getTime()) {
                            itineraryLikeChanges.add(new Change<>(itineraryLike, ChangeType.UPDATE));
                        }
                    } else {
                        LastUpdate lastUpdate = ducatiInterface.getSuggestedItineraryLikeLastUpdate(itineraryLike.itineraryId()).blockingGet();
                        if (lastUpdate.date().getTime() > itineraryLike.lastRemoteUpdate().getTime()) {
                            itineraryLikeChanges.add(new Change<>(itineraryLike, ChangeType.UPDATE));
                        }
                    }
                } catch (Exception e) {
                    // likes whose remote state cannot be read are skipped
                }
            }
        }

        return Observable.fromIterable(itineraryLikeChanges);
    }


    private ObservableSource<Progress<ItineraryLike>> applyLocalLikeChange(Change<ItineraryLike> change, Boolean ignored) throws Exception {
        // Anything other than UPDATE is rejected; an exception thrown inside concatMap reaches the
        // subscriber as an error.
        if (change.getPayload() != ChangeType.UPDATE) {
            throw new UnsupportedOperationException("only bike creation is supported by now");
        }

        // Progress is emitted only after the upload Single succeeds; the like value it returns is
        // dropped.
        return ducatiInterface.uploadItineraryLike(change.getItem())
                .map(itineraryLike -> new Progress<>(change, ProgressType.COMPLETED, (float) 1.0))
                .toObservable();
    }


    /**
     * Writes a downloaded entry to local storage; the chain below ignores the value this returns.
     */
    private SingleSource<?> updateLike(ItineraryLike itineraryLike) throws Exception {
        return ducatiInterface.updateItineraryLikeOrFavorite(itineraryLike);
    }

    private SingleSource<Progress<ItineraryLike>> downloadLikeChange(Change<ItineraryLike> change, Boolean includeSuggested, Boolean ignored) throws Exception {

        if (change.getPayload() != ChangeType.UPDATE) {
            throw new UnsupportedOperationException("Change type not supported");
        }

        // Blocking lookup of the parent itinerary, needed for its suggested flag before the
        // endpoint choice; if it fails, the exception becomes the stream's error.
        Itinerary itinerary = ducatiInterface.getItinerary(
                change.getItem().itineraryId()
        ).blockingFirst();


        Single<ItineraryLike> remoteItineraryWithNote;
        // Entries typed "like" use the like endpoint and every other type uses the favorite
        // endpoint. Either way the suggested variant is requested when the caller's flag or the
        // itinerary's flag is true.
        if (Objects.equals(change.getItem().type(), "like")) {
            remoteItineraryWithNote = ducatiInterface
                    .getRemoteItineraryLike(change.getItem().itineraryId(), includeSuggested || itinerary.suggested());

        } else {
            remoteItineraryWithNote = ducatiInterface
                    .getRemoteItineraryFavorite(change.getItem().itineraryId(), includeSuggested || itinerary.suggested());
        }

        // The remote entry is stored through updateLike before the COMPLETED progress is built, so
        // a failed write yields no progress.
        return remoteItineraryWithNote
                .flatMap(this::updateLike)
                .map(itineraryLike -> new Progress<>(change, ProgressType.COMPLETED, (float) 1.0));
    }

}
