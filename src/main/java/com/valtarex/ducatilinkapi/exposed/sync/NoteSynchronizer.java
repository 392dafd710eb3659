/*
 * Synchronizes itinerary notes between local storage and a remote service, all through one
 * DucatiInterface, under the Synchronizable contract. Outbound, notes from the local created,
 * deleted and updated lists that synchronize() does not flag become CREATE, DELETE and UPDATE
 * changes, each pushed with the matching remote call. Inbound, every synchronizable note whose
 * remote last-update time is newer than its own, or whose own time is the epoch, becomes an
 * UPDATE. That UPDATE is downloaded by itinerary id and note id and then written locally. Public
 * methods defer the blocking private workers with Observable.just(true), and each applied change
 * yields one COMPLETED progress of 1.0.
 */
package com.valtarex.ducatilinkapi.exposed.sync;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.LastUpdate;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoteSynchronizer implements Synchronizable<ItineraryNote> {

    public static final String TAG = "NoteSynchronizer";

    private static final String ONLY_NOTE_CREATE_UPDATE_AND_DELETE_ARE_SUPPORTED = "Only picture create and delete are supported";

    /**
     * Every local query and remote call in this class goes through this instance, which is
     * assigned once in the constructor.
     */
    private DucatiInterface ducatiInterface;

    public NoteSynchronizer(DucatiInterface ducatiInterface) {
        this.ducatiInterface = ducatiInterface;
    }

    @Override
    public Observable<Change<ItineraryNote>> getLocalChangedItems() {
        // The three blocking list reads run at subscription time, not when this method is called.
        return Observable.just(true)
                .flatMap(this::collectLocalNoteChanges);
    }

    @Override
    public Observable<Change<ItineraryNote>> getRemoteChangedItems(Boolean includeSuggested) {
        // Defers the remote scan to subscription and passes includeSuggested through to pick the
        // last-update endpoint for each note.
        return Observable.just(true)
                .flatMap(ignored -> collectRemoteNoteChanges(includeSuggested, true));
    }

    @Override
    public Observable<Progress<ItineraryNote>> synchronizeLocalChange(Change<ItineraryNote> change) {
        // There is a single upstream item, so this emits exactly the worker's one progress, or its
        // error.
        return Observable.just(true)
                .concatMap(ignored -> applyLocalNoteChange(change, true));
    }

    @Override
    public Observable<Progress<ItineraryNote>> synchronizeRemoteChange(Change<ItineraryNote> change) {
        // Defaults includeSuggested to false. The note download passes this flag straight to the
        // remote call without consulting the itinerary.
        return synchronizeRemoteChange(change, false);
    }

    @Override
    public Observable<Progress<ItineraryNote>> synchronizeRemoteChange(Change<ItineraryNote> change, Boolean includeSuggested) {
        return Observable.just(true)
                .concatMap(ignored -> downloadNoteChange(change, includeSuggested, true));
    }

    private ObservableSource<Change<ItineraryNote>> collectLocalNoteChanges(Boolean includeSuggested) throws Exception {
        // The three lists are read in this order, each with blockingFirst waiting synchronously
        // for the first emission.
        List<ItineraryNote> allCreatedItineraryNotes = ducatiInterface.getCreatedItineraryNotes().blockingFirst();
        List<ItineraryNote> allNotesToDelete = ducatiInterface.getDeletedItineraryNotes().blockingFirst();
        List<ItineraryNote> allNotesToUpdate = ducatiInterface.getUpdatedItineraryNotes().blockingFirst();

        List<Change<ItineraryNote>> itineraryNoteChanges = new ArrayList<>();
        for (ItineraryNote itineraryNote : allCreatedItineraryNotes) {
            // Notes that synchronize() flags are skipped. Changes come out as all creates, then
            // all deletes, then all updates.
            if (!itineraryNote.synchronize()) {
                itineraryNoteChanges.add(new Change<>(itineraryNote, ChangeType.CREATE));
            }
        }
        for (ItineraryNote itineraryNote : allNotesToDelete) {
            if (!itineraryNote.synchronize()) {
                itineraryNoteChanges.add(new Change<>(itineraryNote, ChangeType.DELETE));
            }
        }
        // A note present in more than one list produces one change per list.
        for (ItineraryNote itineraryNote : allNotesToUpdate) {
            if (!itineraryNote.synchronize()) {
                itineraryNoteChanges.add(new Change<>(itineraryNote, ChangeType.UPDATE));
            }
        }

        return Observable.fromIterable(itineraryNoteChanges);
    }

    private ObservableSource<Change<ItineraryNote>> collectRemoteNoteChanges(Boolean includeSuggested, Boolean ignored) throws Exception {
        List<ItineraryNote> allLocalNotes = ducatiInterface.getSynchronizableItineraryNotes().blockingFirst();
        List<Change<ItineraryNote>> itineraryNoteChanges = new ArrayList<>();

        for (ItineraryNote itineraryNote : allLocalNotes) {
            // A note whose last remote update is exactly the epoch (0 ms) is queued without
            // contacting the server.
            if (itineraryNote.lastRemoteUpdate().getTime() == new Date(0).getTime()) {
                itineraryNoteChanges.add(new Change<>(itineraryNote, ChangeType.UPDATE));
                continue;
            }
            try {
                Itinerary itinerary = ducatiInterface.getItinerary(itineraryNote.itineraryId()).blockingFirst();
                // The regular endpoint is used only when both flags are false; a suggested
                // itinerary, or includeSuggested true, goes to the suggested endpoint.
                if (!includeSuggested && !itinerary.suggested()) {
                    LastUpdate lastUpdate = ducatiInterface.getItineraryNoteLastUpdate(itineraryNote.itineraryId()).blockingGet();
                    // Strictly newer only: a remote time of 5,000 ms against a local 4,000 ms
                    // queues the note, while equal times do not.
                    if (lastUpdate.date().getTime() > itineraryNote.lastRemoteUpdate().getTime()) {
                        itineraryNoteChanges.add(new Change<>(itineraryNote, ChangeType.UPDATE));
                    }
                } else {
                    LastUpdate lastUpdate = ducatiInterface.getSuggestedItineraryNoteLastUpdate(itineraryNote.itineraryId()).blockingGet();
                    if (lastUpdate.date().getTime() > itineraryNote.lastRemoteUpdate().getTime()) {
                        itineraryNoteChanges.add(new Change<>(itineraryNote, ChangeType.UPDATE));
                    }
                }
            } catch (Exception e) {
                // notes whose remote state cannot be read are skipped
            }

        }

        return Observable.fromIterable(itineraryNoteChanges);
    }


    private ObservableSource<Progress<ItineraryNote>> applyLocalNoteChange(Change<ItineraryNote> change, Boolean ignored) throws Exception {

        // The guard runs before the switch, so any other change type fails at once with the shared
        // message.
        if (change.getPayload() != ChangeType.CREATE
                && change.getPayload() != ChangeType.UPDATE
                && change.getPayload() != ChangeType.DELETE) {
            throw new UnsupportedOperationException(ONLY_NOTE_CREATE_UPDATE_AND_DELETE_ARE_SUPPORTED);
        }

        switch (change.getPayload()) {
            case CREATE: {
                // Each branch maps its Single's value to a COMPLETED progress, so one change emits
                // exactly one progress or an error.
                return ducatiInterface.uploadItineraryNote(change.getItem())
                        .map(itineraryPicture -> new Progress<>(change, ProgressType.COMPLETED, (float) 1.0))
                        .toObservable();
            }
            case UPDATE: {
                return ducatiInterface.updateRemoteItineraryNote(change.getItem())
                        .map(itineraryPicture -> new Progress<>(change, ProgressType.COMPLETED, (float) 1.0))
                        .toObservable();
            }
            case DELETE: {
                return ducatiInterface.deleteRemoteItineraryNote(change.getItem())
                        .map(itineraryPicture -> new Progress<>(change, ProgressType.COMPLETED, (float) 1.0))
                        .toObservable();
            }
        }

        // Only there because the compiler needs a return or throw after the switch; the guard
        // above already rejects every other type.
        throw new UnsupportedOperationException(ONLY_NOTE_CREATE_UPDATE_AND_DELETE_ARE_SUPPORTED);
    }

    /**
     * Writes a downloaded note to local storage; the chain below ignores the value this returns.
     */
    private SingleSource<?> updateNote(ItineraryNote itineraryNote) throws Exception {
        return ducatiInterface.updateItineraryNote(itineraryNote);
    }

    private ObservableSource<Progress<ItineraryNote>> downloadNoteChange(Change<ItineraryNote> change, Boolean includeSuggested, Boolean ignored) throws Exception {

        // Only UPDATE is downloadable, which matches the only type that collectRemoteNoteChanges
        // produces.
        if (change.getPayload() != ChangeType.UPDATE) {
            throw new UnsupportedOperationException("Change type not supported");
        }

        // The note is fetched by itinerary id and note id and written locally before the progress
        // is built, so a failed write emits only an error.
        return ducatiInterface
                .getRemoteItineraryNote(change.getItem().itineraryId(), change.getItem().id(), includeSuggested)
                .flatMap(this::updateNote)
                .map(itineraryNote -> new Progress<>(change, ProgressType.COMPLETED, (float) 1.0))
                .toObservable();

    }

}
