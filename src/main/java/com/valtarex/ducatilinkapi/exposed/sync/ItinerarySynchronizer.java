/*
 * Synchronizes itineraries in both directions and repairs broken ones before they are
 * synchronized. Local evaluation first scans the broken itineraries, repairs their incremental and
 * event JSON files, and asks the injected interface to create a default picture and generate a
 * dlit. It then emits UPDATE changes for edited itineraries and DELETE changes for deleted ones
 * that are not yet synchronized, and local synchronization uploads or deletes each one. Remote
 * evaluation compares stored remote timestamps with server last-update dates, and remote
 * synchronization fetches each newer itinerary and passes it to updateItinerary. Each
 * synchronization path emits one COMPLETED progress at 1.0.
 */
package com.valtarex.ducatilinkapi.exposed.sync;

import android.graphics.Bitmap;
import android.util.Log;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.LastUpdate;

import app.util.JsonFileUtils;

import shared.common.data.storage.FileManager;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ItinerarySynchronizer implements Synchronizable<Itinerary> {
    public static final String TAG = "ItinerarySynchronizer";
    private DucatiInterface ducatiInterface;
    private FileManager fileManager;

    public ItinerarySynchronizer(DucatiInterface ducatiInterface, FileManager fileManager) {
        this.ducatiInterface = ducatiInterface;
        this.fileManager = fileManager;
    }

    @Override
    public Observable<Change<Itinerary>> getLocalChangedItems() {
        // The repair pass runs eagerly and blocks when this method is called, before anything
        // subscribes; only the change collection at the end is delayed until subscription.
        List<Itinerary> list = ducatiInterface.getBrokenItineraries().blockingFirst();
        for (Itinerary it : list) {
            if (!it.synchronize()) {
                // An itinerary qualifies for repair when it is not yet synchronized and is either
                // "resumed" with no dlit path or "paused"; Objects.equals keeps a null status from
                // throwing.
                if ((it.dlitFilePath() == null && Objects.equals(it.status(), "resumed"))
                        || Objects.equals(it.status(), "paused")) {
                    Log.d(TAG, it.name() + " - " + it.id() + " - status: " + it.status());
                    // A failure while repairing one itinerary is printed and skipped, so the
                    // remaining itineraries are still processed and evaluation goes on.
                    try {
                        correctBrokenItineraryAndGenerateDlit(it);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return Observable.just(true).flatMap(aBoolean -> getUpdatedItineraryChanges(aBoolean));
    }

    @Override
    public Observable<Change<Itinerary>> getRemoteChangedItems(Boolean includeSuggested) {
        return Observable.just(true).flatMap(aBoolean -> getRemoteUpdatedItineraryChanges(includeSuggested, aBoolean));
    }

    private ObservableSource getUpdatedItineraryChanges(Boolean aBoolean) throws Exception {
        // Both lists are fetched, blocking, before any change is built, and updates are emitted
        // ahead of deletions; items whose synchronize flag is already set are left out.
        List<Itinerary> updated = ducatiInterface.getUpdatedItineraries().blockingFirst();
        List<Itinerary> deleted = ducatiInterface.getDeletedItineraries().blockingFirst();
        List changes = new ArrayList();
        for (Itinerary item : updated) {
            if (!item.synchronize()){
                changes.add(new Synchronizable.Change(item, Synchronizable.ChangeType.UPDATE));
            }
        }
        for (Itinerary item : deleted) {
            if (!item.synchronize()){
                changes.add(new Synchronizable.Change(item, Synchronizable.ChangeType.DELETE));
            }
        }
        return Observable.fromIterable(changes);
    }

    private ObservableSource getRemoteUpdatedItineraryChanges(Boolean includeSuggested, Boolean aBoolean) throws Exception {
        // Takes the first emitted list of synchronizable itineraries, blocking until it arrives;
        // each itinerary yields at most one UPDATE change.
        List<Itinerary> list = ducatiInterface.getSynchronizableItineraries().blockingFirst();
        List changes = new ArrayList();
        for (Itinerary itinerary : list) {
            // a last remote update at the epoch means the itinerary was never fetched from the server
            if (itinerary.lastRemoteUpdate().getTime() == new Date(0).getTime()) {
                changes.add(new Synchronizable.Change(itinerary, Synchronizable.ChangeType.UPDATE));
            } else {
                try {
                    // A non-suggested itinerary is checked against its own last update when
                    // includeSuggested is false. In every other case the suggested-itinerary date
                    // is used. Only a strictly newer date queues an update, and an itinerary whose
                    // lookup throws is left out of this pass.
                    if (!includeSuggested && !itinerary.suggested()){
                        LastUpdate lastUpdate = ducatiInterface.getItineraryLastUpdate(itinerary.id()).blockingGet();
                        if (lastUpdate.date().getTime() > itinerary.lastRemoteUpdate().getTime()) {
                            changes.add(new Synchronizable.Change(itinerary, Synchronizable.ChangeType.UPDATE));
                        }
                    }else {
                        LastUpdate lastUpdate = ducatiInterface.getSuggestedItineraryLastUpdate(itinerary.id()).blockingGet();
                        if (lastUpdate.date().getTime() > itinerary.lastRemoteUpdate().getTime()) {
                            changes.add(new Synchronizable.Change(itinerary, Synchronizable.ChangeType.UPDATE));
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        return Observable.fromIterable(changes);
    }

    private void correctBrokenItineraryAndGenerateDlit(Itinerary it) throws Exception {
        // The itinerary's incremental and event file paths are resolved through the file manager
        // into the paths that are then opened as files.
        String incrementalPath = fileManager.resolveFilePath(it.incrementalFilePath());
        String eventPath = fileManager.resolveFilePath(it.eventFilePath());

        File iterationFile = new File(incrementalPath);
        File eventFile = new File(eventPath);

        boolean isValidIteration = JsonFileUtils.isValidJsonFile(iterationFile);
        boolean isValidEvent = JsonFileUtils.isValidJsonFile(eventFile);

        // Each file is repaired only if it fails JSON validation; a true result from
        // repairJsonFile is treated as a failure, and the method logs and returns, so no picture
        // or dlit is requested.
        if(!isValidIteration){
            boolean haveProblems = JsonFileUtils.repairJsonFile(iterationFile);
            if(haveProblems){
                Log.e(TAG, "Error while creating dlit for broken itinerary " + it.name() + " (" + it.id() + ")");
                return;
            }
        }

        if(!isValidEvent){
            boolean haveProblems = JsonFileUtils.repairJsonFile(eventFile);
            if(haveProblems){
                Log.e(TAG, "Error while creating dlit for broken itinerary " + it.name() + " (" + it.id() + ")");
                return;
            }
        }

        // A blank 100 by 100 ARGB_8888 bitmap, encoded as PNG by toStream, is sent as the default
        // picture with the string "auto" and four 0.0 values; the dlit is generated only after
        // this call returns.
        String result = ducatiInterface.createDefaultPicture(it.id(), "auto",
                toStream(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)),
                0.0f, 0.0f, 0.0f, 0.0f).blockingGet();

        Log.d(TAG, "Default picture generated: " + result);

        result = ducatiInterface.generateItineraryDlit(it.id()).blockingGet();

        Log.d(TAG, "Dlit for broken itinerary generated: " + result);

    }


    @Override
    public Observable<Progress<Itinerary>> synchronizeLocalChange(Change<Itinerary> change) {
        // Using concatMap over a single value delays the upload or delete until subscription, and
        // an unsupported change type thrown there becomes onError.
        return Observable.just(true).concatMap(aBoolean -> synchronizeItineraryLocalChange(change, aBoolean));
    }

    @Override
    public Observable<Progress<Itinerary>> synchronizeRemoteChange(Change<Itinerary> change) {
        return synchronizeRemoteChange(change, false);
    }

    private ObservableSource synchronizeItineraryLocalChange(Change<Itinerary> change, Boolean aBoolean) throws Exception {
        if (change.getPayload() == Synchronizable.ChangeType.UPDATE) {
            return ducatiInterface.uploadItinerary(change.getItem())
                    .map(response -> new Synchronizable.Progress<>(change, Synchronizable.ProgressType.COMPLETED, 1.0f))
                    .toObservable();
        }else if(change.getPayload() == Synchronizable.ChangeType.DELETE){
            // Deletion passes false as the second argument and, like the upload branch, ignores
            // the response and emits a single COMPLETED progress.
            return ducatiInterface.deleteItinerary(change.getItem().id(), false)
                    .map(response -> new Synchronizable.Progress<>(change, Synchronizable.ProgressType.COMPLETED, 1.0f))
                    .toObservable();
        } else {
            throw new UnsupportedOperationException("only itinerary update and delete are supported by now");
        }
    }

    @Override
    public Observable<Progress<Itinerary>> synchronizeRemoteChange(Change<Itinerary> change, Boolean forceRefresh) {
        // forceRefresh is handed unchanged to getRemoteItinerary; the single-argument overload
        // always passes false.
        return Observable.just(true)
                .flatMapSingle(aBoolean -> synchronizeItineraryRemoteChange(change, forceRefresh, aBoolean));
    }

    private SingleSource synchronizeItineraryRemoteChange(Change<Itinerary> change, Boolean forceRefresh, Boolean aBoolean) throws Exception {
        if (change.getPayload() == Synchronizable.ChangeType.UPDATE) {
            // An UPDATE is resolved by fetching the itinerary by its local id and then passing the
            // fetched copy to updateItinerary; the progress is emitted only after both steps
            // succeed.
            return ducatiInterface.getRemoteItinerary(change.getItem().id(), forceRefresh)
                    .flatMap(it -> updateRemoteItinerary(it))
                    .map(response -> new Synchronizable.Progress<>(change, Synchronizable.ProgressType.COMPLETED, 1.0f));
        } else {
            throw new UnsupportedOperationException("Change type not supported");
        }
    }

    private SingleSource updateRemoteItinerary(Itinerary it) throws Exception {
        return ducatiInterface.updateItinerary(it);
    }

    /**
     * Compresses the whole bitmap into memory as PNG and returns a stream over those bytes, so the
     * full image is held in one array.
     */
    private ByteArrayInputStream toStream (Bitmap defaultImage){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        defaultImage.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, byteArrayOutputStream);
        byte[] bitmapdata = byteArrayOutputStream.toByteArray();
        return new ByteArrayInputStream(bitmapdata);
    }

    @Override
    public long getLocalEvaluationTimeoutMilliseconds() {
        return Synchronizable.super.getLocalEvaluationTimeoutMilliseconds();
    }

    @Override
    public long getLocalSynchronizationTimeoutMilliseconds(Change<Itinerary> change) {
        return Synchronizable.super.getLocalSynchronizationTimeoutMilliseconds(change);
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
