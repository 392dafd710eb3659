/*
 * Writes an exposed ItineraryPicture into a RealmItineraryPicture. It either updates the record
 * handed to the constructor or fills a new one that also receives the picture's id. An instance
 * allows exactly one apply call: applyAvailable turns false at the end and any later call throws
 * IllegalStateException, so callers need a fresh mapper per picture.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryPicture;

import io.reactivex.functions.Function;

public class ItineraryPictureRealmReverseMapper implements Function<ItineraryPicture, RealmItineraryPicture> {

    /**
     * Caller-owned target; when set, apply changes and returns this same object.
     */
    private RealmItineraryPicture realmItineraryPicture;
    private boolean applyAvailable = true;

    public ItineraryPictureRealmReverseMapper(RealmItineraryPicture realmItineraryPicture) {
        this.realmItineraryPicture = realmItineraryPicture;
    }

    /**
     * With no target, apply creates a new RealmItineraryPicture and copies the id into it.
     */
    public ItineraryPictureRealmReverseMapper() {}

    @Override
    public RealmItineraryPicture apply(@NonNull ItineraryPicture itineraryPicture) throws Exception {
        if (!applyAvailable) {
            throw new IllegalStateException("Trying to apply a mapper in the wrong way");
        }
        // The local name shadows the field, so the following check must use this. to test whether
        // a target was supplied.
        RealmItineraryPicture realmItineraryPicture = this.realmItineraryPicture != null ? this.realmItineraryPicture : new RealmItineraryPicture();
        //The Id of the realm object could not be changed
        if (this.realmItineraryPicture == null) realmItineraryPicture.setId(itineraryPicture.id());
        // Every remaining value is written, nulls included, so the record matches the picture in
        // all fields but the id. The twelve path, URL, S3 key and bucket values for the three
        // variants are set together.
        realmItineraryPicture.setItineraryId(itineraryPicture.itineraryId());
        realmItineraryPicture.setSource(itineraryPicture.source());
        realmItineraryPicture.setTimestamp(itineraryPicture.timestamp());
        realmItineraryPicture.setPath(itineraryPicture.path());
        realmItineraryPicture.setThumbnailPath(itineraryPicture.thumbnailPath());
        realmItineraryPicture.setThumbnailBigPath(itineraryPicture.thumbnailBigPath());
        realmItineraryPicture.setUrl(itineraryPicture.url());
        realmItineraryPicture.setThumbnailUrl(itineraryPicture.thumbnailUrl());
        realmItineraryPicture.setThumbnailBigUrl(itineraryPicture.thumbnailBigUrl());
        realmItineraryPicture.setS3Key(itineraryPicture.s3Key());
        realmItineraryPicture.setThumbnailS3Key(itineraryPicture.thumbnailS3Key());
        realmItineraryPicture.setThumbnailBigS3Key(itineraryPicture.thumbnailBigS3Key());
        realmItineraryPicture.setS3Bucket(itineraryPicture.s3Bucket());
        realmItineraryPicture.setThumbnailS3Bucket(itineraryPicture.thumbnailS3Bucket());
        realmItineraryPicture.setThumbnailBigS3Bucket(itineraryPicture.thumbnailBigS3Bucket());
        realmItineraryPicture.setLatitude(itineraryPicture.latitude());
        realmItineraryPicture.setLongitude(itineraryPicture.longitude());
        realmItineraryPicture.setAltitude(itineraryPicture.altitude());
        realmItineraryPicture.setAccuracy(itineraryPicture.accuracy());
        realmItineraryPicture.setStatus(itineraryPicture.status());
        realmItineraryPicture.setSynchronize(itineraryPicture.synchronize());
        realmItineraryPicture.setLastRemoteUpdate(itineraryPicture.lastRemoteUpdate());
        // Cleared only once all setters have run, so an exception above leaves apply callable
        // again.
        applyAvailable = false;
        return realmItineraryPicture;
    }
}
