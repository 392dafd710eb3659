/*
 * Realm-stored record of one picture attached to an itinerary, holding its capture location, local
 * file paths, remote URLs and S3 locations for the full image and two thumbnail sizes, plus status
 * and sync bookkeeping. The no-argument constructor serves Realm itself, while newPicture builds a
 * fresh picture with an id and starting values filled in. Every other member is a plain getter or
 * setter over one field.
 */
package com.valtarex.ducatilinkapi.realm.dao;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

@SuppressWarnings("WeakerAccess")
public class RealmItineraryPicture extends RealmObject {

    /**
     * Primary key, so each stored picture needs a distinct id; newPicture supplies a random UUID
     * string when the caller passes none.
     */
    @PrimaryKey
    private String id;

    /**
     * Links the picture to its itinerary by id string; newPicture leaves it null, so callers must
     * call setItineraryId themselves.
     */
    private String itineraryId;

    /**
     * Primitive floats default to 0 and newPicture never sets them, so a picture with no location
     * set reports longitude, latitude, altitude and accuracy all as 0.
     */
    private float longitude;
    private float latitude;
    private float altitude;
    private float accuracy;

    private String source;
    private String path;

    /**
     * The full image, the thumbnail and the big thumbnail each get the same group of fields: local
     * path, URL, S3 bucket and S3 key.
     */
    private String thumbnailPath;
    private String thumbnailBigPath;

    private String url;

    private String thumbnailUrl;
    private String thumbnailBigUrl;

    private String s3Bucket;
    private String s3Key;

    private String thumbnailS3Bucket;
    private String thumbnailS3Key;

    private String thumbnailBigS3Bucket;
    private String thumbnailBigS3Key;

    private Date timestamp;

    /**
     * Free-form status text; newPicture starts it at "created", and the class checks no other
     * values.
     */
    private String status;

    /**
     * Together with synchronize, tracks remote sync state; newPicture sets this to the epoch, and
     * synchronize stays false because newPicture never sets it.
     */
    private Date lastRemoteUpdate;
    private boolean synchronize;

    /**
     * Realm needs a public no-argument constructor to build objects it reads back; it leaves every
     * field at its Java default, with no id, status or timestamp.
     */
    @SuppressWarnings("unused")
    public RealmItineraryPicture() {

    }

    /**
     * Returns an object that is not yet stored in Realm; the caller must add it to a realm to
     * persist it.
     */
    public static RealmItineraryPicture newPicture(String pictureId) {
        // A null id is replaced by a random UUID, while a non-null id is kept even if it is empty,
        // so passing "abc" yields id "abc".
        if (pictureId == null) {
            pictureId = UUID.randomUUID().toString();
        }

        RealmItineraryPicture picture = new RealmItineraryPicture();
        picture.setId(pictureId);
        // new Date(0) is the epoch, earlier than any real remote update time.
        picture.setLastRemoteUpdate(new Date(0));
        picture.setStatus("created");
        picture.setSource("none");
        // Records creation time from the device clock at the moment newPicture runs.
        picture.setTimestamp(new Date());

        return picture;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getAltitude() {
        return altitude;
    }

    public String getId() {
        return id;
    }

    public String getItineraryId() {
        return itineraryId;
    }

    public Date getLastRemoteUpdate() {
        return lastRemoteUpdate;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public String getPath() {
        return path;
    }

    public String getS3Bucket() {
        return s3Bucket;
    }

    public String getS3Key() {
        return s3Key;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnailBigPath() {
        return thumbnailBigPath;
    }

    public String getThumbnailBigS3Bucket() {
        return thumbnailBigS3Bucket;
    }

    public String getThumbnailBigS3Key() {
        return thumbnailBigS3Key;
    }

    public String getThumbnailBigUrl() {
        return thumbnailBigUrl;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getThumbnailS3Bucket() {
        return thumbnailS3Bucket;
    }

    public String getThumbnailS3Key() {
        return thumbnailS3Key;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSynchronize() {
        return synchronize;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItineraryId(String itineraryId) {
        this.itineraryId = itineraryId;
    }

    public void setLastRemoteUpdate(Date lastRemoteUpdate) {
        this.lastRemoteUpdate = lastRemoteUpdate;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setS3Bucket(String s3Bucket) {
        this.s3Bucket = s3Bucket;
    }

    public void setS3Key(String s3Key) {
        this.s3Key = s3Key;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSynchronize(boolean synchronize) {
        this.synchronize = synchronize;
    }

    public void setThumbnailBigPath(String thumbnailBigPath) {
        this.thumbnailBigPath = thumbnailBigPath;
    }

    public void setThumbnailBigS3Bucket(String thumbnailBigS3Bucket) {
        this.thumbnailBigS3Bucket = thumbnailBigS3Bucket;
    }

    public void setThumbnailBigS3Key(String thumbnailBigS3Key) {
        this.thumbnailBigS3Key = thumbnailBigS3Key;
    }

    public void setThumbnailBigUrl(String thumbnailBigUrl) {
        this.thumbnailBigUrl = thumbnailBigUrl;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setThumbnailS3Bucket(String thumbnailS3Bucket) {
        this.thumbnailS3Bucket = thumbnailS3Bucket;
    }

    public void setThumbnailS3Key(String thumbnailS3Key) {
        this.thumbnailS3Key = thumbnailS3Key;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
