/*
 * Synchronizes itineraries in one direction only, by uploading their dlit files. Local evaluation
 * turns each itinerary in the uploadable list into an UPLOAD change. Local synchronization streams
 * the upload's status pairs as Progress values, and each upload gets a 30-second timeout. Every
 * remote-side method throws UnsupportedOperationException directly when called, not as an error
 * inside a stream.
 */
package com.valtarex.ducatilinkapi.exposed.sync;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

public class DlitSynchronizer implements Synchronizable<Itinerary> {

    private static final String DLIT_FILES_CAN_ONLY_BE_UPLOADED = "Dlit files can only be uploaded";
    public static final String TAG = "DlitSynchronizer";
    private DucatiInterface ducatiInterface;

    public DlitSynchronizer(DucatiInterface ducatiInterface) {
        this.ducatiInterface = ducatiInterface;
    }

    @Override
    public Observable<Change<Itinerary>> getLocalChangedItems() {
        // firstOrError takes only the first list the source emits; if the source completes without
        // emitting anything, the result is an error rather than an empty stream.
        return ducatiInterface.getUploadableItineraries()
                .firstOrError()
                .map((List<Itinerary> list) -> {
                    List changes = new ArrayList();
                    for (Itinerary item : list) {
                        changes.add(new Synchronizable.Change(item, Synchronizable.ChangeType.UPLOAD));
                    }
                    return changes;
                })
                .flatMapObservable(Observable::fromIterable);
    }

    @Override
    public long getLocalSynchronizationTimeoutMilliseconds(Change<Itinerary> change) {
        // Every change built by getLocalChangedItems is an UPLOAD, so in practice every local sync
        // here uses the 30000 ms limit; other change types fall back to the interface default.
        if (change.getPayload() == ChangeType.UPLOAD) {
            return 30000;
        }
        return Synchronizable.super.getLocalSynchronizationTimeoutMilliseconds(change);
    }

    @Override
    public Observable<Change<Itinerary>> getRemoteChangedItems(Boolean forceRefresh) {
        throw new UnsupportedOperationException(DLIT_FILES_CAN_ONLY_BE_UPLOADED);
    }

    @Override
    public Observable<Progress<Itinerary>> synchronizeLocalChange(Change<Itinerary> change) {
        // The upload is built inside concatMap, so the payload check runs at subscription and a
        // wrong change type arrives as onError.
        return Observable.just(true)
                .concatMap(aBoolean -> uploadDlitChange(change, aBoolean));
    }

    private ObservableSource uploadDlitChange(Change<Itinerary> change, Boolean aBoolean) throws Exception {
        if (change.getPayload() != Synchronizable.ChangeType.UPLOAD) {
            throw new UnsupportedOperationException(DLIT_FILES_CAN_ONLY_BE_UPLOADED);
        }
        return ducatiInterface.uploadItineraryDlit(change.getItem())
                .map((Pair<String, Integer> pair) -> {
                    // Each status pair maps to a progress: "started" gives STARTED at 0.0,
                    // "completed" gives COMPLETED at 1.0, and "uploading" scales the integer
                    // percentage to a fraction, so 45 becomes 0.45.
                    switch (pair.first) {
                        case "started":
                            return new Synchronizable.Progress<>(change, Synchronizable.ProgressType.STARTED, 0.0f);
                        case "completed":
                            return new Synchronizable.Progress<>(change, Synchronizable.ProgressType.COMPLETED, 1.0f);
                        case "uploading":
                            float percent = pair.second / 100.0f;
                            return new Synchronizable.Progress<>(change, Synchronizable.ProgressType.UPLOADING, percent);
                    }
                    // Any status string not matched above falls through to an UNKNOWN progress
                    // reported at 1.0.
                    return new Synchronizable.Progress<>(change, Synchronizable.ProgressType.UNKNOWN, 1.0f);
                });
    }

    @Override
    public Observable<Progress<Itinerary>> synchronizeRemoteChange(Change<Itinerary> change) {
        throw new UnsupportedOperationException(DLIT_FILES_CAN_ONLY_BE_UPLOADED);
    }

    @Override
    public Observable<Progress<Itinerary>> synchronizeRemoteChange(Change<Itinerary> change, Boolean forceRefresh) {
        throw new UnsupportedOperationException(DLIT_FILES_CAN_ONLY_BE_UPLOADED);
    }

    @Override
    public long getLocalEvaluationTimeoutMilliseconds() {
        return Synchronizable.super.getLocalEvaluationTimeoutMilliseconds();
    }

    @Override
    public long getRemoteEvaluationTimeoutMilliseconds() {
        return Synchronizable.super.getRemoteEvaluationTimeoutMilliseconds();
    }

    @Override
    public long getRemoteSynchronizationTimeoutMilliseconds(Change<Itinerary> change) {
        return Synchronizable.super.getRemoteSynchronizationTimeoutMilliseconds(change);
    }
}
