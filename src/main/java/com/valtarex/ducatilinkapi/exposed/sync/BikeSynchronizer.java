/*
 * Connects bikes to the generic synchronization contract in both directions. Local evaluation
 * turns each bike that the injected interface reports as created into a CREATE change, and local
 * synchronization uploads that bike. Remote evaluation compares each synchronizable bike's stored
 * remote timestamp with the server's last-update date and emits UPDATE changes. Remote
 * synchronization resolves those changes by fetching the bike and passing it to updateBike. Each
 * path ends in a single COMPLETED progress at 1.0, and the timeout getters keep the interface
 * defaults.
 */
package com.valtarex.ducatilinkapi.exposed.sync;

import android.text.TextUtils;
import android.util.Log;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.LastUpdate;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BikeSynchronizer implements Synchronizable<Bike> {
    public static final String TAG = "BikeSynchronizer";
    private DucatiInterface ducatiInterface;

    public BikeSynchronizer(DucatiInterface ducatiInterface) {
        this.ducatiInterface = ducatiInterface;
    }

    @Override
    public Observable<Change<Bike>> getLocalChangedItems() {
        // Wrapping the work in just(true).flatMap delays the blocking lookup until subscription,
        // and any exception thrown while collecting becomes an onError signal.
        return Observable.just(true).flatMap(aBoolean -> getCreatedBikeChanges(aBoolean));
    }

    @Override
    public Observable<Change<Bike>> getRemoteChangedItems(Boolean forceRefresh) {
        return Observable.just(true).flatMap(aBoolean -> getUpdatedBikeChanges(aBoolean));
    }

    /**
     * Takes the first list the created-bikes stream emits, blocking until it arrives, and emits
     * one CREATE change per bike in list order; an empty list gives an observable that completes
     * with no items.
     */
    private ObservableSource getCreatedBikeChanges(Boolean aBoolean) throws Exception {
        List<Bike> list = ducatiInterface.getCreatedBikes().blockingFirst();
        List changes = new ArrayList();
        for (Bike item : list) {
            changes.add(new Synchronizable.Change(item, Synchronizable.ChangeType.CREATE));
        }
        return Observable.fromIterable(changes);
    }

    private ObservableSource getUpdatedBikeChanges(Boolean aBoolean) throws Exception {
        List<Bike> list = ducatiInterface.getSynchronizableBikes().blockingFirst();
        List changes = new ArrayList();
        for (Bike bike : list) {
            // A bike with an empty model is skipped before any timestamp check, so it is never
            // reported as changed.
            if (bike.model().equals(""))
                continue;
            // a last remote update at the epoch means the bike was never fetched from the server
            else if (bike.lastRemoteUpdate().getTime() == new Date(0).getTime()) {
                changes.add(new Synchronizable.Change(bike, Synchronizable.ChangeType.UPDATE));
            } else {
                // Only a server date strictly later than the stored one queues an update, so a
                // server date of 1000 ms against a stored 1000 ms yields nothing; if the
                // last-update lookup throws, the bike is left out of this pass.
                try {
                    LastUpdate lastUpdate = ducatiInterface.getBikeLastUpdate(bike.id()).blockingGet();
                    if (lastUpdate.date().getTime() > bike.lastRemoteUpdate().getTime()) {
                        changes.add(new Synchronizable.Change(bike, Synchronizable.ChangeType.UPDATE));
                    }
                } catch (Exception e) {
                }
            }
        }
        return Observable.fromIterable(changes);
    }

    @Override
    public Observable<Progress<Bike>> synchronizeLocalChange(Change<Bike> change) {
        // Using concatMap over a single true value keeps the upload lazy, so the change-type and
        // VIN checks run only when subscribed, and a failure arrives as onError.
        return Observable.just(true).concatMap(aBoolean -> uploadBikeChange(change, aBoolean));
    }

    @Override
    public Observable<Progress<Bike>> synchronizeRemoteChange(Change<Bike> change) {
        return synchronizeRemoteChange(change, false);
    }

    private ObservableSource uploadBikeChange(Change<Bike> change, Boolean aBoolean) throws Exception {
        if (change.getPayload() != Synchronizable.ChangeType.CREATE) {
            throw new UnsupportedOperationException("only bike creation is supported by now");
        }
        Bike bike = change.getItem();
        Log.d("BikeWaitBikeConnection", "synchronizeLocalChange " + bike.id() + ", " + bike.name() + ", " + bike.vin());
        // A bike with the dms flag set needs a VIN before it can be uploaded; TextUtils.isEmpty
        // treats both null and an empty string as missing.
        if (bike.dms() && TextUtils.isEmpty(bike.vin())){
            Log.d("BikeWaitBikeConnection", "synchronizeLocalChange cannot upload bike if vin is null");
            throw new UnsupportedOperationException("cannot upload bike if vin is null");
        }
        // The server response is discarded: a successful upload maps to one COMPLETED progress
        // with value 1.0.
        return ducatiInterface.uploadBike(change.getItem())
                .map(response -> new Synchronizable.Progress<>(change, Synchronizable.ProgressType.COMPLETED, 1.0f))
                .toObservable();
    }

    @Override
    public Observable<Synchronizable.Progress<Bike>> synchronizeRemoteChange(Synchronizable.Change<Bike> change, Boolean forceRefresh) {
        return Observable.just(true)
                .flatMapSingle(aBoolean -> synchronizeBikeUpdate(change, aBoolean));
    }

    private SingleSource synchronizeBikeUpdate(Change<Bike> change, Boolean aBoolean) throws Exception {
        // An UPDATE is resolved in two steps: the bike is fetched remotely by its local id, then
        // the fetched copy is passed to updateBike, and only after both succeed is a COMPLETED
        // progress emitted.
        if (change.getPayload() == Synchronizable.ChangeType.UPDATE) {
            return ducatiInterface.getRemoteBike(change.getItem().id())
                    .flatMap(it -> updateBikeRemotely(it))
                    .map(response -> new Synchronizable.Progress<>(change, Synchronizable.ProgressType.COMPLETED, 1.0f));
        } else {
            throw new UnsupportedOperationException("Change type not supported");
        }
    }

    private SingleSource updateBikeRemotely(Bike it) throws Exception {
        return ducatiInterface.updateBike(it);
    }

    @Override
    public long getLocalEvaluationTimeoutMilliseconds() {
        return Synchronizable.super.getLocalEvaluationTimeoutMilliseconds();
    }

    @Override
    public long getLocalSynchronizationTimeoutMilliseconds(Change<Bike> change) {
        return Synchronizable.super.getLocalSynchronizationTimeoutMilliseconds(change);
    }

    @Override
    public long getRemoteEvaluationTimeoutMilliseconds() {
        return Synchronizable.super.getRemoteEvaluationTimeoutMilliseconds();
    }

    @Override
    public long getRemoteSynchronizationTimeoutMilliseconds(Change<Bike> change) {
        return Synchronizable.super.getRemoteSynchronizationTimeoutMilliseconds(change);
    }
}
