/*
 * Downloads itinerary steps from the server and never uploads; its local-change methods throw
 * UnsupportedOperationException. Remote candidates are local itineraries whose id is absent from
 * getItineraries() and whose server step count does not confirm a complete local copy. Each
 * candidate becomes a CREATE change. Applying it deletes the stored steps, calls downloadSteps and
 * emits a COMPLETED progress, with a 180000 ms timeout instead of the default.
 */
package com.valtarex.ducatilinkapi.exposed.sync;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;

import shared.common.data.storage.FileManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StepSynchronizer implements Synchronizable<Itinerary>
{
    public static final String TAG = "StepSynchronizer";
    private static final String STEP_FILES_CAN_ONLY_BE_DOWNLOADED = "Step files can only be downloaded";
    private DucatiInterface ducatiInterface;
    private FileManager fileManager;

    public StepSynchronizer(DucatiInterface ducatiInterface, FileManager fileManager)
    {
        this.ducatiInterface = ducatiInterface;
        this.fileManager = fileManager;
    }

    @Override
    public Observable<Change<Itinerary>> getLocalChangedItems()
    {
        // Thrown when the method is called, before any Observable exists, unlike the error in
        // replaceSteps.
        throw new UnsupportedOperationException(STEP_FILES_CAN_ONLY_BE_DOWNLOADED);
    }

    @Override
    public Observable<Change<Itinerary>> getRemoteChangedItems(Boolean localBadgeActivated)
    {
        // The flatMap defers both blocking list fetches until subscription.
        return Observable.just(true).flatMap((x) -> collectMissingItineraries(localBadgeActivated, x));
    }

    @Override
    public long getRemoteSynchronizationTimeoutMilliseconds(Change<Itinerary> change)
    {
        if (change.getPayload() == ChangeType.CREATE)
        {
            // 180000 ms is three minutes, against the 10000 ms default, for the
            // delete-then-download work of a CREATE.
            return 180000;
        }
        else
        {
            return Synchronizable.super.getRemoteSynchronizationTimeoutMilliseconds(change);
        }
    }

    @Override
    public Observable<Progress<Itinerary>> synchronizeLocalChange(Change<Itinerary> change)
    {
        throw new UnsupportedOperationException(STEP_FILES_CAN_ONLY_BE_DOWNLOADED);
    }

    @Override
    public Observable<Progress<Itinerary>> synchronizeRemoteChange(Change<Itinerary> change)
    {
        return Observable.just(true).concatMap((x) -> replaceSteps(change, x));
    }

    @Override
    public Observable<Progress<Itinerary>> synchronizeRemoteChange(Change<Itinerary> change, Boolean localBadgeActivated)
    {
        return synchronizeRemoteChange(change);
    }

    private ObservableSource collectMissingItineraries(Boolean localBadgeActivated, Boolean x) throws Exception
    {
        List<Itinerary> localItineraries = ducatiInterface.getAllLocalItineraries().blockingFirst();
        List<Itinerary> allItineraries = ducatiInterface.getItineraries().blockingFirst();
        List<Change<Itinerary>> missing = new ArrayList<>();
        for (Itinerary localItinerary: localItineraries)
        {
            if (!contains(allItineraries, localItinerary))
            {
                // A failed count lookup, or any other exception in this block, drops only this
                // itinerary from the pass.
                try
                {
                    // The count is looked up by id only when the flag is false and the itinerary
                    // is not suggested; otherwise sourceId is used. A null flag throws on unboxing
                    // inside this try, so the itinerary is skipped.
                    Long stepCount = ducatiInterface.getItineraryStepCount(
                            (!localBadgeActivated && !localItinerary.suggested()) ?
                                    localItinerary.id() : localItinerary.sourceId()).blockingGet();
                    // steps are complete when the counts match and the itinerary has steps or is synchronized
                    if (stepCount == localItinerary.stepCount()
                            && (localItinerary.stepCount() != 0 || Objects.equals(localItinerary.status(), "synchronized")))
                    {
                        continue;
                    }
                    missing.add(new Change<>(localItinerary, ChangeType.CREATE));
                }
                catch (Exception ignored)
                {
                }
            }
        }
        return Observable.fromIterable(missing);
    }

    /**
     * A linear id match with Objects.equals, so two null ids count as equal. A null list returns
     * false, which makes every local itinerary a candidate when the server list is null.
     */
    private static boolean contains(List<Itinerary> itineraries, Itinerary itinerary)
    {
        if (itineraries != null && itinerary != null)
        {
            for (Itinerary iter : itineraries)
            {
                if (Objects.equals(iter.id(), itinerary.id()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private Single downloadStepFiles(Change<Itinerary> change, String s) throws Exception
    {
        return ducatiInterface.downloadSteps(change.getItem()).map((s1) -> new Progress<>(change, ProgressType.COMPLETED, 1.0f));
    }

    private ObservableSource replaceSteps(Change<Itinerary> change, Boolean x) throws Exception
    {
        if (change.getPayload() == ChangeType.CREATE)
        {
            // downloadStepFiles runs only after the deletion Single succeeds; a deletion error
            // ends the stream without downloading.
            return ducatiInterface.deleteItinerarySteps(change.getItem().id())
                    .flatMap(s ->
                    downloadStepFiles(change, s))
                    .toObservable();
        }
        else
        {
            // Thrown inside concatMap's mapper, so it reaches subscribers as onError.
            throw new UnsupportedOperationException(STEP_FILES_CAN_ONLY_BE_DOWNLOADED);
        }
    }
}
