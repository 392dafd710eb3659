/*
 * Records one like on an itinerary as a Realm-persisted object, plus a stored like count. It
 * carries the same sync fields as the bike and note records: a status string, a synchronize flag
 * and a last remote update time. The factory newDefaultItineraryLikeInstance fills an instance for
 * a given itinerary and type, and the other members are plain accessors.
 */
package com.valtarex.ducatilinkapi.realm.dao;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmItineraryLike extends RealmObject {
    /**
     * The factory derives this key from the itinerary id and type instead of generating it.
     */
    @PrimaryKey
    private String id;
    private String itineraryId;
    private boolean like;
    private String status;
    private boolean synchronize;
    private String type;
    private Date lastRemoteUpdate;
    private long likeCount;

    /**
     * Returns an unmanaged like with like set to true, status "created" and the remote-update time
     * at the Unix epoch. The id comes from ItineraryLike.buildId, using the same itineraryId and
     * type that are also stored in their own fields. likeCount stays 0 and synchronize stays
     * false.
     */
    public static RealmItineraryLike newDefaultItineraryLikeInstance(String itineraryId, String type){
        RealmItineraryLike realmItineraryLike = new RealmItineraryLike();
        realmItineraryLike.setId(ItineraryLike.buildId(itineraryId, type));
        realmItineraryLike.setItineraryId(itineraryId);
        realmItineraryLike.setLike(true);
        realmItineraryLike.setType(type);
        realmItineraryLike.setLastRemoteUpdate(new Date(0));
        realmItineraryLike.setStatus("created");

        return realmItineraryLike;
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

    public long getLikeCount() {
        return likeCount;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isSynchronize() {
        return synchronize;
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

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSynchronize(boolean synchronize) {
        this.synchronize = synchronize;
    }

    public void setType(String type) {
        this.type = type;
    }
}
