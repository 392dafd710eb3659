/*
 * Finds profiles that need syncing and pushes them to the server through the shared
 * DucatiInterface. Local candidates are profiles whose synchronize() flag is set. Remote
 * candidates are synchronizable profiles never replicated (lastRemoteUpdate at epoch 0), or whose
 * server update date is newer than the stored one. Every candidate becomes an UPDATE change.
 * Applying a remote change fetches the profile by id and sends it to updateProfile, while a local
 * change is reported completed at once.
 */
package com.valtarex.ducatilinkapi.exposed.sync;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.LastUpdate;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProfileSynchronizer implements Synchronizable<Profile>
{
    public static final String TAG = "ProfileSynchronizer";
    private DucatiInterface ducatiInterface;

    public ProfileSynchronizer(DucatiInterface ducatiInterface)
    {
        this.ducatiInterface = ducatiInterface;
    }

    @Override
    public Observable<Change<Profile>> getLocalChangedItems()
    {
        System.out.println("localBadgeActivated changed profiles");
        // Wrapping the work in flatMap on a one-item source makes the blocking profile fetch run
        // on subscription rather than when this method is called, and an exception it throws
        // reaches the subscriber as an error.
        return Observable.just(true).flatMap(aBoolean -> collectLocalChanges(aBoolean));
    }

    @Override
    public Observable<Change<Profile>> getRemoteChangedItems(Boolean localBadgeActivated)
    {
        return Observable.just(true).flatMap((y) -> collectRemoteChanges(y));
    }

    @Override
    public Observable<Progress<Profile>> synchronizeLocalChange(Change<Profile> change)
    {
        // Emits one COMPLETED progress at 1.0f without calling ducatiInterface.
        return Observable.just("Ok").map((x) -> new Progress<>(change, ProgressType.COMPLETED, 1.0f));
    }

    @Override
    public Observable<Progress<Profile>> synchronizeRemoteChange(Change<Profile> change)
    {
        // flatMapSingle turns the Single from applyRemoteChange into a one-item stream, so the
        // UnsupportedOperationException for a non-UPDATE change reaches the subscriber as onError,
        // not as an exception thrown at call time.
        return Observable.just(true).flatMapSingle((x) -> applyRemoteChange(change, x));
    }

    @Override
    public Observable<Progress<Profile>> synchronizeRemoteChange(Change<Profile> change, Boolean localBadgeActivated)
    {
        return synchronizeRemoteChange(change);
    }

    private ObservableSource collectLocalChanges(Boolean localBadgeActivated) throws Exception
    {
        List<Profile> profiles = ducatiInterface.getProfiles().blockingFirst();
        List<Change<Profile>> changes = new ArrayList<>();
        for (Profile profile : profiles)
        {
            if (profile.synchronize())
            {
                System.out.println("localBadgeActivated changed profile " + profile.id() + " " + profile.displayName());
                changes.add(new Change<>(profile, ChangeType.UPDATE));
            }
        }
        return Observable.fromIterable(changes);
    }

    private ObservableSource collectRemoteChanges(Boolean localBadgeActivated) throws Exception
    {
        List<Profile> localProfiles = ducatiInterface.getSynchronizableProfiles().blockingFirst();
        List<Change<Profile>> remoteChanges = new ArrayList<>();
        for (Profile localProfile : localProfiles)
        {
            // profiles only update
            if (localProfile.lastRemoteUpdate().getTime() == new Date(0).getTime())
            {
                // this profile has not been replicated yet
                remoteChanges.add(new Change<>(localProfile, ChangeType.UPDATE));
            }
            else
            {
                try
                {
                    // blockingGet rethrows the error of a failed Single, so a failed lookup lands
                    // in the catch below and drops only this profile.
                    LastUpdate lastUpdate = ducatiInterface.getProfileLastUpdate(localProfile.id()).blockingGet();
                    // Only a strictly later server date counts: stored 1000 ms and remote 2000 ms
                    // gives UPDATE, while equal dates give nothing.
                    if (lastUpdate.date().getTime() > localProfile.lastRemoteUpdate().getTime())
                    {
                        remoteChanges.add(new Change<>(localProfile, ChangeType.UPDATE));
                    }
                }
                catch (Exception ignored)
                {
                    // profiles whose remote update date cannot be fetched are skipped
                }
            }
        }
        return Observable.fromIterable(remoteChanges);
    }

    private Single applyRemoteChange(Change<Profile> change, Boolean localBadgeActivated) throws Exception
    {
        if (change.getPayload() == ChangeType.UPDATE)
        {
            Profile localProfile = change.getItem();
            // The profile passed to updateProfile is the one returned by getRemoteUser, not the
            // local item; the upload's result is discarded and replaced by a COMPLETED progress
            // once it succeeds.
            return ducatiInterface.getRemoteUser(localProfile.id())
                    .flatMap((profile) -> uploadProfile(profile))
                    .map((s) -> new Progress<>(change, ProgressType.COMPLETED, 1.0f));
        }
        else
        {
            throw new UnsupportedOperationException("Change type not supported");
        }
    }

    private Single uploadProfile(Profile localProfile) throws Exception
    {
        return ducatiInterface.updateProfile(localProfile);
    }
}
