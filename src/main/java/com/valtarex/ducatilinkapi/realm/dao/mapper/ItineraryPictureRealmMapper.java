/*
 * Builds an exposed ItineraryPicture from a stored RealmItineraryPicture by passing each getter's
 * value to the builder setter of the same name. The class keeps no state, so one instance can be
 * reused for every picture, for example inside an RxJava map call.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryPicture;

import io.reactivex.functions.Function;

public class ItineraryPictureRealmMapper implements Function<RealmItineraryPicture, ItineraryPicture> {

    @Override
    public ItineraryPicture apply(@NonNull RealmItineraryPicture realmItineraryPicture) throws Exception {
        // Image locations come in three variants, base, Thumbnail and ThumbnailBig, and each
        // carries a path, a URL, an S3 key and an S3 bucket, which makes twelve values copied
        // without checks. Source, timestamp, the latitude, longitude, altitude and accuracy
        // values, status, synchronize and lastRemoteUpdate are also copied exactly as stored.
        return ItineraryPicture.builder()
                .setId(realmItineraryPicture.getId())
                .setItineraryId(realmItineraryPicture.getItineraryId())
                .setSource(realmItineraryPicture.getSource())
                .setTimestamp(realmItineraryPicture.getTimestamp())
                .setPath(realmItineraryPicture.getPath())
                .setThumbnailPath(realmItineraryPicture.getThumbnailPath())
                .setThumbnailBigPath(realmItineraryPicture.getThumbnailBigPath())
                .setUrl(realmItineraryPicture.getUrl())
                .setThumbnailUrl(realmItineraryPicture.getThumbnailUrl())
                .setThumbnailBigUrl(realmItineraryPicture.getThumbnailBigUrl())
                .setS3Key(realmItineraryPicture.getS3Key())
                .setThumbnailS3Key(realmItineraryPicture.getThumbnailS3Key())
                .setThumbnailBigS3Key(realmItineraryPicture.getThumbnailBigS3Key())
                .setS3Bucket(realmItineraryPicture.getS3Bucket())
                .setThumbnailS3Bucket(realmItineraryPicture.getThumbnailS3Bucket())
                .setThumbnailBigS3Bucket(realmItineraryPicture.getThumbnailBigS3Bucket())
                .setLatitude(realmItineraryPicture.getLatitude())
                .setLongitude(realmItineraryPicture.getLongitude())
                .setAltitude(realmItineraryPicture.getAltitude())
                .setAccuracy(realmItineraryPicture.getAccuracy())
                .setStatus(realmItineraryPicture.getStatus())
                .setSynchronize(realmItineraryPicture.isSynchronize())
                .setLastRemoteUpdate(realmItineraryPicture.getLastRemoteUpdate())
                .build();
    }

}
