/*
 * Immutable value recording a like or favorite mark on an itinerary, built through the builder
 * that AutoValue generates. Its id joins the itinerary id with the mark type. It also carries a
 * status, a synchronize flag and a last remote update time.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class ItineraryLike implements Status.HasStatus {

    public static final String TYPE_LIKE = "like";
    public static final String TYPE_FAVORITE = "favorite";

    /**
     * Joins with "::", so buildId("abc", TYPE_LIKE) gives "abc::like", which keeps one id for each
     * itinerary and type pair.
     */
    public static String buildId(String itineraryId, String type){
        return itineraryId + "::" + type;
    }

    public static Builder builder() {
        return new AutoValue_ItineraryLike.Builder();
    }

    public abstract String id();

    public abstract String itineraryId();

    public abstract String type();

    public abstract boolean like();

    public abstract long likeCount();

    @Override
    public abstract String status();

    public abstract boolean synchronize() ;

    public abstract Date lastRemoteUpdate();

    @AutoValue.Builder
    public abstract static class Builder{
        public abstract Builder setId(String id);
        public abstract Builder setItineraryId(String itineraryId);
        public abstract Builder setType(String type);
        public abstract Builder setLike(boolean like);
        public abstract Builder setLikeCount(long likeCount);

        public abstract Builder setStatus(String status);
        public abstract Builder setSynchronize(boolean synchronize);
        public abstract Builder setLastRemoteUpdate(Date lastRemoteUpdate);
        /**
         * AutoValue makes build() throw IllegalStateException if any property is unset, because
         * none is marked nullable, so every setter must be called first.
         */
        public abstract ItineraryLike build();
    }
}
