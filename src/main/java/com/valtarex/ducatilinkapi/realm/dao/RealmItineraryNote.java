/*
 * Holds one note attached to an itinerary as a Realm-persisted record. It stores the author's id
 * and nickname, the text, a position given as float latitude, longitude, altitude and accuracy,
 * and creation, edit and remote-update times. It carries the same sync fields as the bike and like
 * records: a status string and a synchronize flag. The static factory newNote sets only the key,
 * status and times, and the caller sets every other field through the plain setters.
 */
package com.valtarex.ducatilinkapi.realm.dao;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class RealmItineraryNote extends RealmObject{
    /**
     * Realm requires this id to be unique among stored notes.
     */
    @PrimaryKey
    private String id;
    private String itineraryId;
    private String userId;
    private String userNickName;
    private String content;
    private float latitude;
    private float longitude;
    private float altitude;
    private float accuracy;
    private Date timestamp;
    private Date lastEdit;
    private Date lastRemoteUpdate;
    private String status;
    private boolean synchronize;

    /**
     * A null noteId is replaced by a random UUID string; any other value, an empty string
     * included, is used as given.
     */
    public static RealmItineraryNote newNote(String noteId){
        if(noteId == null)
            noteId =  UUID.randomUUID().toString();

        RealmItineraryNote realmItineraryNote = new RealmItineraryNote();
        realmItineraryNote.setId(noteId);
        // Starts in the "created" status, with the remote-update time at the Unix epoch rather
        // than null.
        realmItineraryNote.setStatus("created");
        realmItineraryNote.setLastRemoteUpdate(new Date(0));
        // timestamp is the creation moment from the system clock. lastEdit stays null until it is
        // set, so a fresh note has no edit time.
        realmItineraryNote.setTimestamp(new Date());
        return realmItineraryNote;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getAltitude() {
        return altitude;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getItineraryId() {
        return itineraryId;
    }

    public Date getLastEdit() {
        return lastEdit;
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

    public String getStatus() {
        return status;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItineraryId(String itineraryId) {
        this.itineraryId = itineraryId;
    }

    public void setLastEdit(Date lastEdit) {
        this.lastEdit = lastEdit;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSynchronize(boolean synchronize) {
        this.synchronize = synchronize;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
